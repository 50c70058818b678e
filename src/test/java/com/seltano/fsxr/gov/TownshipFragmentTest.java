/*
 * Signs in a known user and opens the main screen's fourth tab. It waits for the township list to
 * show one row per column under "251". It then taps the subscribe button of the first town, 2511.
 * It checks that the server's subscription set flipped and that the button label shows the
 * opposite action. Finally it opens the town and checks the subscription status passed along. The
 * starting state is read first, so the test passes whether or not the user was already subscribed.
 */
package com.seltano.fsxr.gov;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.CountryDetailActivity;
import com.seltano.fsxr.activity.MainActivity;
import com.seltano.fsxr.bean.UserBean;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.request.FinalOkGo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TownshipFragmentTest {

    @Test
    public void listsTheTownsSubscribesToOneAndOpensItsPage() {
        TestApp.signIn("13800000001", "123456");
        // This is the server-side set itself, so the waits below see the change once the server
        // handles the request.
        Set<String> subscriptions = TestApp.server.state.user("13800000001").subscriptions;
        // The initial state decides which way the toggle should go and which label and status are
        // expected afterwards.
        boolean before = subscriptions.contains("2511");
        MainActivity activity = TestApp.start(MainActivity.class, (Bundle) null);
        activity.findViewById(R.id.ll_tab_4).performClick();
        // The null check is needed because the township list only exists once the tab's content
        // has been built.
        TestApp.waitFor(() -> activity.findViewById(R.id.rv_township) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_township)).getChildCount() == TestApp.server.state.columns.get("251").size());
        RecyclerView list = activity.findViewById(R.id.rv_township);
        // The first row is expected to be 城关镇, the town with column id 2511.
        assertEquals("城关镇", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_dy).performClick();
        // After toggling, a now-subscribed town shows "取消订阅"; a now-unsubscribed one shows the
        // spaced "  订    阅  " label, compared exactly.
        TestApp.waitFor(() -> subscriptions.contains("2511") != before
                && ((TextView) list.getChildAt(0).findViewById(R.id.tv_dy)).getText().toString().equals(before ? "  订    阅  " : "取消订阅"));

        list.getChildAt(0).findViewById(R.id.ll_open).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CountryDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2511", next.getStringExtra("infoId"));
        // sub_status carries the state after the toggle: "Y" when the user was not subscribed
        // before, "N" otherwise.
        assertEquals(before ? "N" : "Y", next.getStringExtra("sub_status"));
    }
}
