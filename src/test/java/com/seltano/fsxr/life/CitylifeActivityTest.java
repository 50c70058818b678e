/*
 * Starts CitylifeActivity and checks its three category tabs. Selecting the second tab must send
 * cityLifeList with classify 1 and fill that page's list. The first row must show the first seeded
 * post of that category, and tapping the row must start CityLIfeDetailActivity with the post id.
 */
package com.seltano.fsxr.life;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.CityLIfeDetailActivity;
import com.seltano.fsxr.activity.CitylifeActivity;
import com.seltano.fsxr.adapter.TabFragmentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CitylifeActivityTest {

    @Test
    public void eachCategoryTabListsItsPostsAndARowOpensThePost() {
        CitylifeActivity activity = TestApp.start(CitylifeActivity.class, (Bundle) null);
        TabLayout tabs = activity.findViewById(R.id.tab_city_life);
        assertEquals(3, tabs.getTabCount());
        assertEquals("招聘", tabs.getTabAt(1).getText().toString());

        // Selecting tab 1 should trigger a load for classify 1; the wait below requires both that
        // request and at least one row on the page.
        tabs.getTabAt(1).select();
        // Rows are read from the fragment that getItem(1) returns, so the test relies on the
        // adapter giving back the instance it displays rather than a new one.
        Fragment jobs = ((TabFragmentAdapter) ((ViewPager) activity.findViewById(R.id.vp_city_life)).getAdapter()).getItem(1);
        TestApp.waitFor(() -> "1".equals(TestApp.server.lastRequest("cityLifeList").params.get("classify"))
                && rows(jobs).getChildCount() > 0);

        JsonObject first = null;
        // The first seeded post with classify 1 is expected in row 0, which assumes the server
        // lists posts in their stored order.
        for (JsonObject c : TestApp.server.state.cityLife) {
            if (c.get("classify").getAsString().equals("1")) {
                first = c;
                break;
            }
        }
        TextView title = rows(jobs).getChildAt(0).findViewById(R.id.tv_title);
        assertEquals(first.get("title").getAsString(), title.getText().toString());

        rows(jobs).getChildAt(0).findViewById(R.id.ll_open).performClick();
        // Robolectric records the started intent instead of launching the screen, so the target
        // class and extras can be inspected directly.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CityLIfeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(first.get("id").getAsString(), next.getStringExtra("id"));
    }

    /**
     * Looks up the list inside the fragment's view; this only works once the fragment's view
     * exists, since getView is null before that.
     */
    private static RecyclerView rows(Fragment page) {
        return page.getView().findViewById(R.id.rv_city_life);
    }
}
