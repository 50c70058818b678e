/*
 * A Robolectric test of the profile page, both as the last tab of MainActivity and as the
 * standalone MyActivity. walk taps each row in ROWS and checks that the started screen is the
 * matching entry in SCREENS, or LoginActivity when the row needs a sign-in and none is present.
 * Both pages are walked while signed in, then again after is_login is cleared in preferences.
 */
package com.seltano.fsxr.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.*;
import com.seltano.fsxr.fragment.my.MyFragment;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * ROWS and SCREENS are parallel arrays of equal length: row i must open screen i.
     */
    private static final int[] ROWS = {R.id.rl_set, R.id.ll_invitation, R.id.ll_info, R.id.ll_follow, R.id.ll_fans,
            R.id.rl_my_collect, R.id.rl_comments, R.id.rl_my_like, R.id.rl_task, R.id.rl_dy};
    private static final Class<?>[] SCREENS = {SetupActivity.class, InvitationActivity.class, UserInfoActivity.class,
            MyFollowsActivity.class, MyFansActivity.class, MyCollectActivity.class, CommentActivity.class,
            MyLikeActivity.class, TaskCenterActivity.class, SubscribeListActivity.class};

    /** Taps every row of the page; signed out, the rows behind a sign-in open LoginActivity (settings is not behind one in MyActivity). */
    private static void walk(Activity host, View page, boolean signedIn, boolean setOpen) {
        // Drops any Intents left from earlier taps, so each getNextStartedActivity call below
        // returns the one this row started.
        shadowOf(host).clearNextStartedActivities();
        for (int i = 0; i < ROWS.length; i++) {
            page.findViewById(ROWS[i]).performClick();
            Intent started = shadowOf(host).getNextStartedActivity();
            // Example: signed out on MyActivity (setOpen true), rl_set and ll_invitation still
            // open their own screens, and the other eight rows open LoginActivity.
            boolean open = signedIn || ROWS[i] == R.id.ll_invitation || ROWS[i] == R.id.rl_set && setOpen;
            Class<?> expected = open ? SCREENS[i] : LoginActivity.class;
            // The row's resource name is the assertion message, so a failure names the row.
            assertEquals(page.getResources().getResourceEntryName(ROWS[i]), expected.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void theMeTabAndMyActivityShowTheProfileAndOpenEveryRow() {
        Store.User user = Fresh.user("123456");
        TestApp.signIn(user.phone, "123456");
        MainActivity main = TestApp.start(MainActivity.class, new Bundle());
        main.findViewById(R.id.ll_tab_5).performClick();
        MyFragment[] tab = new MyFragment[1];
        // The tab's fragment is attached after the click, so the fragment list is polled until a
        // visible MyFragment appears. The one-element array lets the lambda hand that fragment
        // back.
        TestApp.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                tab[0] = f instanceof MyFragment && f.isVisible() ? (MyFragment) f : tab[0];
            }
            return tab[0] != null;
        });
        View page = tab[0].getView();
        assertEquals(user.realName, ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(user.bio, ((TextView) page.findViewById(R.id.tv_info)).getText().toString());
        walk(main, page, true, false);

        MyActivity my = TestApp.start(MyActivity.class, new Bundle());
        View root = my.getWindow().getDecorView();
        assertEquals(user.realName, ((TextView) root.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(user.bio, ((TextView) root.findViewById(R.id.tv_info)).getText().toString());
        walk(my, root, true, true);

        // Only the preference flag is cleared, and the same page views are walked again, so the
        // rows must read the flag on each tap.
        SpUtil.put("is_login", false);
        walk(main, page, false, false);
        walk(my, root, false, true);
    }
}
