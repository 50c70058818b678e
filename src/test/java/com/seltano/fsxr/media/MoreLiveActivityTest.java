/*
 * Robolectric tests for MoreLiveActivity against the in-process test server. The activity fetches
 * one article column with ARTICLE_LIST, shows it ten rows per page, and opens a tapped row as a
 * web page. The tests also check that a failed refresh and a failed page load keep the rows and
 * the page number.
 */
package com.seltano.fsxr.media;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.MoreLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MoreLiveActivityTest {

    @Test
    public void listsTheLiveColumnAndOpensAnItem() {
        // Counts the server's articles with nodeId 680, which is how many rows the list should
        // hold once every page has loaded.
        int count = 0;
        for (JsonObject a : TestApp.server.state.articles) {
            count += a.get("nodeId").getAsInt() == 680 ? 1 : 0;
        }
        int total = count;
        MoreLiveActivity activity = TestApp.start(MoreLiveActivity.class, (Bundle) null);
        RecyclerView rows = activity.findViewById(R.id.rv_wonderful);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals("直播繁峙", Ui.title(activity));
        assertEquals("680", TestApp.server.lastRequest("ARTICLE_LIST").params.get("nodeId"));
        String title = Ui.text(Ui.row(rows, 0), R.id.tv_hd_title);
        Intent open = Ui.tap(Ui.row(rows, 0).findViewById(R.id.ll_hd));
        assertEquals("Html5Activity", Ui.screen(open));
        assertEquals(title, open.getStringExtra("title"));
        assertEquals("1", open.getStringExtra("type"));
        // The page URL is built as server URL + "h5/a" + id + ".html", so an id of 7 gives
        // <server>h5/a7.html.
        assertEquals(TestApp.server.url() + "h5/a" + open.getStringExtra("id") + ".html", open.getStringExtra("url"));
        // Scrolling to index 9, the last row of the first page, asks for the next page.
        Ui.scroll(rows, 9);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == total);
    }

    @Test
    public void failuresKeepTheRowsAndThePage() throws Exception {
        MoreLiveActivity activity = TestApp.start(MoreLiveActivity.class, (Bundle) null);
        RecyclerView rows = activity.findViewById(R.id.rv_wonderful);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        TestApp.refreshFails(activity.findViewById(R.id.srl_wonderful), rows, "ARTICLE_LIST");
        TestApp.pageFails(rows, "ARTICLE_LIST");
    }
}
