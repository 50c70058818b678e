/*
 * Checks that the notice tab of the government screen lists the articles of node 597 and opens the
 * first in the web view screen with its id. The test switches the pager to page 1, finds the
 * NoticeFragment among the attached fragments, and waits for its list before comparing the request
 * and the first row. The click must start WebViewActivity with the article's id.
 */
package com.seltano.fsxr.gov;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.GovernmentActivity;
import com.seltano.fsxr.activity.WebViewActivity;
import com.seltano.fsxr.fragment.government.NoticeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {

    @Test
    public void listsTheArticlesOfItsNodeAndOpensOne() {
        // Moving the pager to page 1 makes sure the notice fragment has a view to search.
        GovernmentActivity activity = TestApp.start(GovernmentActivity.class, (Bundle) null);
        ((ViewPager) activity.findViewById(R.id.vp_government)).setCurrentItem(1);
        RecyclerView rows = null;
        // Walks the attached fragments; if more than one NoticeFragment were present, the last one
        // found would be used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == NoticeFragment.class) {
                rows = f.getView().findViewById(R.id.rv_news);
            }
        }
        // The lambda below needs an effectively final variable, so the list found in the loop is
        // copied here.
        RecyclerView list = rows;
        TestApp.waitFor(() -> list.getChildCount() > 0);

        // The node id is fixed inside the fragment, so the request must carry 597 with no input
        // from the test.
        assertEquals("597", TestApp.server.lastRequest("ARTICLE_LIST").params.get("nodeId"));
        JsonObject first = null;
        for (JsonObject a : TestApp.server.state.articles) {
            if (first == null && a.get("nodeId").getAsInt() == 597) {
                first = a;
            }
        }
        assertEquals(first.get("title").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        list.getChildAt(0).findViewById(R.id.ll_open).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The web screen is expected to get the article's id as infoId, not a URL.
        assertEquals(first.get("id").getAsString(), next.getStringExtra("infoId"));
    }
}
