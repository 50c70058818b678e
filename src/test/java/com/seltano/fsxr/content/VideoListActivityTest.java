/*
 * Checks that the video list screen shows the articles of a column and opens the short-video
 * player for a row. The test finds the first article whose p0 is 6, whose tags field names the
 * node that holds its videos, and the first video in that node. It starts the screen with the
 * extras such an entry would produce and checks the nodeId request, the header title and the first
 * row. Tapping that row must open ShortVideoPlayActivity with the video's id.
 */
package com.seltano.fsxr.content;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.ShortVideoPlayActivity;
import com.seltano.fsxr.activity.VideoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    @Test
    public void listsTheVideosOfTheColumnAndOpensOne() {
        JsonObject column = null, firstVideo = null;
        for (JsonObject a : TestApp.server.state.articles) {
            // Takes the first article with p0 equal to 6 as the column; its tags value names the
            // node whose articles are the videos.
            if (column == null && a.get("p0").getAsInt() == 6) {
                column = a;
            }
        }
        for (JsonObject a : TestApp.server.state.articles) {
            // The video node id comes from the column's tags field, so the first article of that
            // node is the expected first row.
            if (firstVideo == null && a.get("nodeId").getAsString().equals(column.get("tags").getAsString())) {
                firstVideo = a;
            }
        }
        // the extras UserUtil.startNew gives for p0 6
        Bundle extras = new Bundle();
        extras.putString("name", column.get("title").getAsString());
        extras.putString("titleContent", "");
        // infoId carries the tags value, and the screen must send it as the list's nodeId.
        extras.putString("infoId", column.get("tags").getAsString());
        extras.putString("img", column.get("smallImage").getAsString().replace("{host}", TestApp.server.url()));
        VideoListActivity activity = TestApp.start(VideoListActivity.class, extras);
        RecyclerView rows = activity.findViewById(R.id.rv_video);
        TestApp.waitFor(() -> rows.getChildCount() > 0);

        assertEquals(column.get("tags").getAsString(), TestApp.server.lastRequest("ARTICLE_LIST").params.get("nodeId"));
        // The lookup is scoped to the ll_title header, because rows also contain tv_title views
        // that an activity-wide search could return.
        assertEquals(column.get("title").getAsString(), ((TextView) activity.findViewById(R.id.ll_title).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(firstVideo.get("title").getAsString(), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.ll_open).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShortVideoPlayActivity.class.getName(), next.getComponent().getClassName());
        // The player is identified by the video's article id in the infoId extra.
        assertEquals(firstVideo.get("id").getAsString(), next.getStringExtra("infoId"));
    }
}
