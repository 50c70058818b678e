/*
 * Opens the enterprise details screen for the second column under 253, passed as a serializable
 * ColumnData built from the server's JSON. It checks the title, the first tab's label, and that
 * the news list requests that column's articles and receives 10. Selecting the second tab hides
 * the info text and shows the list, whose first row must be the column's first article in the
 * server's list. Selecting the first tab again reverses the visibility.
 */
package com.seltano.fsxr.services;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.EnterpriseDetailsActivity;
import com.seltano.fsxr.bean.ColumnBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseDetailsActivityTest {

    @Test
    public void showsTheEnterpriseAndItsNewsOnTheSecondTab() {
        // Index 1 picks the second column under 253, and Gson maps the same JSON onto the bean
        // that the screen receives.
        JsonObject column = TestApp.server.state.columns.get("253").get(1);
        Bundle extras = new Bundle();
        extras.putSerializable("enterprise", new Gson().fromJson(column, ColumnBean.ColumnData.class));
        EnterpriseDetailsActivity activity = TestApp.start(EnterpriseDetailsActivity.class, extras);
        assertEquals(column.get("name").getAsString(), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tab_type);
        assertEquals("基本信息", tabs.getTabAt(0).getText().toString());
        RecyclerView rows = activity.findViewById(R.id.rv_news);
        // The news request goes out on start, before the news tab is selected.
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(column.get("id").getAsString(), TestApp.server.lastRequest("ARTICLE_LIST").params.get("nodeId"));
        assertEquals(10, rows.getAdapter().getItemCount());

        tabs.getTabAt(1).select();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_info).getVisibility());
        assertEquals(View.VISIBLE, rows.getVisibility());
        // The test waits for a laid-out row before reading row 0.
        TestApp.waitFor(() -> rows.getChildCount() > 0);
        JsonObject newest = null;
        // newest ends as the first matching article in the server's list, because later matches
        // are skipped once it is set.
        for (JsonObject a : TestApp.server.state.articles) {
            if (newest == null && a.get("nodeId").getAsString().equals(column.get("id").getAsString())) {
                newest = a;
            }
        }
        assertEquals(newest.get("title").getAsString(), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        tabs.getTabAt(0).select();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_info).getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
    }
}
