/*
 * Checks that the topic list shows each special from the server and that tapping one opens the
 * topic detail screen with the topic's title, category, id and image. The detail screen must then
 * load articles filtered by that topic's id. The started Intent is only peeked at first, so it can
 * still be launched afterwards to check the detail screen.
 */
package com.seltano.fsxr.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.SpecialActivity;
import com.seltano.fsxr.activity.ZtDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpecialActivityTest {

    @Test
    public void listsTheTopicsAndOpensOneWithItsArticles() {
        SpecialActivity activity = TestApp.start(SpecialActivity.class, (Bundle) null);
        RecyclerView rows = activity.findViewById(R.id.rv_special);
        TestApp.waitFor(() -> rows.getChildCount() > 0);

        assertNotNull(TestApp.server.lastRequest("specialList"));
        List<JsonObject> specials = TestApp.server.state.specials;
        JsonObject first = specials.get(0);
        assertEquals(specials.size(), rows.getAdapter().getItemCount());
        assertEquals(first.get("title").getAsString(), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.ll_food).performClick();
        // Peeking leaves the Intent in the started-activity queue; getNext here would consume it,
        // and the later TestApp.next call would have nothing to open.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        assertEquals(ZtDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(first.get("title").getAsString(), next.getStringExtra("name"));
        assertEquals(first.get("categoryName").getAsString(), next.getStringExtra("titleContent"));
        assertEquals(first.get("id").getAsString(), next.getStringExtra("infoId"));
        // The image extra must carry the resolved URL, with the fixture's {host} placeholder
        // replaced by the test server's address.
        assertEquals(first.get("smallImage").getAsString().replace("{host}", TestApp.server.url()), next.getStringExtra("img"));

        Activity topic = TestApp.next(activity);
        RecyclerView news = topic.findViewById(R.id.rv_news);
        // The detail list is considered loaded only once it shows more than one row.
        TestApp.waitFor(() -> news.getChildCount() > 1);
        // The topic's id from the infoId extra must reach the server as the specialId parameter.
        assertEquals(first.get("id").getAsString(), TestApp.server.lastRequest("ARTICLE_LIST").params.get("specialId"));
        assertEquals(first.get("title").getAsString(), ((TextView) topic.findViewById(R.id.tv_title_zt)).getText().toString());
    }
}
