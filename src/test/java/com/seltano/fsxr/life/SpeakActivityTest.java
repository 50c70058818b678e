/*
 * Starts SpeakActivity and waits for its article list. It checks that the list was requested from
 * ARTICLE_LIST for node 598, that row 0 shows the first seeded article of that node, and that
 * tapping the row opens WebViewActivity with the article id.
 */
package com.seltano.fsxr.life;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.SpeakActivity;
import com.seltano.fsxr.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpeakActivityTest {

    @Test
    public void listsTheArticlesOfItsColumnAndOpensOne() {
        SpeakActivity activity = TestApp.start(SpeakActivity.class, (Bundle) null);
        RecyclerView rows = activity.findViewById(R.id.rv_news);
        TestApp.waitFor(() -> rows.getChildCount() > 0);

        assertEquals("598", TestApp.server.lastRequest("ARTICLE_LIST").params.get("nodeId"));
        JsonObject first = null;
        // The expected first row is the first seeded article with nodeId 598, which assumes the
        // server keeps stored order.
        for (JsonObject a : TestApp.server.state.articles) {
            if (a.get("nodeId").getAsInt() == 598) {
                first = a;
                break;
            }
        }
        assertEquals(first.get("title").getAsString(), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.ll_open).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The article id travels under the extra key infoId.
        assertEquals(first.get("id").getAsString(), next.getStringExtra("infoId"));
    }
}
