/*
 * Covers the column screens: each must show child columns as tabs or sections, or list the
 * articles of a node or column code. The static helpers are shared with other tests in this
 * package. They build extras from key/value pairs, read a screen's title bar, read a row's title,
 * and read a parameter of the last request to an API. Further cases check that a failed refresh
 * keeps the rows, that a failed page is asked for again, and that a failed child column does not
 * stop the rest. Paging must stop at the end of a list.
 */
package com.seltano.fsxr.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.CloumNewsActivity;
import com.seltano.fsxr.activity.CloumNewsTwoActivity;
import com.seltano.fsxr.activity.NewsColumActivity;
import com.seltano.fsxr.activity.OtherActivity;
import com.seltano.fsxr.activity.VillageNewsActivity;
import com.seltano.fsxr.activity.ZtDetailActivity;
import com.seltano.fsxr.activity.ZtDetailTwoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ColumnScreensTest {

    /**
     * Arguments alternate key, value; an odd count throws on the last key because kv[i + 1] is out
     * of range.
     */
    static Bundle extras(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            b.putString(kv[i], kv[i + 1]);
        }
        return b;
    }

    /**
     * The title is looked up inside ll_title, so a tv_title in a list row is not picked up
     * instead.
     */
    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.ll_title).findViewById(R.id.tv_title)).getText().toString();
    }

    static String firstTitle(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Reads a parameter from the most recent request the stub server recorded for the API.
     */
    static String param(String api, String key) {
        return TestApp.server.lastRequest(api).params.get(key);
    }

    /** Waits for the first page; a refresh answered with an error code keeps it. */
    static void refreshFails(RecyclerView rows, SwipeRefreshLayout srl) throws Exception {
        // The first page must have arrived and the spinner stopped before the failing refresh is
        // tried.
        TestApp.waitFor(() -> !srl.isRefreshing() && rows.getChildCount() > 0);
        TestApp.refreshFails(srl, rows, "ARTICLE_LIST");
    }

    /**
     * Counts ARTICLE_LIST requests made since index from in the server's request log. With from =
     * 5 and 11 logged paths, only the last 6 are examined.
     */
    private static long articleLists(int from) {
        List<String> paths = TestApp.server.requestedPaths();
        return paths.subList(from, paths.size()).stream().filter(p -> p.endsWith("/ARTICLE_LIST")).count();
    }

    @Test
    public void cloumNewsShowsChildColumnsAsTabsOrItsArticlesAsAList() {
        // Column 211 has child columns, so the screen shows them as two tabs inside ll_vp.
        CloumNewsActivity tabs = TestApp.start(CloumNewsActivity.class, extras("title", "要闻", "code", "211", "number", "yaowen"));
        TabLayout strip = tabs.findViewById(R.id.tab_other_news);
        TestApp.waitFor(() -> strip.getTabCount() == 2);
        assertEquals("国内", strip.getTabAt(0).getText().toString());
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.ll_vp).getVisibility());
        assertEquals("要闻", title(tabs));

        // Column 2112 has no children, so the same screen lists its articles, the first page
        // holding 10.
        CloumNewsActivity flat = TestApp.start(CloumNewsActivity.class, extras("title", "本县", "code", "2112", "number", "benxian"));
        RecyclerView rows = flat.findViewById(R.id.rv_news);
        TestApp.waitFor(() -> Find.count(rows) == 10 && rows.getChildCount() > 0);
        assertEquals("benxian", param("ARTICLE_LIST", "number"));
        assertEquals(Find.articles(2112).get(0).get("title").getAsString(), firstTitle(rows, 0));
        assertFalse(((SwipeRefreshLayout) flat.findViewById(R.id.srl_news)).isRefreshing());
    }

    @Test
    public void articleListsKeepTheirRowsOnAFailedRefreshAndAskForAFailedPageAgain() throws Exception {
        // Every screen here lists articles in rv_news with a SwipeRefreshLayout srl_news, so one
        // loop can check them all.
        Activity[] screens = {
                TestApp.start(CloumNewsActivity.class, extras("title", "本县", "code", "2112", "number", "benxian")),
                TestApp.start(CloumNewsTwoActivity.class, extras("title", "本县", "code", "2112", "number", "2112", "img", "")),
                TestApp.start(OtherActivity.class, extras("name", "图片故事", "infoId", "jk_home_tpgj")),
                TestApp.start(ZtDetailActivity.class, extras("name", "乡村振兴在行动", "infoId", "65"))};
        for (Activity a : screens) {
            refreshFails(a.findViewById(R.id.rv_news), a.findViewById(R.id.srl_news));
            TestApp.pageFails(a.findViewById(R.id.rv_news), "ARTICLE_LIST");
        }
    }

    @Test
    public void columnScreensGoOnPastAFailedColumnAndTakeAColumnWithoutChildren() throws Exception {
        // Baseline size of the request log, so only requests from this test are counted.
        int asked = TestApp.server.requestedPaths().size();
        try (AutoCloseable answer = TestApp.answer("ARTICLE_LIST", 200, "{\"code\":0,\"msg\":\"x\"}")) {
            TestApp.start(ZtDetailTwoActivity.class, extras("title", "聚焦两会", "number", "1304", "img", ""));
            // 1304 has three child columns; three ARTICLE_LIST requests show the screen asked for
            // each one even though every answer failed.
            TestApp.waitFor(() -> articleLists(asked) == 3);
            TestApp.start(NewsColumActivity.class, extras("title", "红色专题", "code", "1230"));
            // 1230 also has three children, adding three more requests for a total of 6.
            TestApp.waitFor(() -> articleLists(asked) == 6);
        }
        TestApp.start(NewsColumActivity.class, extras("title", "本县", "code", "2112"));
        // Outside the override, a column with no children must be asked for by parentColumnId;
        // advancing the clock lets the empty answer be handled.
        TestApp.waitFor(() -> "2112".equals(param("columnList", "parentColumnId")));
        TestApp.advance(1000);
    }

    @Test
    public void cloumNewsStopsItsSpinnerWhenTheColumnsAreRefused() {
        // Without a code, the screen must show "请选择栏目" and stop its spinner.
        CloumNewsActivity a = TestApp.start(CloumNewsActivity.class, extras("title", "无栏目"));
        TestApp.waitFor(() -> "请选择栏目".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((SwipeRefreshLayout) a.findViewById(R.id.srl_news)).isRefreshing());
    }

    @Test
    public void cloumNewsTwoListsTheArticlesOfItsNode() {
        CloumNewsTwoActivity a = TestApp.start(CloumNewsTwoActivity.class, extras("title", "本县", "code", "2112", "number", "2112", "img", ""));
        RecyclerView rows = a.findViewById(R.id.rv_news);
        TestApp.waitFor(() -> Find.count(rows) == 10 && rows.getChildCount() > 0);
        assertEquals("2112", param("ARTICLE_LIST", "nodeId"));
        assertEquals("本县", title(a));
    }

    @Test
    public void newsColumShowsItsTitleAndEachChildColumnWithThreeArticles() {
        Bundle b = extras("title", "红色专题", "code", "1230");
        // isTop is passed as a boolean extra, unlike the string extras built by extras.
        b.putBoolean("isTop", false);
        NewsColumActivity a = TestApp.start(NewsColumActivity.class, b);
        assertEquals("红色专题", title(a));
        RecyclerView rows = a.findViewById(R.id.rv_people_query);
        TestApp.waitFor(() -> Find.count(rows) == 3 && rows.getChildCount() > 0);
        RecyclerView inner = rows.getChildAt(0).findViewById(R.id.rv_query);
        assertEquals(3, Find.count(inner));
        // Each child column's articles are requested three at a time through pageSizeNum.
        assertEquals("3", param("ARTICLE_LIST", "pageSizeNum"));
        rows.getChildAt(0).findViewById(R.id.tv_more).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VillageNewsActivity.class.getName(), next.getComponent().getClassName());
        // The more button opens the village news screen for the first child column, 红色记忆, id
        // 12301.
        assertEquals("红色记忆", next.getStringExtra("name"));
        assertEquals("12301", next.getStringExtra("infoId"));
    }

    @Test
    public void villageNewsShowsTabsOrAPagedListToItsEnd() {
        VillageNewsActivity tabs = TestApp.start(VillageNewsActivity.class, extras("name", "新闻资讯", "infoId", "211"));
        TabLayout strip = tabs.findViewById(R.id.tab_other_news);
        TestApp.waitFor(() -> strip.getTabCount() == 2);
        assertEquals("新闻资讯", title(tabs));

        VillageNewsActivity list = TestApp.start(VillageNewsActivity.class, extras("name", "公告", "infoId", "597"));
        RecyclerView rows = list.findViewById(R.id.rv_news);
        // The first page holds 10 rows; scrolling to the end loads page 2, which brings the list
        // to the node's total.
        TestApp.waitFor(() -> Find.count(rows) == 10);
        Find.toEnd(rows);
        int total = Find.articles(597).size();
        TestApp.waitFor(() -> Find.count(rows) == total);
        assertEquals("2", param("ARTICLE_LIST", "pageNoNum"));
        // Scrolling to the end again must not ask for a third page, so pageNoNum stays "2" once
        // the list is complete.
        Find.toEnd(rows);
        Find.settle();
        assertEquals("2", param("ARTICLE_LIST", "pageNoNum"));
    }

    @Test
    public void otherListsTheArticlesOfAColumnCode() {
        OtherActivity a = TestApp.start(OtherActivity.class, extras("name", "图片故事", "infoId", "jk_home_tpgj"));
        RecyclerView rows = a.findViewById(R.id.rv_news);
        TestApp.waitFor(() -> Find.count(rows) == 10 && rows.getChildCount() > 0);
        // The column code jk_home_tpgj is sent as number, and the rows shown are the articles of
        // node 5876.
        assertEquals("jk_home_tpgj", param("ARTICLE_LIST", "number"));
        assertEquals(Find.articles(5876).get(0).get("title").getAsString(), firstTitle(rows, 0));
        assertEquals("图片故事", title(a));
    }

    @Test
    public void ztDetailTwoShowsEachChildColumnWithThreeArticles() {
        ZtDetailTwoActivity a = TestApp.start(ZtDetailTwoActivity.class, extras("title", "聚焦两会", "number", "1304", "img", ""));
        assertEquals("聚焦两会", title(a));
        RecyclerView rows = a.findViewById(R.id.rv_people_query);
        TestApp.waitFor(() -> Find.count(rows) == 3 && rows.getChildCount() > 0);
        assertEquals(3, Find.count(rows.getChildAt(0).findViewById(R.id.rv_query)));
        rows.getChildAt(0).findViewById(R.id.tv_more).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The first child column of 1304 is 两会聚焦, with id 13041.
        assertEquals("两会聚焦", next.getStringExtra("name"));
        assertEquals("13041", next.getStringExtra("infoId"));
    }
}
