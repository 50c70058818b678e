/*
 * Covers the convenience-services screen and its fragment, which show one tab and one section per
 * column under node "586". Each section requests its column's articles with pageSizeNum set to
 * Integer.MAX_VALUE, so one request returns every article. Tapping a service either opens an
 * in-app page, hands off to Alipay by URI, or shows a toast when the target cannot be opened. The
 * tab bar and the section list are kept in step in both directions: selecting a tab scrolls the
 * list, and scrolling the list reselects the tab. An empty column list must leave both the
 * activity and the fragment without tabs.
 */
package com.seltano.fsxr.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.Html5Activity;
import com.seltano.fsxr.activity.PeopleQueryActivity;
import com.seltano.fsxr.fragment.service.PeoPleQueryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PeopleQueryActivityTest {

    @Test
    public void showsOneSectionPerColumnAndHandsPaymentAndParkingToTheirApps() {
        PeopleQueryActivity activity = TestApp.start(PeopleQueryActivity.class, (Bundle) null);
        List<JsonObject> columns = TestApp.server.state.columns.get("586");
        RecyclerView sections = activity.findViewById(R.id.rv_people_query);
        TestApp.waitFor(() -> sections.getChildCount() > 0);
        TabLayout tabs = activity.findViewById(R.id.tab_type);
        assertEquals(columns.size(), tabs.getTabCount());
        assertEquals(columns.size(), sections.getAdapter().getItemCount());
        assertEquals(columns.get(0).get("name").getAsString(), tabs.getTabAt(0).getText().toString());
        assertEquals(String.valueOf(Integer.MAX_VALUE), TestApp.server.lastRequest("ARTICLE_LIST").params.get("pageSizeNum"));
        // The final ARTICLE_LIST request carries the last column's id.
        assertEquals(columns.get(columns.size() - 1).get("id").getAsString(), TestApp.server.lastRequest("ARTICLE_LIST").params.get("nodeId"));

        RecyclerView first = sections.getChildAt(0).findViewById(R.id.rv_query);
        assertEquals(columns.get(0).get("name").getAsString(), ((TextView) sections.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        // The first section holds every stored article of column 5861, as counted by the count
        // helper.
        assertEquals(count("5861"), first.getAdapter().getItemCount());
        tap(first, "停车");
        assertEquals("暂不支持打开小程序", ShadowToast.getTextOfLatestToast());
        // The parking entry only shows a toast and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        tap(first, "交通出行｜");
        assertEquals(Html5Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tabs.getTabAt(2).select();
        // Selecting tab 2 scrolls the list smoothly, so the looper is advanced until section 2
        // becomes the last one visible.
        TestApp.waitFor(() -> {
            TestApp.advance(100);
            return ((LinearLayoutManager) sections.getLayoutManager()).findLastVisibleItemPosition() == 2;
        });
        RecyclerView payments = sections.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rv_query);
        tap(payments, "生活缴费");
        Intent alipay = shadowOf(activity).getNextStartedActivity();
        // Life payments open Alipay through its URI scheme, with FLAG_ACTIVITY_NEW_TASK set.
        assertEquals("alipays://platformapi/startapp?appId=20000193", alipay.getDataString());
        assertTrue((alipay.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // With activity checking on, Robolectric throws when no app can handle an intent, so the
        // second tap takes the not-installed path and shows a toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(payments, "生活缴费");
        assertEquals("未安装支付宝", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noColumnsShowNoTabs() throws Exception {
        // Records how many requests were made before the activity starts, so that the wait below
        // counts only new ones.
        int asked = TestApp.server.requestedPaths().size();
        try (AutoCloseable answer = TestApp.answer("columnList", 200, "{\"code\":1,\"msg\":\"\",\"list\":[]}")) {
            PeopleQueryActivity activity = TestApp.start(PeopleQueryActivity.class, (Bundle) null);
            Fragment fragment = new PeoPleQueryFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            // Waits for more than one new request, then lets real time and the looper run so that
            // the empty answer has been applied before the tabs are counted.
            TestApp.waitFor(() -> TestApp.server.requestedPaths().size() > asked + 1);
            Thread.sleep(500);
            TestApp.advance(100);
            assertEquals(0, ((TabLayout) activity.findViewById(R.id.tab_type)).getTabCount());
            // The fragment, placed over the activity's content, must also end up with no tabs.
            assertEquals(0, ((TabLayout) fragment.getView().findViewById(R.id.tab_type)).getTabCount());
        }
    }

    @Test
    public void theFragmentKeepsItsTabsAndListInStep() {
        TestApp.server.port();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = new PeoPleQueryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView sections = fragment.getView().findViewById(R.id.rv_people_query);
        TabLayout tabs = fragment.getView().findViewById(R.id.tab_type);
        TestApp.waitFor(() -> sections.getChildCount() > 0);
        assertEquals(TestApp.server.state.columns.get("586").size(), tabs.getTabCount());
        LinearLayoutManager manager = (LinearLayoutManager) sections.getLayoutManager();

        tabs.getTabAt(1).select();
        // Tab selection scrolls with animation, so each check advances the looper and then reads
        // the first visible section.
        TestApp.waitFor(() -> {
            TestApp.advance(100);
            return manager.findFirstVisibleItemPosition() == 1;
        });
        tabs.getTabAt(0).select();
        TestApp.waitFor(() -> {
            TestApp.advance(100);
            return manager.findFirstVisibleItemPosition() == 0;
        });

        long now = SystemClock.uptimeMillis();
        // A touch-down comes first, then a scroll one pixel past the first section's height puts
        // section 1 at the top.
        sections.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        sections.scrollBy(0, sections.getChildAt(0).getHeight() + 1);
        assertEquals(1, manager.findFirstVisibleItemPosition());
        // The tab layout's first child is the strip that holds one view per tab, and after the
        // scroll the second tab view must be the selected one.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        assertTrue(strip.getChildAt(1).isSelected());
        assertTrue(!strip.getChildAt(0).isSelected());
        // Clicking a tab view directly must scroll the list back to section 0.
        strip.getChildAt(0).performClick();
        TestApp.waitFor(() -> {
            TestApp.advance(100);
            return manager.findFirstVisibleItemPosition() == 0;
        });
    }

    /**
     * Counts stored articles whose nodeId equals the given column id.
     */
    private static int count(String node) {
        int n = 0;
        for (JsonObject a : TestApp.server.state.articles) {
            n += a.get("nodeId").getAsString().equals(node) ? 1 : 0;
        }
        return n;
    }

    /** Taps the first service whose title starts with the text. */
    private static void tap(RecyclerView grid, String title) {
        // Only children that are currently laid out are searched, so a matching service that is
        // off screen ends in the AssertionError below.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (((TextView) cell.findViewById(R.id.tv_title)).getText().toString().startsWith(title)) {
                cell.findViewById(R.id.ll_open).performClick();
                return;
            }
        }
        throw new AssertionError("no service " + title);
    }
}
