/*
 * Robolectric tests for the shop screen, which fills a banner, a hot list, a recommendations list
 * and two grouped tile lists from ARTICLE_LIST requests to TestApp's server. Expected contents
 * come from the server's stored articles, grouped by node id through node(): 611 for hot rows, 612
 * for recommendations, and 778 and 779 for the food and travel groups. lists() counts the
 * ARTICLE_LIST requests seen so far; tests compare it before and after an action to check how many
 * calls that action made. open() waits until both groups and the whole recommendations list are
 * shown, so tests can read children right away.
 */
package com.seltano.fsxr.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.Html5Activity;
import com.seltano.fsxr.activity.ShoppingMallActivity;
import com.seltano.fsxr.activity.WebshopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebshopActivityTest {

    @Test
    public void theShopLoadsItsChainAndItsTilesOpenTheirScreens() {
        WebshopActivity activity = open();
        RecyclerView groups = activity.findViewById(R.id.rv_web_shop), hot = activity.findViewById(R.id.rv_hot);
        RecyclerView tj = activity.findViewById(R.id.rv_tuijian);
        ViewPager banner = (ViewPager) ((RollPagerView) activity.findViewById(R.id.vp_shop)).getChildAt(0);
        // getRealCount gives the number of banner pages rather than the looping count the pager
        // itself reports; the test data yields five.
        assertEquals(5, ((LoopPagerAdapter) banner.getAdapter()).getRealCount());
        assertEquals(5, hot.getAdapter().getItemCount());
        // Every recommendation article of node 612 must be shown, not just the first page.
        assertEquals(node("612").size(), tj.getAdapter().getItemCount());
        // Both group titles are joined with "|" so that one assertion checks their text and their
        // order: 美食购物 first, then 旅游出行.
        assertEquals("美食购物|旅游出行|", title(groups.getChildAt(0), R.id.tv_type) + "|" + title(groups.getChildAt(1), R.id.tv_type) + "|");
        assertEquals(node("779").size(), ((RecyclerView) groups.getChildAt(1).findViewById(R.id.rv_query)).getAdapter().getItemCount());

        tj.getChildAt(0).findViewById(R.id.ll_food).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), next.getComponent().getClassName());
        // A recommendation tile opens Html5Activity and passes, as "url", the first 612 article's
        // webUrl with {host} replaced.
        assertEquals(host(node("612").get(0).get("webUrl").getAsString()), next.getStringExtra("url"));
        hot.getChildAt(1).findViewById(R.id.ll_open).performClick();
        // The second hot row opens a screen given that article's id; adding "" turns the int into
        // the string the extra holds.
        assertEquals(node("611").get(1).get("id").getAsInt() + "", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));

        List<JsonObject> food = node("778");
        int plain = 0;
        // Finds the first food article whose webUrl is empty. With non-empty urls at positions 0
        // and 1 and an empty one at 2, plain ends at 2; with no empty url, get throws
        // IndexOutOfBoundsException.
        while (!food.get(plain).get("webUrl").getAsString().isEmpty()) {
            plain++;
        }
        RecyclerView tiles = groups.getChildAt(0).findViewById(R.id.rv_query);
        // The first food tile opens a screen with its article id, while the tile at plain, which
        // has no url, opens the shopping mall. Child index plain has to be laid out for getChildAt
        // to find it.
        tiles.getChildAt(0).findViewById(R.id.ll_open).performClick();
        assertEquals(food.get(0).get("id").getAsInt() + "", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        tiles.getChildAt(plain).findViewById(R.id.ll_open).performClick();
        Activity mall = TestApp.next(activity);
        assertEquals(ShoppingMallActivity.class, mall.getClass());
        TabLayout tabs = mall.findViewById(R.id.tab_shop);
        // The mall's tabs are filled after it starts, so the test waits for all three before
        // reading the first and the last.
        TestApp.waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("特产", tabs.getTabAt(0).getText().toString());
        assertEquals("手工艺品", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void recommendationsPageUntilTheTotal() {
        int before = lists();
        WebshopActivity activity = open();
        RecyclerView tj = activity.findViewById(R.id.rv_tuijian);
        int total = node("612").size(), calls = lists();
        assertEquals(total, tj.getAdapter().getItemCount());
        // Opening the shop makes six ARTICLE_LIST calls, the ones listed on lists(). Two of them
        // are recommendation pages, which together cover node 612's total.
        assertEquals(6, calls - before);
        // Once the total is shown, scrolling to the last item must not ask for another page, so
        // the call count stays as it was after opening.
        tj.scrollToPosition(total - 1);
        TestApp.advance(500);
        assertEquals(calls, lists());
    }

    @Test
    public void aFailingRefreshGoesDownTheChainAndKeepsWhatTheShopShows() throws Exception {
        WebshopActivity activity = open();
        SwipeRefreshLayout srl = activity.findViewById(R.id.srl_shop);
        RecyclerView groups = activity.findViewById(R.id.rv_web_shop), hot = activity.findViewById(R.id.rv_hot);
        RecyclerView tj = activity.findViewById(R.id.rv_tuijian);
        ViewPager banner = (ViewPager) ((RollPagerView) activity.findViewById(R.id.vp_shop)).getChildAt(0);
        // A refused answer (code 0) and a failed call (500): banner, hot and recommendations are each
        // asked, and the food group as well after a refused first page.
        for (int status : new int[]{200, 500}) {
            // before is taken fresh on each pass because lists() counts every recorded request,
            // including those of the previous pass.
            int before = lists(), calls = status == 200 ? 4 : 3;
            try (AutoCloseable answer = TestApp.answer("ARTICLE_LIST", status, "{\"code\":0,\"msg\":\"x\"}")) {
                TestApp.pull(srl);
                // The count must equal calls exactly, so an extra request before the check keeps
                // the wait going.
                TestApp.waitFor(() -> !srl.isRefreshing() && lists() - before == calls);
                TestApp.advance(300);
            }
            // After each pass the shop must still show what the first load gave: five banner
            // pages, five hot rows, every 612 article and two groups.
            assertEquals(5, ((LoopPagerAdapter) banner.getAdapter()).getRealCount());
            assertEquals(5, hot.getAdapter().getItemCount());
            assertEquals(node("612").size(), tj.getAdapter().getItemCount());
            assertEquals(2, groups.getAdapter().getItemCount());
        }
    }

    @Test
    public void aFailedPageOfRecommendationsIsAskedForAgain() {
        // A node-612 entry whose id is not a number is inserted right after the tenth 612 article.
        // The first page holds ten items, so the entry falls on the second page and spoils that
        // page.
        JsonObject bad = new JsonObject();
        bad.addProperty("id", "not a number");
        bad.addProperty("nodeId", "612");
        List<JsonObject> articles = TestApp.server.state.articles;
        articles.add(articles.indexOf(node("612").get(9)) + 1, bad);
        try {
            int before = lists();
            // Started without open(), which would wait for the full 612 count that the failing
            // page never delivers.
            WebshopActivity activity = TestApp.start(WebshopActivity.class, (Bundle) null);
            RecyclerView tj = activity.findViewById(R.id.rv_tuijian);
            TestApp.waitFor(() -> lists() - before == 6 && tj.getAdapter().getItemCount() == 10);
            // Row 9, the last shown, is rebound until a seventh call arrives; the test expects a
            // new bind of that row to ask again for page 2 of node 612.
            TestApp.waitFor(() -> {
                tj.getAdapter().notifyItemChanged(9);
                return lists() - before == 7;
            });
            assertEquals("2", TestApp.server.lastRequest("ARTICLE_LIST").params.get("pageNoNum"));
            assertEquals("612", TestApp.server.lastRequest("ARTICLE_LIST").params.get("nodeId"));
        } finally {
            // The inserted entry is removed so the shared article list is as before for other
            // tests.
            articles.remove(bad);
        }
    }

    private static WebshopActivity open() {
        WebshopActivity activity = TestApp.start(WebshopActivity.class, (Bundle) null);
        RecyclerView groups = activity.findViewById(R.id.rv_web_shop);
        TestApp.waitFor(() -> groups.getAdapter().getItemCount() == 2
                && ((RecyclerView) activity.findViewById(R.id.rv_tuijian)).getAdapter().getItemCount() == node("612").size());
        TestApp.advance(100);
        return activity;
    }

    /**
     * Articles of one node in their stored order; package access lets WonderfulCityActivityTest
     * use it too.
     */
    static List<JsonObject> node(String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : TestApp.server.state.articles) {
            if (a.get("nodeId").getAsString().equals(id)) {
                out.add(a);
            }
        }
        return out;
    }

    /** ARTICLE_LIST calls so far: banner, hot, recommendations, food, travel, more recommendations. */
    private static int lists() {
        int n = 0;
        for (String p : TestApp.server.requestedPaths()) {
            // Only paths equal to /api/ARTICLE_LIST are counted.
            n += p.equals("/api/ARTICLE_LIST") ? 1 : 0;
        }
        return n;
    }

    private static String host(String url) {
        // Applies the same {host} swap the app sees, so expected urls match what was served.
        return url.replace("{host}", TestApp.server.url());
    }

    private static String title(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
