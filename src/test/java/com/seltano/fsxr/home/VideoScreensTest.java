/*
 * Robolectric tests of the short-video screens and the user agreement screen, reusing the extras,
 * param and firstTitle helpers from ColumnScreensTest. The grid screen is checked for its time and
 * view-count orderings and for passing its order and position to the pager. The pager and the
 * single-video player are checked for failed loads, comments, replies and shares. The player test
 * shows that share and comment do nothing until its details arrive. Comment tests read the
 * server's comment list, where the newest comment sits at index 0.
 */
package com.seltano.fsxr.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.ShortVideoPlayActivity;
import com.seltano.fsxr.activity.SmallVideoActivity;
import com.seltano.fsxr.activity.SmallVideoActivity2;
import com.seltano.fsxr.activity.UserAgreementActivity;
import com.seltano.fsxr.view.KeyMapDailog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.seltano.fsxr.home.ColumnScreensTest.extras;
import static com.seltano.fsxr.home.ColumnScreensTest.firstTitle;
import static com.seltano.fsxr.home.ColumnScreensTest.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    /**
     * Returns a copy of the node's articles sorted by views, highest first, to predict the order
     * the grid shows under sequence "D".
     */
    private static List<JsonObject> byClicks(int node) {
        List<JsonObject> rows = new ArrayList<>(Find.articles(node));
        Collections.sort(rows, (a, b) -> b.get("views").getAsInt() - a.get("views").getAsInt());
        return rows;
    }

    @Test
    public void smallVideoOrdersByTimeOrClicksAndOpensThePager() {
        // The grid first asks with sequence "B" and shows the node's articles in server order.
        SmallVideoActivity a = TestApp.start(SmallVideoActivity.class, extras("name", "短视频", "infoId", "5882", "type", "moreService"));
        RecyclerView grid = a.findViewById(R.id.rv_short_video);
        TestApp.waitFor(() -> Find.count(grid) == 10 && grid.getChildCount() > 0);
        assertEquals("B", param("ARTICLE_LIST", "sequence"));
        assertEquals(Find.articles(5882).get(0).get("title").getAsString(), firstTitle(grid, 0));

        String top = byClicks(5882).get(0).get("title").getAsString();
        // The view-count control switches the grid to sequence "D" and reloads it from page 1,
        // with the most viewed video first.
        a.findViewById(R.id.tv_play_num).performClick();
        TestApp.waitFor(() -> "D".equals(param("ARTICLE_LIST", "sequence")) && grid.getChildCount() > 0 && firstTitle(grid, 0).equals(top));
        assertEquals("1", param("ARTICLE_LIST", "pageNoNum"));

        // Opening a cell passes the node, the current sequence and the cell's position to the
        // pager screen.
        grid.getChildAt(0).findViewById(R.id.ll_open).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SmallVideoActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("5882", next.getStringExtra("infoId"));
        assertEquals("D", next.getStringExtra("sequence"));
        assertEquals(0, next.getIntExtra("position", -1));
    }

    @Test
    public void smallVideoListsKeepTheirRowsOnAFailedRefreshAndAskForAFailedPageAgain() throws Exception {
        SmallVideoActivity a = TestApp.start(SmallVideoActivity.class, extras("name", "短视频", "infoId", "5882", "type", "moreService"));
        ColumnScreensTest.refreshFails(a.findViewById(R.id.rv_short_video), a.findViewById(R.id.srl_short_video));
        TestApp.pageFails(a.findViewById(R.id.rv_short_video), "ARTICLE_LIST");
        // The pager is started on its own with sequence "B" to check that its list also keeps its
        // rows when a refresh fails.
        SmallVideoActivity2 pager = TestApp.start(SmallVideoActivity2.class, extras("infoId", "5882", "sequence", "B"));
        ColumnScreensTest.refreshFails(pager.findViewById(R.id.recyclerview), pager.findViewById(R.id.refreshlayout));
    }

    @Test
    public void shortVideoPlayIgnoresShareAndCommentUntilItsDetailsHaveCome() throws Exception {
        TestApp.signIn("13800000001", "123456");
        // The details request is answered with an error body, and the toast shows its message.
        // After that, share and comment must start no screen and open no comment dialog.
        try (AutoCloseable answer = TestApp.answer("ARTICLE_DETAILS", 200, "{\"code\":0,\"msg\":\"内容不存在\"}")) {
            ShortVideoPlayActivity a = TestApp.start(ShortVideoPlayActivity.class, extras("infoId", "1"));
            TestApp.waitFor(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
            a.findViewById(R.id.ll_share).performClick();
            a.findViewById(R.id.tv_submit).performClick();
            TestApp.advance(10);
            assertNull(shadowOf(a).getNextStartedActivity());
            assertNull(Find.fragment(a, KeyMapDailog.class));
        }
    }

    @Test
    public void smallVideoPagerPlaysTheChosenVideoAndTakesCommentsAndShares() {
        TestApp.signIn("13800000001", "123456");
        // The pager opens at position 2 of the "D" order, so the comment request must name the
        // third most viewed video.
        List<JsonObject> order = byClicks(5882);
        android.os.Bundle b = extras("infoId", "5882", "sequence", "D");
        b.putInt("position", 2);
        SmallVideoActivity2 a = TestApp.start(SmallVideoActivity2.class, b);
        String id = order.get(2).get("id").getAsString();
        TestApp.waitFor(() -> TestApp.server.lastRequest("getCommentList") != null && id.equals(param("getCommentList", "infoId")));
        assertEquals("D", param("ARTICLE_LIST", "sequence"));

        RecyclerView pages = a.findViewById(R.id.recyclerview);
        // Scrolling to page 3 must load the comments of the fourth most viewed video.
        pages.smoothScrollToPosition(3);
        String next = order.get(3).get("id").getAsString();
        TestApp.waitFor(() -> next.equals(param("getCommentList", "infoId")));

        a.findViewById(R.id.tv_submit).performClick();
        // nanoTime makes the text unique, so the wait cannot match a comment left by an earlier
        // run.
        String text = "好看 " + System.nanoTime();
        Find.send(a, text);
        TestApp.waitFor(() -> TestApp.server.state.comments.get(0).get("text").getAsString().equals(text));
        assertEquals(next, TestApp.server.state.comments.get(0).get("infoId").getAsString());
        // Sending the comment must also close the comment dialog.
        TestApp.waitFor(() -> Find.fragment(a, KeyMapDailog.class) == null);

        // The share control of the page at position 3 opens a system chooser.
        pages.getLayoutManager().findViewByPosition(3).findViewById(R.id.ll_share).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }

    @Test
    public void shortVideoPlayShowsCommentsAndTakesACommentAReplyAndAShare() {
        JsonObject video = Find.articles(730).get(5);
        ShortVideoPlayActivity a = TestApp.start(ShortVideoPlayActivity.class, extras("infoId", video.get("id").getAsString()));
        TestApp.waitFor(() -> TestApp.server.lastRequest("getCommentList") != null && video.get("id").getAsString().equals(param("getCommentList", "infoId")));
        // While signed out, the comment button leads to login instead of a dialog.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        TestApp.signIn("13800000001", "123456");
        // The count is read after sign-in and before commenting; the list and the counter must
        // then each show one more.
        int before = TestApp.server.state.commentCount(video.get("id").getAsString());
        a.findViewById(R.id.ll_comment).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_comment_list).getVisibility());
        a.findViewById(R.id.tv_submit).performClick();
        String text = "拍得好 " + System.nanoTime();
        Find.send(a, text);
        RecyclerView comments = a.findViewById(R.id.rl_comments);
        TestApp.waitFor(() -> Find.count(comments) == before + 1 && comments.getChildCount() > 0);
        assertEquals((before + 1) + "评论", ((TextView) a.findViewById(R.id.tv_comment)).getText().toString());
        assertEquals(text, ((TextView) comments.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        // Replying from the newest comment stores the reply at index 0, and its parentId is the id
        // of that comment, now at index 1.
        comments.getChildAt(0).findViewById(R.id.tv_comment).performClick();
        Find.send(a, "回复 " + text);
        TestApp.waitFor(() -> TestApp.server.state.comments.get(0).get("text").getAsString().equals("回复 " + text));
        assertEquals(TestApp.server.state.comments.get(1).get("id").getAsString(), TestApp.server.state.comments.get(0).get("parentId").getAsString());

        a.findViewById(R.id.ll_share).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The shared text wrapped in the chooser must carry the video's infoId.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("infoId=" + video.get("id").getAsString()));
    }

    @Test
    public void userAgreementShowsTheAgreementArticle() {
        // The agreement type is sent as the number of an article list request, and the first
        // article of node 9002 is then requested for its details.
        UserAgreementActivity a = TestApp.start(UserAgreementActivity.class, extras("type", "APP_USER_PRIVACY"));
        TextView title = a.findViewById(R.id.ll_title).findViewById(R.id.tv_title);
        TestApp.waitFor(() -> "隐私条款".equals(title.getText().toString()));
        assertEquals("APP_USER_PRIVACY", param("ARTICLE_LIST", "number"));
        assertEquals(Find.articles(9002).get(0).get("id").getAsString(), param("ARTICLE_DETAILS", "infoId"));
    }
}
