/*
 * Tests the city life screen's tabbed pages: which tabs offer a post button, and where that button
 * leads for signed-in and signed-out users. A third test covers how the first tab's list handles a
 * failed refresh and a failed page request. Each page is reached through the ViewPager's
 * TabFragmentAdapter, and its controls are found inside that fragment's view. Approval status is
 * kept in SpUtil under "approve", which the tests clear to force a server check.
 */
package com.seltano.fsxr.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.CitylifeActivity;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.PushCityLIfeActivity;
import com.seltano.fsxr.adapter.TabFragmentAdapter;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CityLifeFragmentTest {

    @Test
    public void onlyJobsAndInfoOfferPostingAndAnApprovedUserPostsIntoThatCategory() {
        TestApp.signIn("13800000001", "123456");
        CitylifeActivity activity = TestApp.start(CitylifeActivity.class, (Bundle) null);
        // Tab 0 shows no post button, while tabs 1 and 2 do.
        assertEquals(View.GONE, push(activity, 0).getVisibility());
        assertEquals(View.VISIBLE, push(activity, 1).getVisibility());
        assertEquals(View.VISIBLE, push(activity, 2).getVisibility());

        // isRove answers with the stored status; with none stored, the tap after the check counts.
        SpUtil.put("approve", "");
        push(activity, 2).performClick();
        // The first tap only runs the approval check, which stores "0". The test waits for that
        // before the second tap, which reads the stored status.
        TestApp.waitFor(() -> "0".equals(SpUtil.getString("approve")));
        // Drops any starts made during the check, so the next started activity is the one from the
        // second tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        push(activity, 2).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PushCityLIfeActivity.class.getName(), next.getComponent().getClassName());
        // The tab index is sent as the "classify" extra, here "2" for tab 2.
        assertEquals("2", next.getStringExtra("classify"));
    }

    @Test
    public void signedOutThePostButtonOpensLogin() {
        CitylifeActivity activity = TestApp.start(CitylifeActivity.class, (Bundle) null);
        push(activity, 1).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Without a sign-in, the post button opens login instead of checking approval.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFailedRefreshKeepsTheRowsAndAFailedPageIsAskedForAgain() throws Exception {
        CitylifeActivity activity = TestApp.start(CitylifeActivity.class, (Bundle) null);
        View all = ((TabFragmentAdapter) ((ViewPager) activity.findViewById(R.id.vp_city_life)).getAdapter()).getItem(0).getView();
        RecyclerView rows = all.findViewById(R.id.rv_city_life);
        // Waits for the first page of ten rows before the failure helpers run, so they start from
        // a filled list.
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        TestApp.advance(500);
        TestApp.refreshFails(all.findViewById(R.id.srl_city_life), rows, "cityLifeList");
        TestApp.pageFails(rows, "cityLifeList");
    }

    /**
     * Returns the given tab's post button. The fragment comes from the adapter, so its view must
     * already have been created.
     */
    private static View push(CitylifeActivity activity, int tab) {
        Fragment page = ((TabFragmentAdapter) ((ViewPager) activity.findViewById(R.id.vp_city_life)).getAdapter()).getItem(tab);
        return page.getView().findViewById(R.id.tv_push);
    }
}
