/*
 * Robolectric tests of the home feed screen inside MainActivity, run against the test server that
 * TestApp holds. Each test first calls open, which starts the activity, waits for the home
 * fragment and its feed, and stores the activity and the fragment's view in the two fields the
 * assertions read. The tests compare the header blocks with the server's article, column and
 * special data, page the feed to its end and refresh it, and check that failed loads keep the
 * content. They also check which screen and extras each header entry, shop item and the
 * back-to-top button lead to. Started screens are taken from the activity shadow one at a time, so
 * each click is followed by one getNextStartedActivity.
 */
package com.seltano.fsxr.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jude.rollviewpager.RollPagerView;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.CloumNewsActivity;
import com.seltano.fsxr.activity.Html5Activity;
import com.seltano.fsxr.activity.MainActivity;
import com.seltano.fsxr.activity.NewsActivity;
import com.seltano.fsxr.activity.NewsColumActivity;
import com.seltano.fsxr.activity.ShoppingMallActivity;
import com.seltano.fsxr.activity.VillageNewsActivity;
import com.seltano.fsxr.activity.ZtDetailTwoActivity;
import com.seltano.fsxr.fragment.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Set by open; each test must call open before using this or the view below.
     */
    private MainActivity activity;
    private View home;

    /**
     * Returns only once the feed adapter reports 11 items and at least one row is laid out, so
     * callers never see an empty list. Eleven matches the paging loop below, which expects
     * min(total, page * 10) + 1 items: ten per page plus one more item.
     */
    private RecyclerView open() {
        activity = TestApp.start(MainActivity.class, (Bundle) null);
        TestApp.waitFor(() -> Find.fragment(activity, HomeFragment.class) != null);
        home = Find.fragment(activity, HomeFragment.class).getView();
        RecyclerView feed = home.findViewById(R.id.rv_subscribe_news);
        TestApp.waitFor(() -> Find.count(feed) == 11 && feed.getChildCount() > 0);
        return feed;
    }

    /**
     * The first child of a RollPagerView is its ViewPager, whose LoopPagerAdapter reports the real
     * page count apart from the looping count the pager itself sees. A view that is not a
     * RollPagerView fails with a ClassCastException.
     */
    private static int realCount(View roll) {
        return ((com.jude.rollviewpager.adapter.LoopPagerAdapter) ((ViewPager) ((RollPagerView) roll).getChildAt(0)).getAdapter()).getRealCount();
    }

    @Test
    public void showsEveryHeaderBlockAndPagesTheFeedToItsEnd() {
        RecyclerView feed = open();
        // The node ids are matched to blocks by the assertions below: 597 feeds the notice ticker,
        // 211 the hot rows and 680 the live entry.
        List<JsonObject> notices = Find.articles(597), hot = Find.articles(211), live = Find.articles(680);
        assertEquals(5, realCount(home.findViewById(R.id.vp_home)));
        // TestApp.texts joins the texts of the ticker's views with "|", so removing the separators
        // leaves the bare banner text to compare with the first notice title.
        assertEquals(notices.get(0).get("title").getAsString(), TestApp.texts(home.findViewById(R.id.tv_banner)).replace("|", ""));
        // Only the name of the first column under 587 has to appear somewhere in the grid; its
        // position is not checked.
        assertNotNull(Find.withText(home.findViewById(R.id.pagingGridView2), TestApp.server.state.columns.get("587").get(0).get("name").getAsString()));
        assertEquals(3, Find.count(home.findViewById(R.id.rv_zt)));
        RecyclerView hotRows = home.findViewById(R.id.rv_home_news);
        assertEquals(5, Find.count(hotRows));
        assertEquals(hot.get(0).get("title").getAsString(), ((TextView) hotRows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(live.get(0).get("title").getAsString(), ((TextView) home.findViewById(R.id.tv_live_name)).getText().toString());
        assertNotNull(Find.withText(home.findViewById(R.id.rv_shopping), Find.articles(778).get(0).get("title").getAsString()));
        // The topic banner has one real page per special held by the server.
        assertEquals(TestApp.server.state.specials.size(), realCount(home.findViewById(R.id.vp_zt)));
        assertEquals(5, realCount(home.findViewById(R.id.vp_hd)));

        // The feed rows are the articles of nodes 2101, 211 and 584 together; the loop pages until
        // the item count, less the one extra item, reaches this total.
        int total = Find.articles(2101).size() + hot.size() + Find.articles(584).size();
        // Each pass scrolls to the end and expects min(total, page * 10) + 1 items and a request
        // for that page. With a total of 43, pages 2 to 5 give 21, 31, 41 and 44 items, and the
        // loop stops at 44 because 44 - 1 is not below 43.
        for (int page = 2; Find.count(feed) - 1 < total; page++) {
            Find.toEnd(feed);
            int rows = Math.min(total, page * 10) + 1;
            TestApp.waitFor(() -> Find.count(feed) == rows);
            assertEquals(page + "", TestApp.server.lastRequest("listwaterfall").params.get("pageNoNum"));
        }
        // One more scroll to the end must not request another page, so the last page number stays
        // "5". This holds only while the total lies between 41 and 50.
        Find.toEnd(feed);
        Find.settle();
        assertEquals("5", TestApp.server.lastRequest("listwaterfall").params.get("pageNoNum"));

        SwipeRefreshLayout srl = home.findViewById(R.id.srl_home);
        // A pull to refresh must cut the feed back to its first 11 items and request page 1 again.
        TestApp.pull(srl);
        TestApp.waitFor(() -> Find.count(feed) == 11 && !srl.isRefreshing());
        assertEquals("1", TestApp.server.lastRequest("listwaterfall").params.get("pageNoNum"));
    }

    @Test
    public void aFailedRefreshKeepsHeaderAndFeedAndAFailedPageIsAskedForAgain() throws Exception {
        RecyclerView feed = open();
        SwipeRefreshLayout srl = home.findViewById(R.id.srl_home);
        // The header call and the feed call fail in turn, each answered with an error body. The
        // try-with-resources ends the override before the counts are checked. After each failed
        // refresh the three topic entries and all 11 feed items must still be shown.
        for (String api : new String[] {"INDEX_HOME", "listwaterfall"}) {
            try (AutoCloseable answer = TestApp.answer(api, 200, "{\"code\":0,\"msg\":\"x\"}")) {
                TestApp.pull(srl);
                TestApp.waitFor(() -> !srl.isRefreshing());
            }
            assertEquals(3, Find.count(home.findViewById(R.id.rv_zt)));
            assertEquals(11, Find.count(feed));
        }

        TestApp.pageFails(feed, "listwaterfall");
    }

    @Test
    public void headerEntriesOpenTheirScreens() {
        open();
        RecyclerView topics = home.findViewById(R.id.rv_zt);
        // getBooleanExtra defaults to true here, so the expected false shows that the first topic
        // entry sets isTop itself.
        topics.getChildAt(0).findViewById(R.id.ll_open).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsColumActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("红色专题", "1230", false), Arrays.asList(next.getStringExtra("title"), next.getStringExtra("code"), next.getBooleanExtra("isTop", true)));
        // The third topic entry goes to a different screen, which takes a number extra in place of
        // isTop.
        topics.getChildAt(2).findViewById(R.id.ll_open).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CloumNewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("专题新闻", "1305", "zt1305"), Arrays.asList(next.getStringExtra("title"), next.getStringExtra("code"), next.getStringExtra("number")));

        // These four arrays are matched by index. A null key means only the target screen is
        // checked, because the expected value is then null as well.
        int[] ids = {R.id.ll_right, R.id.tv_more_new, R.id.ll_gg, R.id.ll_live};
        Class<?>[] screens = {NewsActivity.class, VillageNewsActivity.class, VillageNewsActivity.class, Html5Activity.class};
        String[] keys = {null, "infoId", "infoId", "title"};
        String[] values = {null, "211", "597", Find.articles(680).get(0).get("title").getAsString()};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(values[i], keys[i] == null ? null : next.getStringExtra(keys[i]));
        }

        ViewPager topicBanner = (ViewPager) ((RollPagerView) home.findViewById(R.id.vp_zt)).getChildAt(0);
        // Moving one page without animation and then advancing the clock lets the banner lay out
        // the page that holds the wanted title.
        topicBanner.setCurrentItem(topicBanner.getCurrentItem() + 1, false);
        TestApp.advance(10);
        View page = Find.withText(topicBanner, "红色记忆");
        // Climbs from the text view to the ViewPager's direct child, the page view that receives
        // the click.
        while (page.getParent() != topicBanner) {
            page = (View) page.getParent();
        }
        page.performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZtDetailTwoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("红色记忆", "66"), Arrays.asList(next.getStringExtra("title"), next.getStringExtra("number")));
        // Starting the detail screen with the captured intent must make it ask for the columns
        // under parent 66.
        TestApp.start(ZtDetailTwoActivity.class, next);
        TestApp.waitFor(() -> "66".equals(TestApp.server.lastRequest("columnList").params.get("parentColumnId")));
    }

    @Test
    public void theShopStripOpensAWebAddressOrTheMall() {
        open();
        RecyclerView strip = home.findViewById(R.id.rv_shopping);
        // The expected screen depends on each item: a non-empty webUrl leads to Html5Activity with
        // that address, its {host} replaced by the server url; an empty one leads to
        // ShoppingMallActivity with no url extra.
        List<JsonObject> shop = Find.articles(778).subList(0, 8);
        for (JsonObject item : Arrays.asList(shop.get(0), shop.get(5))) {
            // Scrolling first makes sure the item's row is laid out before its text is searched
            // for; the click goes to the text view's parent.
            strip.scrollToPosition(shop.indexOf(item));
            TestApp.advance(10);
            ((View) Find.withText(strip, item.get("title").getAsString()).getParent()).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            boolean web = !item.get("webUrl").getAsString().isEmpty();
            assertEquals((web ? Html5Activity.class : ShoppingMallActivity.class).getName(), next.getComponent().getClassName());
            assertEquals(web ? item.get("webUrl").getAsString().replace("{host}", TestApp.server.url()) : null, next.getStringExtra("url"));
        }
    }

    @Test
    public void theBackToTopButtonShowsOnlyWhenScrolledDown() {
        RecyclerView feed = open();
        View top = home.findViewById(R.id.iv_top);
        // Scrolling 3000 px down shows the button and going back to the first row hides it. A
        // click after scrolling down hides it at once, with no clock advance.
        feed.scrollBy(0, 3000);
        TestApp.advance(10);
        assertEquals(View.VISIBLE, top.getVisibility());
        feed.scrollToPosition(0);
        TestApp.advance(10);
        assertEquals(View.GONE, top.getVisibility());
        feed.scrollBy(0, 3000);
        top.performClick();
        assertEquals(View.GONE, top.getVisibility());
    }
}
