/*
 * Robolectric tests drive the voting screen against the in-process server held by TestApp, and
 * read its stored articles, votes and counts directly to build expectations. Each test opens
 * VoteActivity in one of two ways: through UserUtil.startPushNews, or through open(), which passes
 * a NewBean carrying the vote id in its tags. It then waits through fragment() and rows() for the
 * options list or the ranking list of the matching fragment. Checks cover the requests the server
 * received, button labels, toasts, started intents and the server-side vote counts before and
 * after a tap. Server state is shared between tests, and the rules test puts the vote description
 * back in a finally block.
 */
package com.seltano.fsxr.shop;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.MyPhotoListActivity;
import com.seltano.fsxr.activity.VoteActivity;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.fragment.vote.VoteRankingFragment;
import com.seltano.fsxr.fragment.vote.VotingPageFragment;
import com.seltano.fsxr.fragment.vote.VotingRulesFragment;
import com.seltano.fsxr.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VoteActivityTest {

    @Test
    public void aPushedVoteOpensInANewTaskAndAVoteCountsAndRanks() {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject article = null;
        for (JsonObject a : TestApp.server.state.articles) {
            // Keeps the first article whose p0 is 5: once article is set the condition is false,
            // so later matches leave it alone, and with matches at positions 2 and 7 the one at 2
            // wins. With no match article stays null and the call below fails.
            article = article == null && a.get("p0").getAsInt() == 5 ? a : article;
        }
        // Every {host} in the stored JSON is swapped for the server's base url before Gson builds
        // the NewBean, so the article's links point at the test server.
        UserUtil.startPushNews(app, new Gson().fromJson(article.toString().replace("{host}", TestApp.server.url()), NewBean.class));
        Intent pushed = shadowOf(app).getNextStartedActivity();
        assertEquals(VoteActivity.class.getName(), pushed.getComponent().getClassName());
        // startPushNews is handed the Application rather than an activity, so the intent it starts
        // must carry FLAG_ACTIVITY_NEW_TASK; the bit test passes for any flag set that includes
        // it.
        assertTrue((pushed.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        VoteActivity activity = TestApp.start(VoteActivity.class, pushed);
        RecyclerView options = rows(activity, VotingPageFragment.class);
        // The vote id "1" from the pushed article must reach the option-list request.
        assertEquals("1", TestApp.server.lastRequest("cmsUserVoteOptionList").params.get("voteId"));
        assertEquals("未投票", button(options, 0));
        View tabs = activity.findViewById(R.id.ll_tab_3);
        int[] at = new int[2];
        tabs.getLocationInWindow(at);
        // The tab bar must have a positive height and its bottom edge inside the decor view. For a
        // decor 800 high, a bar at y 720 with height 60 ends at 780 and passes, while one at 760
        // would end at 820 and fail.
        assertTrue(tabs.getHeight() > 0 && at[1] + tabs.getHeight() <= activity.getWindow().getDecorView().getHeight());
        options.getChildAt(0).findViewById(R.id.btn_vote).performClick();
        // While signed out, a vote tap opens LoginActivity instead of voting.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The user's record of vote "1" is dropped on the server so the coming tap is not refused
        // as a repeat vote.
        TestApp.server.state.user("13800000002").votes.remove("1");
        TestApp.signIn("13800000002", "abcdef");
        int count = TestApp.server.state.optionVotes(101);
        options.getChildAt(0).findViewById(R.id.btn_vote).performClick();
        // The label is read from the second row, not the tapped one, so the voted label 已投票 must
        // also appear on an option other than the one chosen.
        TestApp.waitFor(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()) && "已投票".equals(button(options, 1)));
        assertEquals(count + 1, TestApp.server.state.optionVotes(101));
        assertEquals("101", TestApp.server.lastRequest("cmsUserVote").params.get("optionId"));
        // View.performClick returns false when no click listener is set, so the vote button must
        // have lost its listener once the vote is cast.
        assertFalse(options.getChildAt(0).findViewById(R.id.btn_vote).performClick());

        activity.findViewById(R.id.ll_tab_3).performClick();
        RecyclerView ranks = rows(activity, VoteRankingFragment.class);
        // The ranking tab asks the same option-list endpoint, with sort set to 1.
        assertEquals("1", TestApp.server.lastRequest("cmsUserVoteOptionList").params.get("sort"));
        // Each row is compared with the one before, so counts must never rise down the list: 9, 7,
        // 7, 3 passes and 7, 9 fails. With fewer than two rows nothing is checked.
        for (int i = 1; i < ranks.getAdapter().getItemCount(); i++) {
            assertTrue(count(row(ranks, i - 1)) >= count(row(ranks, i)));
        }
        // Place three (position 2) shows the rank image and hides the text, while place four
        // (position 3) shows the text 第4名 instead.
        assertEquals(View.VISIBLE, row(ranks, 2).findViewById(R.id.iv_rank).getVisibility());
        assertEquals(View.GONE, row(ranks, 2).findViewById(R.id.tv_rank).getVisibility());
        assertEquals("第4名", ((TextView) row(ranks, 3).findViewById(R.id.tv_rank)).getText().toString());
    }

    @Test
    public void aReloadAnsweredWithAnotherCodeKeepsTheOptionsAndTheRanks() throws Exception {
        VoteActivity activity = open("1");
        RecyclerView options = rows(activity, VotingPageFragment.class);
        activity.findViewById(R.id.ll_tab_3).performClick();
        RecyclerView ranks = rows(activity, VoteRankingFragment.class);
        int shown = options.getAdapter().getItemCount();
        // For the length of this block the server answers the option list with HTTP 200 but code
        // 0, and both lists must come through a reload with that answer unchanged.
        try (AutoCloseable answer = TestApp.answer("cmsUserVoteOptionList", 200, "{\"code\":0,\"msg\":\"x\"}")) {
            for (RecyclerView list : new RecyclerView[]{options, ranks}) {
                // Each list's direct parent must be its SwipeRefreshLayout, or the cast fails.
                SwipeRefreshLayout srl = (SwipeRefreshLayout) list.getParent();
                TestApp.pull(srl);
                TestApp.waitFor(() -> !srl.isRefreshing());
                // Both lists are held to the option list's count from before the reload, so the
                // ranking list must show as many items as the options list.
                assertEquals(shown, list.getAdapter().getItemCount());
            }
        }
    }

    @Test
    public void anEndedVoteRefusesTheVote() {
        // Signing in first keeps the tap from being diverted to LoginActivity.
        TestApp.signIn("13800000001", "123456");
        VoteActivity activity = open("2");
        RecyclerView options = rows(activity, VotingPageFragment.class);
        // Vote "2" has ended on the server, so its button reads 已结束, and a tap must bring the
        // 投票已结束 toast without changing option 201's count.
        assertEquals("已结束", button(options, 0));
        int count = TestApp.server.state.optionVotes(201);
        options.getChildAt(0).findViewById(R.id.btn_vote).performClick();
        TestApp.waitFor(() -> "投票已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(count, TestApp.server.state.optionVotes(201));
    }

    @Test
    public void aTappedRulesImageOpensTheViewerAtThatImage() {
        JsonObject vote = TestApp.server.state.votes.get(0);
        String description = vote.get("description").getAsString();
        // The description becomes HTML with two images under {host}; the stored one is put back in
        // finally so later tests see the original.
        vote.addProperty("description", "<p>规则</p><img src=\"{host}files/img/r1.png\"/><img src=\"{host}files/img/r2.png\"/>");
        try {
            VoteActivity activity = open("1");
            // ll_tab_2 switches to the rules tab.
            activity.findViewById(R.id.ll_tab_2).performClick();
            WebView web = fragment(activity, VotingRulesFragment.class).getView().findViewById(R.id.web);
            TestApp.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            // The loaded HTML must hold the rules text. The next statement then calls the object
            // registered as the JavaScript interface "imagelistner" directly with the second
            // image's url, in place of a tap inside the page.
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("规则"));
            ((VotingRulesFragment.ImageListener) shadowOf(web).getJavascriptInterface("imagelistner"))
                    .openImage(TestApp.server.url() + "files/img/r2.png");
            Intent viewer = shadowOf(activity).getNextStartedActivity();
            assertEquals(MyPhotoListActivity.class.getName(), viewer.getComponent().getClassName());
            // r2.png is the second of two img tags, so the viewer gets both urls and opens at
            // index 1.
            assertEquals(1, viewer.getIntExtra("currentPosition", -1));
            assertEquals(2, viewer.getParcelableArrayListExtra("img").size());
        } finally {
            vote.addProperty("description", description);
        }
    }

    /**
     * Builds the smallest NewBean the screen is given here, with p0 5 and the vote id in tags, and
     * passes it as the serializable extra "newBean".
     */
    private static VoteActivity open(String voteId) {
        NewBean bean = new Gson().fromJson("{\"p0\":5,\"tags\":\"" + voteId + "\",\"smallImage\":\"\"}", NewBean.class);
        Bundle extras = new Bundle();
        extras.putSerializable("newBean", bean);
        return TestApp.start(VoteActivity.class, extras);
    }

    /**
     * Waits until a fragment of cls, or of a subclass, is attached with its view created, then
     * returns the first such fragment; null comes back only if none is found after the wait.
     */
    private static Fragment fragment(VoteActivity activity, Class<?> cls) {
        TestApp.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /**
     * More than one child must be laid out because the tests read rows 0 and 1 by child index.
     */
    private static RecyclerView rows(VoteActivity activity, Class<?> cls) {
        RecyclerView rows = fragment(activity, cls).getView().findViewById(R.id.rv_net_toutiao);
        TestApp.waitFor(() -> rows.getChildCount() > 1);
        return rows;
    }

    /**
     * Reads by child index, which matches the adapter position only while the list sits at its
     * top.
     */
    private static String button(RecyclerView rows, int i) {
        return ((TextView) rows.getChildAt(i).findViewById(R.id.btn_vote)).getText().toString();
    }

    /**
     * Unlike button, this works by adapter position: it scrolls the row into place and runs
     * TestApp.advance(50) before asking for the holder. The holder is null, and the call fails, if
     * the row is still not laid out.
     */
    private static View row(RecyclerView rows, int i) {
        rows.scrollToPosition(i);
        TestApp.advance(50);
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * The count text must be a plain integer; anything else throws NumberFormatException.
     */
    private static int count(View row) {
        return Integer.parseInt(((TextView) row.findViewById(R.id.tv_optionCount)).getText().toString());
    }
}
