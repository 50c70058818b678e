/*
 * Robolectric tests drive the suggestion list and detail screens against the in-process test
 * server reached through TestApp, whose state holds the suggestions the screens should show. The
 * list test scrolls until every page has loaded, then checks the last row's texts and the extras
 * it hands to the detail screen. Other tests cover failed refresh and paging, the sign-in and
 * real-name checks behind the submit button, and the detail screen's images. Each test starts its
 * activity through TestApp.start and waits with TestApp.waitFor or TestApp.advance, so server
 * replies are processed on the looper before the assertions read the views.
 */
package com.seltano.fsxr.services;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.AskQuestionsActivity;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.MyPhotoListActivity;
import com.seltano.fsxr.activity.RankingActivity;
import com.seltano.fsxr.activity.RealNameConfirmActivity;
import com.seltano.fsxr.activity.SuggestionActivity;
import com.seltano.fsxr.activity.SuggestionDetailActivity;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {

    @Test
    public void listsEveryRequestPageByPageWithItsState() {
        // The expected row count comes from the server's own data, so the test follows any change
        // to the seeded suggestions.
        int total = TestApp.server.state.suggestions.size();
        SuggestionActivity activity = TestApp.start(SuggestionActivity.class, (Bundle) null);
        RecyclerView rows = activity.findViewById(R.id.rv_tousu);
        // The adapter holds one extra item besides the suggestions (its count reaches total + 1
        // once complete), so more than one child means data rows have been bound.
        TestApp.waitFor(() -> rows.getChildCount() > 1);
        assertEquals("马上办", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Scrolling to the last adapter position makes the list ask for the next page; the loop
        // ends once every suggestion plus the extra item is present.
        while (rows.getAdapter().getItemCount() < total + 1) {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            TestApp.advance(200);
        }
        // Pages hold ten rows, so the last requested page number is total divided by ten, rounded
        // up: for example 23 suggestions give (23 + 9) / 10 = 3.
        assertEquals(String.valueOf((total + 9) / 10), TestApp.server.lastRequest("transactionList").params.get("pageNoNum"));
        // Scrolling to the end once more and waiting checks that no further rows are appended
        // after the last page.
        rows.scrollToPosition(total);
        TestApp.advance(500);
        assertEquals(total + 1, rows.getAdapter().getItemCount());

        JsonObject last = TestApp.server.state.suggestions.get(total - 1);
        // The extra item sits at position 0, so suggestion i is at position i + 1 and the last
        // suggestion, index total - 1, is at position total.
        View row = rows.findViewHolderForAdapterPosition(total).itemView;
        assertEquals(last.get("title").getAsString(), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(last.get("department").getAsString(), ((TextView) row.findViewById(R.id.tv_source)).getText().toString());
        // auditType indexes the three state labels, so values 0, 1 and 2 pick the array's entries
        // in order.
        assertEquals(new String[]{"已办结", "待审核", "待处理"}[last.get("auditType").getAsInt()], ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        row.findViewById(R.id.ll_open).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuggestionDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the id and the audit type as string extras under these keys.
        assertEquals(last.get("id").getAsString(), next.getStringExtra("Id"));
        assertEquals(last.get("auditType").getAsString(), next.getStringExtra("auditType"));
    }

    @Test
    public void aFailedRefreshKeepsTheRowsAndAFailedPageIsAskedForAgain() throws Exception {
        SuggestionActivity activity = TestApp.start(SuggestionActivity.class, (Bundle) null);
        RecyclerView rows = activity.findViewById(R.id.rv_tousu);
        SwipeRefreshLayout srl = activity.findViewById(R.id.srl_suggestione);
        // Eleven items are the first page of ten suggestions plus the extra item.
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 11);
        // Both helpers work on the loaded list and are given transactionList as the request name,
        // which they use to act on that call on the test server.
        TestApp.refreshFails(srl, rows, "transactionList");
        TestApp.pageFails(rows, "transactionList");
    }

    @Test
    public void anUnconfirmedUserIsSentToTheRealNameCheckInsteadOfTheForm() {
        // Signs in with the account for which the server's answer ends up stored as approve value
        // 3, as asserted at the end.
        TestApp.signIn("13800000002", "abcdef");
        SuggestionActivity activity = TestApp.start(SuggestionActivity.class, (Bundle) null);
        // The tap makes the screen ask the server for the user's status, and the toast appears
        // only once that answer arrives.
        activity.findViewById(R.id.tv_tousu).performClick();
        TestApp.waitFor(() -> "未认证".equals(ShadowToast.getTextOfLatestToast()));
        // Empties the queue of activities started by the first tap; the toast is reset only on
        // rounds where one was queued.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            ShadowToast.reset();
        }
        activity.findViewById(R.id.tv_tousu).performClick();
        // Nothing starts synchronously on the tap, because the screen navigates only after the
        // server's answer.
        assertNull(shadowOf(activity).getNextStartedActivity());
        TestApp.waitFor(() -> "未认证".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(RealNameConfirmActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The server's answer is cached in SpUtil under approve.
        assertEquals("3", SpUtil.getString("approve"));
    }

    @Test
    public void aConfirmedUserReachesTheFormAndAnyoneTheRanking() {
        TestApp.signIn("13800000001", "123456");
        SuggestionActivity activity = TestApp.start(SuggestionActivity.class, (Bundle) null);
        // Clearing the cached approve value makes the next tap query the server again; the wait
        // ends when the fresh value 0 has been stored.
        SpUtil.put("approve", "");
        activity.findViewById(R.id.tv_tousu).performClick();
        TestApp.waitFor(() -> "0".equals(SpUtil.getString("approve")));
        // Flushes the looper with advance(0) until no started activity is queued, so the next
        // assertion sees only the second tap's result.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            TestApp.advance(0);
        }
        // With approve now cached as 0, the tap opens the form directly.
        activity.findViewById(R.id.tv_tousu).performClick();
        assertEquals(AskQuestionsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tv_paiming).performClick();
        assertEquals(RankingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Once is_login is false the same button leads to the login screen instead, even with
        // approval cached.
        SpUtil.put("is_login", false);
        activity.findViewById(R.id.tv_tousu).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnansweredRequestShowsItsImagesThatOpenFull() {
        // Finds the seeded suggestion with id 5; the assertions below expect it to have two images
        // and no reply.
        JsonObject s = null;
        for (JsonObject o : TestApp.server.state.suggestions) {
            if (o.get("id").getAsString().equals("5")) {
                s = o;
            }
        }
        Bundle extras = new Bundle();
        extras.putString("Id", "5");
        extras.putString("auditType", s.get("auditType").getAsString());
        SuggestionDetailActivity activity = TestApp.start(SuggestionDetailActivity.class, extras);
        RecyclerView images = activity.findViewById(R.id.rv_img);
        // Two image rows are bound only after the detail request completes, so every check after
        // this reads data from that reply.
        TestApp.waitFor(() -> images.getChildCount() == 2);
        assertEquals(View.VISIBLE, images.getVisibility());
        TextView content = activity.findViewById(R.id.tv_content);
        assertEquals(s.get("details").getAsString(), content.getText().toString());
        // The name and reply texts are fixed labels compared as literals, while the department is
        // taken from the record.
        assertEquals("匿名", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("未回复", ((TextView) activity.findViewById(R.id.tv_gfcontent)).getText().toString());
        assertEquals(s.get("department").getAsString(), ((TextView) activity.findViewById(R.id.tv_gf_name)).getText().toString());

        // Tapping the second image opens the viewer at index 1 with the whole list of two images.
        images.getChildAt(1).findViewById(R.id.iv_huodong).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPhotoListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("currentPosition", -1));
        assertEquals(2, next.getParcelableArrayListExtra("img").size());
    }
}
