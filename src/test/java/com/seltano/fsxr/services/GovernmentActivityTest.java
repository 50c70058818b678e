/*
 * Exercises the government screen's tabs, its paged hotline list, an official's detail page and
 * that official's paged news list against the stub server. Lists page ten rows at a time, and each
 * request carries a 1-based pageNoNum that the tests read back from the server's last recorded
 * request. Refresh and paging failures are checked through the shared TestApp.refreshFails and
 * TestApp.pageFails helpers once a list has settled. Fragments are found by type in the activity's
 * fragment manager because the pager creates them itself.
 */
package com.seltano.fsxr.services;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.GovernmentActivity;
import com.seltano.fsxr.activity.OfficialPeopleDetailsActivity;
import com.seltano.fsxr.bean.OfficalBean;
import com.seltano.fsxr.fragment.government.WorkTelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GovernmentActivityTest {

    @Test
    public void theHotlineTabListsEveryNumberPageByPageAndATapDials() {
        GovernmentActivity activity = TestApp.start(GovernmentActivity.class, (Bundle) null);
        TabLayout tabs = activity.findViewById(R.id.tab_government);
        assertEquals(4, tabs.getTabCount());
        assertEquals("办事热线", tabs.getTabAt(2).getText().toString());
        ((ViewPager) activity.findViewById(R.id.vp_government)).setCurrentItem(2);
        TestApp.advance(100);
        // Each tab uses a custom view, and the selected tab's label is bold while the others use
        // the default typeface.
        TextView selected = tabs.getTabAt(2).getCustomView().findViewById(android.R.id.text1);
        assertEquals(Typeface.DEFAULT_BOLD, selected.getTypeface());
        assertEquals(Typeface.DEFAULT, ((TextView) tabs.getTabAt(0).getCustomView().findViewById(android.R.id.text1)).getTypeface());

        RecyclerView rows = null;
        // The pager holds several fragments, and only the hotline fragment owns rv_tel.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkTelFragment) {
                rows = f.getView().findViewById(R.id.rv_tel);
            }
        }
        // Copies the result into a final local so the lambdas below can capture it.
        RecyclerView list = rows;
        int total = TestApp.server.state.phones.size();
        // The first page holds ten rows, and it must come from a request for page 1.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() >= 10);
        assertEquals("1", TestApp.server.lastRequest("telephoneList").params.get("pageNoNum"));
        // Scrolling to the last loaded row triggers the next page, which here brings the list up
        // to every stored number.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == total);
        assertEquals("2", TestApp.server.lastRequest("telephoneList").params.get("pageNoNum"));
        // Once all rows are loaded, another scroll to the end must not ask for a third page.
        list.scrollToPosition(total - 1);
        TestApp.advance(500);
        assertEquals("2", TestApp.server.lastRequest("telephoneList").params.get("pageNoNum"));

        list.scrollToPosition(0);
        TestApp.advance(100);
        JsonObject first = TestApp.server.state.phones.get(0);
        // TestApp.texts joins a row's texts, each followed by "|", so a hotline row shows the name
        // then the number.
        assertEquals(first.get("phoneName").getAsString() + "|" + first.get("phoneNumm").getAsString() + "|", TestApp.texts(list.getChildAt(0)));
        list.getChildAt(0).findViewById(R.id.ll_tel).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // A tap opens the dialer with the number prefilled instead of placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + first.get("phoneNumm").getAsString(), dial.getData().toString());
    }

    @Test
    public void aFailedHotlineRefreshKeepsTheRowsAndAFailedPageIsAskedForAgain() throws Exception {
        GovernmentActivity activity = TestApp.start(GovernmentActivity.class, (Bundle) null);
        ((ViewPager) activity.findViewById(R.id.vp_government)).setCurrentItem(2);
        TestApp.advance(100);
        View tel = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            tel = f instanceof WorkTelFragment ? f.getView() : tel;
        }
        RecyclerView list = tel.findViewById(R.id.rv_tel);
        SwipeRefreshLayout srl = tel.findViewById(R.id.sw_tel);
        // Waits for exactly the first page and a stopped spinner, so that the failure helpers
        // start from a settled list.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 10 && !srl.isRefreshing());
        TestApp.refreshFails(srl, list, "telephoneList");
        TestApp.pageFails(list, "telephoneList");
    }

    @Test
    public void anOfficialWithoutAProfileOpensAndAFailedNewsRefreshKeepsTheRows() throws Exception {
        // Started with no "bean" extra, the detail page must still open and leave its refresh
        // spinner stopped.
        OfficialPeopleDetailsActivity empty = TestApp.start(OfficialPeopleDetailsActivity.class, (Bundle) null);
        assertFalse(((SwipeRefreshLayout) empty.findViewById(R.id.srl_news)).isRefreshing());

        Bundle extras = new Bundle();
        // The official is passed as a Serializable bean built from the stub's JSON, just as a
        // caller would pass it.
        extras.putSerializable("bean", new Gson().fromJson(TestApp.server.state.officials.get(1), OfficalBean.ListBean.class));
        OfficialPeopleDetailsActivity activity = TestApp.start(OfficialPeopleDetailsActivity.class, extras);
        RecyclerView rows = activity.findViewById(R.id.rv_news);
        SwipeRefreshLayout srl = activity.findViewById(R.id.srl_news);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() > 0 && !srl.isRefreshing());
        // The news list requests ARTICLE_LIST_TEXT, a text search rather than a column listing.
        TestApp.refreshFails(srl, rows, "ARTICLE_LIST_TEXT");
    }

    @Test
    public void anOfficialsNewsTabListsEveryArticleNamingThem() {
        JsonObject official = TestApp.server.state.officials.get(1);
        String name = official.get("name").getAsString();
        // Counts stored articles whose title contains the official's name, which is how many the
        // news list should end up holding.
        int naming = 0;
        for (JsonObject a : TestApp.server.state.articles) {
            naming += a.get("title").getAsString().contains(name) ? 1 : 0;
        }
        Bundle extras = new Bundle();
        extras.putSerializable("bean", new Gson().fromJson(official, OfficalBean.ListBean.class));
        OfficialPeopleDetailsActivity activity = TestApp.start(OfficialPeopleDetailsActivity.class, extras);
        // The profile section is shown first, and the news section appears only after its tab is
        // tapped.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sv_info).getVisibility());

        activity.findViewById(R.id.tv_news).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.sv_info).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_news).getVisibility());
        RecyclerView rows = activity.findViewById(R.id.rv_news);
        int all = naming;
        TestApp.waitFor(() -> rows.getChildCount() > 0);
        // Each round scrolls to the end to pull the next page, stopping once every matching
        // article has arrived.
        TestApp.waitFor(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            TestApp.advance(200);
            return rows.getAdapter().getItemCount() >= all;
        });
        TestApp.advance(500);
        // The last page number is the count divided by 10 and rounded up: for example, 23 articles
        // give (23 + 9) / 10 = 3.
        assertEquals(String.valueOf((all + 9) / 10), TestApp.server.lastRequest("ARTICLE_LIST_TEXT").params.get("pageNoNum"));
        assertEquals(all, rows.getAdapter().getItemCount());
        // The search text sent to the server is the official's name.
        assertEquals(name, TestApp.server.lastRequest("ARTICLE_LIST_TEXT").params.get("text"));
        rows.scrollToPosition(0);
        TestApp.advance(100);
        String title = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
        assertEquals(true, title.contains(name));

        // Tapping the info tab swaps the two sections back.
        activity.findViewById(R.id.tv_info).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sv_info).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_news).getVisibility());
    }
}
