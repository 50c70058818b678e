/*
 * Robolectric tests of the county news screen and the list fragments it hosts. NewsActivity is
 * checked for its banner, list, request parameters and tabs that appear only when the list is
 * scrolled down. The other tests attach single fragments to bare AppCompatActivity instances
 * through host and check how each picks its request parameter, keeps its rows on a failed refresh,
 * retries a failed page, and opens a video from the short-video grid.
 */
package com.seltano.fsxr.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.NewsActivity;
import com.seltano.fsxr.activity.ShortVideoPlayActivity;
import com.seltano.fsxr.fragment.news.CountyFragment;
import com.seltano.fsxr.fragment.news.OtherCountyFragment;
import com.seltano.fsxr.fragment.news.ShortVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentsTest {

    /**
     * commitNow runs the transaction at once, so the fragment's view exists when it is returned;
     * queued work in the fragment still needs TestApp.waitFor.
     */
    private static View host(AppCompatActivity a, Fragment f) {
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f.getView();
    }

    @Test
    public void newsShowsTheCountyBannerAndListAndHidesItsTabsAtTheTop() {
        NewsActivity a = TestApp.start(NewsActivity.class, (Bundle) null);
        TabLayout tabs = a.findViewById(R.id.tab_news);
        // The wait covers both the five tabs and the creation of the county fragment they host.
        TestApp.waitFor(() -> tabs.getTabCount() == 5 && Find.fragment(a, CountyFragment.class) != null);
        View county = Find.fragment(a, CountyFragment.class).getView();
        RecyclerView rows = county.findViewById(R.id.rv_county);
        TestApp.waitFor(() -> Find.count(rows) == 11);
        // The county list asks for node 2101 with p1 set to "3".
        assertEquals("3", TestApp.server.lastRequest("ARTICLE_LIST").params.get("p1"));
        assertEquals("2101", TestApp.server.lastRequest("ARTICLE_LIST").params.get("nodeId"));
        ViewPager banner = (ViewPager) ((RollPagerView) county.findViewById(R.id.vp_county)).getChildAt(0);
        assertEquals(5, ((LoopPagerAdapter) banner.getAdapter()).getRealCount());

        // Scrolling down shows the tabs. Selecting the second tab loads node 2102's rows in an
        // OtherCountyFragment, and returning the county list to its first row hides the tabs
        // again.
        rows.scrollBy(0, 3000);
        TestApp.advance(10);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        tabs.getTabAt(1).select();
        RecyclerView shorts = Find.fragment(a, OtherCountyFragment.class).getView().findViewById(R.id.rv_news);
        TestApp.waitFor(() -> shorts.getChildCount() > 0);
        assertEquals(Find.articles(2102).get(0).get("title").getAsString(), ((TextView) shorts.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        rows.scrollToPosition(0);
        TestApp.advance(10);
        assertEquals(View.GONE, tabs.getVisibility());
    }

    @Test
    public void otherCountyListsByNumberNodeOrTopic() {
        // Each row of arguments sets just one of nodeId, number or specialId, in newInstance's
        // order. keys[i] names the request parameter that must carry it, and the index expression
        // at the assertion picks that non-empty argument: 1, 0 and 2. nodes gives the node whose
        // first article must head the list; "benxian" lists node 2112, and the topic row instead
        // looks for the first article with specialId 67.
        String[][] args = {{"", "benxian", ""}, {"2111", "", ""}, {"", "", "67"}};
        String[] keys = {"number", "nodeId", "specialId"};
        String[] nodes = {"2112", "2111", null};
        for (int i = 0; i < 3; i++) {
            AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            RecyclerView rows = host(a, OtherCountyFragment.newInstance(args[i][0], args[i][1], args[i][2])).findViewById(R.id.rv_news);
            // Each of these lists shows ten items on its first page.
            TestApp.waitFor(() -> Find.count(rows) == 10 && rows.getChildCount() > 0);
            assertEquals(args[i][i == 0 ? 1 : i == 1 ? 0 : 2], TestApp.server.lastRequest("ARTICLE_LIST").params.get(keys[i]));
            JsonObject first = i == 2 ? TestApp.server.state.articles.stream().filter(x -> x.get("specialId").getAsString().equals("67")).findFirst().get()
                    : Find.articles(Integer.parseInt(nodes[i])).get(0);
            assertEquals(first.get("title").getAsString(), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        }
    }

    @Test
    public void aFailedRefreshKeepsTheRowsAndAFailedPageIsAskedForAgain() throws Exception {
        // The fragments and their list and refresh ids are matched by index. The county list
        // counts one more item than the other two.
        Fragment[] pages = {CountyFragment.newInstance("2101"), OtherCountyFragment.newInstance("", "benxian", ""), new ShortVideoFragment()};
        int[][] ids = {{R.id.rv_county, R.id.srl_county}, {R.id.rv_news, R.id.srl_news}, {R.id.rv_short_video, R.id.srl_short_video}};
        for (int i = 0; i < pages.length; i++) {
            View page = host(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), pages[i]);
            RecyclerView rows = page.findViewById(ids[i][0]);
            SwipeRefreshLayout srl = page.findViewById(ids[i][1]);
            int shown = i == 0 ? 11 : 10;
            TestApp.waitFor(() -> Find.count(rows) == shown && !srl.isRefreshing());
            // the county banner fails too, and the list is still asked for
            TestApp.refreshFails(srl, rows, "ARTICLE_LIST");
            // After the refresh check, a failed page request must be asked for again.
            TestApp.pageFails(rows, "ARTICLE_LIST");
        }
    }

    @Test
    public void shortVideoShowsTheVideoGridAndOpensAVideo() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView grid = host(a, new ShortVideoFragment()).findViewById(R.id.rv_short_video);
        TestApp.waitFor(() -> Find.count(grid) == 10 && grid.getChildCount() > 0);
        List<JsonObject> videos = Find.articles(730);
        // The short-video grid asks for node 730.
        assertEquals("730", TestApp.server.lastRequest("ARTICLE_LIST").params.get("nodeId"));
        View cell = grid.getChildAt(0);
        assertEquals(videos.get(0).get("title").getAsString(), ((TextView) cell.findViewById(R.id.tv_title)).getText().toString());
        // The play count shows the views number set inside fixed text.
        assertEquals("浏览" + videos.get(0).get("views").getAsInt() + "次", ((TextView) cell.findViewById(R.id.tv_play_num)).getText().toString());
        // Opening the first cell starts the player with the article id as infoId.
        cell.findViewById(R.id.ll_open).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShortVideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(videos.get(0).get("id").getAsString(), next.getStringExtra("infoId"));
    }
}
