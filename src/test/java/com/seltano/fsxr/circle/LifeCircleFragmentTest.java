/*
 * Tests the life circle tab of the main screen: the post list, liking, paging up to the server
 * total, the header shortcuts, the approval gate on the post button, and failure handling. Each
 * test opens the main activity, drains activity starts, taps the third tab and waits for row 1.
 * Position 0 is a header, so post i sits at position i + 1 and a complete list holds total + 1
 * items. started() drains the shadow application's start queue, so each call sees only the starts
 * since the previous call.
 */
package com.seltano.fsxr.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.CitylifeActivity;
import com.seltano.fsxr.activity.HuoDongActivity;
import com.seltano.fsxr.activity.LifeCircleDetailActivity;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.MainActivity;
import com.seltano.fsxr.activity.PushCircleActivity;
import com.seltano.fsxr.activity.RealNameConfirmActivity;
import com.seltano.fsxr.activity.RegisterVolunteersActivity;
import com.seltano.fsxr.activity.SpeakActivity;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LifeCircleFragmentTest {

    @Test
    public void listsThePostsAndAPraiseTogglesOnTheServerAndInTheRow() {
        TestApp.signIn("13800000001", "123456");
        MainActivity activity = openTab();
        RecyclerView rows = activity.findViewById(R.id.rv_life);
        JsonObject first = TestApp.server.state.circles.get(0);
        // Row 1 holds the first seeded post, because row 0 is the header.
        View row = row(rows, 1);
        assertEquals(first.get("content").getAsString(), text(row, R.id.tv_title));
        assertEquals(first.get("circlesUsername").getAsString(), text(row, R.id.tv_name));
        // The row's comment number must equal the server's count of type "1" comments on that
        // post.
        assertEquals("" + LifeCircleDetailActivityTest.comments(first.get("id").getAsString()), text(row, R.id.tv_comment_num));
        // Only image posts (type 0) have an image grid to check.
        if (first.get("type").getAsInt() == 0) {
            assertEquals(first.getAsJsonArray("imgUrls").size(), ((RecyclerView) row.findViewById(R.id.rv_img)).getAdapter().getItemCount());
        }
        assertEquals(first.get("type").getAsInt() == 1 ? View.VISIBLE : View.GONE, row.findViewById(R.id.fl_video).getVisibility());

        Set<Integer> praises = TestApp.server.state.user("13800000001").circlePraises;
        int id = first.get("id").getAsInt();
        boolean before = praises.contains(id);
        // The count is read before tapping; for example, 4 becomes 5 when adding a like or 3 when
        // removing one.
        int count = Integer.parseInt(text(row, R.id.tv_dz_num));
        row.findViewById(R.id.ll_zan).performClick();
        // Looks up row 1 again on each poll instead of reusing row, so the text is read from
        // whichever view now holds position 1.
        TestApp.waitFor(() -> praises.contains(id) != before
                && text(row(rows, 1), R.id.tv_dz_num).equals("" + (before ? count - 1 : count + 1)));
        assertEquals(before ? "N" : "Y", TestApp.server.lastRequest("praiseCirclesSave").params.get("oper"));
        // The server's liker array grows or shrinks by one, matching the displayed count.
        assertEquals(count + (before ? -1 : 1), first.getAsJsonArray("praiseData").size());

        row(rows, 1).findViewById(R.id.ll_open).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LifeCircleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("" + id, next.getStringExtra("id"));
    }

    @Test
    public void theFeedPagesUpToTheServerTotalAndStopsThere() throws Exception {
        MainActivity activity = openTab();
        RecyclerView rows = activity.findViewById(R.id.rv_life);
        int total = TestApp.server.state.circles.size();
        // Keeps paging while the posts shown (item count minus the header) are fewer than the
        // server total.
        while (rows.getAdapter().getItemCount() - 1 < total) {
            int shown = rows.getAdapter().getItemCount();
            // Scrolling to the last item asks for the next page. Each poll advances TestApp's
            // clock by 50 and checks for more items.
            rows.scrollToPosition(shown - 1);
            TestApp.waitFor(() -> {
                TestApp.advance(50);
                return rows.getAdapter().getItemCount() > shown;
            });
        }
        assertEquals(total + 1, rows.getAdapter().getItemCount());
        String page = TestApp.server.lastRequest("circlesList").params.get("pageNoNum");
        // Pages hold ten posts, so the last page number is the total rounded up to tens; for
        // example, 23 posts give (23 + 9) / 10 = 3.
        assertEquals("" + (total + 9) / 10, page);

        // Scrolls to the end again and gives any further load time to fire. The unchanged page
        // number and item count then show no extra page was requested.
        rows.scrollToPosition(total);
        TestApp.advance(200);
        Thread.sleep(300);
        TestApp.advance(200);
        assertEquals(page, TestApp.server.lastRequest("circlesList").params.get("pageNoNum"));
        assertEquals(total + 1, rows.getAdapter().getItemCount());
    }

    @Test
    public void theHeaderShortcutsOpenTheirScreensForASignedInUser() {
        TestApp.signIn("13800000002", "abcdef");
        MainActivity activity = openTab();
        // Each shortcut id is paired, by index, with the screen it should open.
        int[] ids = {R.id.ll_task1, R.id.ll_task2, R.id.ll_task3, R.id.ll_task4};
        Class<?>[] screens = {SpeakActivity.class, HuoDongActivity.class, RegisterVolunteersActivity.class, CitylifeActivity.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // started().get(0) is the first start since the previous call, so each shortcut's
            // start is checked on its own.
            assertEquals(screens[i].getName(), started().get(0));
        }
    }

    @Test
    public void signedOutTheGatedShortcutsPostAndOpenGoToLoginButCityLifeOpens() {
        MainActivity activity = openTab();
        RecyclerView rows = activity.findViewById(R.id.rv_life);
        // Signed out, the first three shortcuts, the post button and opening a row all lead to
        // login, while the city life shortcut opens directly.
        for (int id : new int[]{R.id.ll_task1, R.id.ll_task2, R.id.ll_task3}) {
            activity.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), started().get(0));
        }
        post(activity).performClick();
        assertEquals(LoginActivity.class.getName(), started().get(0));
        row(rows, 1).findViewById(R.id.ll_open).performClick();
        assertEquals(LoginActivity.class.getName(), started().get(0));
        activity.findViewById(R.id.ll_task4).performClick();
        assertEquals(CitylifeActivity.class.getName(), started().get(0));
    }

    @Test
    public void anApprovedUserReachesThePostScreenOnceTheCheckHasAnswered() {
        TestApp.signIn("13800000001", "123456");
        MainActivity activity = openTab();
        // Clears the stored status so the first tap must ask the server. For this user the server
        // answer is stored as "0", and that tap opens no real-name screen.
        SpUtil.put("approve", "");
        post(activity).performClick();
        TestApp.waitFor(() -> "0".equals(SpUtil.getString("approve")));
        assertFalse(started().contains(RealNameConfirmActivity.class.getName()));

        // The second tap reads the stored "0" and opens the post screen.
        post(activity).performClick();
        assertEquals(PushCircleActivity.class.getName(), started().get(0));
    }

    @Test
    public void anUnapprovedUserIsSentToRealNameConfirmAndNeverToThePostScreen() {
        TestApp.signIn("13800000002", "abcdef");
        MainActivity activity = openTab();
        post(activity).performClick();
        List<String> seen = new ArrayList<>();
        // addAll is false when nothing new was started, which skips the contains check. seen
        // collects starts across polls until the real-name screen appears.
        TestApp.waitFor(() -> seen.addAll(started()) && seen.contains(RealNameConfirmActivity.class.getName()));

        post(activity).performClick();
        // Clearing after the tap loses nothing, because its starts stay queued until started()
        // drains them.
        seen.clear();
        TestApp.waitFor(() -> seen.addAll(started()) && seen.contains(RealNameConfirmActivity.class.getName()));
        // The unapproved user's status is stored as "3" and shown as the "未认证" toast.
        assertEquals("3", SpUtil.getString("approve"));
        assertEquals("未认证", ShadowToast.getTextOfLatestToast());
        assertFalse(seen.contains(PushCircleActivity.class.getName()));
    }

    @Test
    public void aFailedRefreshKeepsTheRowsAndAFailedPageIsAskedForAgain() throws Exception {
        MainActivity activity = openTab();
        TestApp.refreshFails(activity.findViewById(R.id.srl_life), activity.findViewById(R.id.rv_life), "circlesList");
        TestApp.pageFails(activity.findViewById(R.id.rv_life), "circlesList");
    }

    private static MainActivity openTab() {
        MainActivity activity = TestApp.start(MainActivity.class, (Bundle) null);
        // Drains the starts made while launching, so later checks see only those caused by taps.
        started();
        activity.findViewById(R.id.ll_tab_3).performClick();
        // Waits until the tab's list exists, holds more than the header, and has row 1 laid out.
        TestApp.waitFor(() -> activity.findViewById(R.id.rv_life) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_life)).getAdapter().getItemCount() > 1
                && row((RecyclerView) activity.findViewById(R.id.rv_life), 1) != null);
        return activity;
    }

    /** The tab's own post button (the home tab has a view of the same id). */
    private static View post(MainActivity activity) {
        return ((View) activity.findViewById(R.id.srl_life).getParent()).findViewById(R.id.ll_right);
    }

    private static View row(RecyclerView rows, int position) {
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        // Returns null while the position is not laid out, which lets the waits in openTab and in
        // the tests keep polling.
        return holder == null ? null : holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The class names of the activities started since the last call, oldest first. */
    private static List<String> started() {
        List<String> names = new ArrayList<>();
        // Takes intents until the queue returns null, keeping their order.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }
}
