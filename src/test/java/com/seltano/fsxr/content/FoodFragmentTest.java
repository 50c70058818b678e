/*
 * Checks that the first tab of the shopping screen lists the articles of its column and opens one
 * in the web page screen. The test waits in two stages: first for the ViewPager's adapter to have
 * tabs, then for the first tab's fragment to have a view with rows. It then matches the request
 * and the first row against the first child column of node "580" in the server state. The helper
 * `rows` finds the list inside a fragment's view.
 */
package com.seltano.fsxr.content;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.Html5Activity;
import com.seltano.fsxr.activity.ShoppingMallActivity;
import com.seltano.fsxr.adapter.TabFragmentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FoodFragmentTest {

    @Test
    public void aShopTabListsTheGoodsOfItsCategoryAndOpensOne() {
        ShoppingMallActivity activity = TestApp.start(ShoppingMallActivity.class, (Bundle) null);
        ViewPager pager = activity.findViewById(R.id.vp_shop);
        // Tabs are built only once their columns have loaded, so the adapter may be null or empty
        // at first.
        TestApp.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        Fragment page = ((TabFragmentAdapter) pager.getAdapter()).getItem(0);
        // The fragment's view exists only after the pager attaches it, so getView is checked for
        // null before rows() dereferences it.
        TestApp.waitFor(() -> page.getView() != null && rows(page).getChildCount() > 0);

        // Column lists in the server state are keyed by parent node id; the first tab is expected
        // to show the first child column of node 580, and its id is what the list request must
        // send as nodeId.
        String columnId = TestApp.server.state.columns.get("580").get(0).get("id").getAsString();
        assertEquals(columnId, TestApp.server.lastRequest("ARTICLE_LIST").params.get("nodeId"));
        JsonObject first = null;
        for (JsonObject a : TestApp.server.state.articles) {
            // The null check keeps only the first matching article, which is the one expected in
            // row 0.
            if (first == null && a.get("nodeId").getAsString().equals(columnId)) {
                first = a;
            }
        }
        assertEquals(first.get("title").getAsString(), ((TextView) rows(page).getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        rows(page).getChildAt(0).findViewById(R.id.ll_food).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), next.getComponent().getClassName());
        // Like the other fixture URLs, webUrl holds {host}, which is replaced with the test
        // server's address before it is compared with the url extra.
        assertEquals(first.get("webUrl").getAsString().replace("{host}", TestApp.server.url()), next.getStringExtra("url"));
    }

    private static RecyclerView rows(Fragment page) {
        return page.getView().findViewById(R.id.rv_food);
    }
}
