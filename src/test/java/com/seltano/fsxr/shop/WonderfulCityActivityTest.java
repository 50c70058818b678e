/*
 * Robolectric tests for a video list screen filled from node 584 of the test server's articles.
 * The first test builds the activity through an ActivityController so it can pause and resume it.
 * It checks inline playback, sharing that requires sign-in, and the detail link on the first row.
 * The second test hands the list and its refresh layout to TestApp's shared checks for a failed
 * refresh and a failed page.
 */
package com.seltano.fsxr.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.VideoDetailActivity;
import com.seltano.fsxr.activity.WonderfulCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WonderfulCityActivityTest {

    @Test
    public void videosPlayInlineAndShareAndOpenTheirDetail() {
        TestApp.server.port();
        // Built by hand rather than through TestApp.start, since the controller is needed for the
        // pause and resume below.
        ActivityController<WonderfulCityActivity> controller = Robolectric.buildActivity(WonderfulCityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WonderfulCityActivity.class)).setup();
        WonderfulCityActivity activity = controller.get();
        RecyclerView rows = activity.findViewById(R.id.rv_wonderful);
        TestApp.waitFor(() -> rows.getChildCount() > 0);
        JsonObject first = WebshopActivityTest.node("584").get(0);
        View row = rows.getChildAt(0);
        assertEquals("精彩繁峙", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The first row shows the first 584 article in stored order.
        assertEquals(first.get("title").getAsString(), ((TextView) row.findViewById(R.id.tv_live_title)).getText().toString());
        assertEquals("584", TestApp.server.lastRequest("ARTICLE_LIST").params.get("nodeId"));

        IjkVideoView video = row.findViewById(R.id.video_tv);
        assertFalse(video.isPlaying());
        ((ViewGroup) video.getChildAt(0)).getChildAt(1).performClick();
        assertTrue(video.isPlaying());
        // Pausing the activity must stop the inline video; it is resumed afterwards before the
        // share checks.
        controller.pause();
        assertFalse(video.isPlaying());
        controller.resume();

        row.findViewById(R.id.iv_share).performClick();
        // While signed out, sharing leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestApp.signIn("13800000001", "123456");
        row.findViewById(R.id.iv_share).performClick();
        // Once signed in, sharing starts a chooser. The intent it wraps under EXTRA_INTENT carries
        // text ending in the detail-page path with infoId set to the article's id.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("draw/jkx_details.html?infoId=" + first.get("id").getAsInt()));

        row.findViewById(R.id.iv_com).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The comment icon opens VideoDetailActivity with the article id as the string extra
        // "infoId".
        assertEquals(first.get("id").getAsInt() + "", detail.getStringExtra("infoId"));
    }

    @Test
    public void aFailedRefreshKeepsTheRowsAndAFailedPageIsAskedForAgain() throws Exception {
        WonderfulCityActivity activity = TestApp.start(WonderfulCityActivity.class, (android.os.Bundle) null);
        RecyclerView rows = activity.findViewById(R.id.rv_wonderful);
        // Ten rows make up the first page.
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        TestApp.refreshFails(activity.findViewById(R.id.srl_wonderful), rows, "ARTICLE_LIST");
        TestApp.pageFails(rows, "ARTICLE_LIST");
    }
}
