/*
 * Checks that tapping a village on the towns screen opens the village news screen with its
 * description and the articles of its node. The village is expected to be the first child column
 * of node "2511" in the server state. Its id must be the requested nodeId, and its metaDescription
 * must be the shown text.
 */
package com.seltano.fsxr.gov;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.CunNewsActivity;
import com.seltano.fsxr.activity.VillagesAndTownsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CunNewsActivityTest {

    @Test
    public void showsTheVillageDescriptionAndItsNews() {
        VillagesAndTownsActivity towns = TestApp.start(VillagesAndTownsActivity.class, (Bundle) null);
        RecyclerView villages = towns.findViewById(R.id.rv_country_cun);
        // Row index 1 is used below, so at least two rows must exist.
        TestApp.waitFor(() -> villages.getChildCount() > 1);
        // Row 1 is expected to hold the first village of node 2511, as the check below reads entry
        // 0 of that column list.
        villages.getChildAt(1).findViewById(R.id.ll_open).performClick();
        Activity activity = TestApp.next(towns);
        assertEquals(CunNewsActivity.class, activity.getClass());

        RecyclerView rows = activity.findViewById(R.id.rv_news);
        TestApp.waitFor(() -> rows.getChildCount() > 0);
        JsonObject village = TestApp.server.state.columns.get("2511").get(0);
        assertEquals(village.get("id").getAsString(), TestApp.server.lastRequest("ARTICLE_LIST").params.get("nodeId"));
        // The description on screen comes from the column's metaDescription field.
        assertEquals(village.get("metaDescription").getAsString(), ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        JsonObject first = null;
        for (JsonObject a : TestApp.server.state.articles) {
            // Only the first article of the village's node is kept, since it is the one expected
            // in row 0.
            if (first == null && a.get("nodeId").getAsString().equals(village.get("id").getAsString())) {
                first = a;
            }
        }
        assertEquals(first.get("title").getAsString(), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
