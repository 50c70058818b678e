/*
 * Robolectric tests follow app start: the consent dialog on the splash screen, a single ad with
 * its countdown, the welcome guide when there are two ads, the path through a denied permission
 * request, the guide's back handling, MainActivity's five tabs, and sign-out on a stale token. The
 * one-ad test edits the test server's shared state (the startAd array and deploy) and restores
 * both in a finally block so later tests see the seeded data. The launch helper grants every
 * permission the package requests and starts LaunchActivity with the launcher intent, while until
 * polls a condition and button finds a dialog button by its text.
 */
package com.seltano.fsxr.shop;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.LaunchActivity;
import com.seltano.fsxr.activity.MainActivity;
import com.seltano.fsxr.activity.WelcomeGuideActivity;
import com.seltano.fsxr.bean.AdInfoBean;
import com.seltano.fsxr.fragment.home.IndexFragment;
import com.seltano.fsxr.fragment.life.LifeCircleFragment;
import com.seltano.fsxr.fragment.media.MediaFragment;
import com.seltano.fsxr.fragment.my.MyFragment;
import com.seltano.fsxr.fragment.township.TownshipFragment;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void aFirstRunWithOneAdConsentsCountsDownAndReachesMain() throws Exception {
        JsonArray ads = TestApp.server.state.ads.getAsJsonArray("startAd");
        // Removing the second startup ad leaves one, and with one ad the splash shows the ad
        // itself; the two-ad test expects the guide instead.
        JsonElement second = ads.remove(1);
        String deploy = TestApp.server.state.deploy;
        // The assertions below expect the deploy value white to set the WhiteAppTheme flag.
        TestApp.server.state.deploy = "white";
        int visits = TestApp.server.state.visits.size();
        try {
            Activity launch = launch();
            Dialog dialog = ShadowDialog.getLatestDialog();
            String shown = TestApp.texts(dialog.getWindow().getDecorView());
            // TestApp.texts puts a bar after each text, so the dialog must begin with its title
            // followed by the warm_prompts string.
            assertTrue(shown.startsWith("温馨提示|" + launch.getString(R.string.warm_prompts) + "|"));
            button(dialog.getWindow().getDecorView(), "同意").performClick();
            until(() -> launch.findViewById(R.id.rv_advert).getVisibility() == View.VISIBLE);
            // While the ad is up, the countdown label shows a prefix and a number of seconds from
            // 1 to 5.
            assertTrue(((TextView) launch.findViewById(R.id.tv_start)).getText().toString().matches("跳过\\([1-5]s\\)"));
            // Consent leads to exactly one visit log, of type 42 and device Android.
            assertEquals(visits + 1, TestApp.server.state.visits.size());
            assertEquals("42", TestApp.server.lastRequest("visitLogSave").params.get("type"));
            assertEquals("Android", TestApp.server.lastRequest("visitLogSave").params.get("device"));
            // The declining test expects is_first_install to stay false, so this flag is written
            // only on consent.
            assertTrue(SpUtil.getBoolean("is_first_install"));
            assertTrue(SpUtil.getBoolean("WhiteAppTheme"));
            // Five seconds of looper time let the countdown finish, after which the splash opens
            // MainActivity and finishes itself.
            TestApp.advance(5000);
            assertEquals(MainActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
            assertTrue(launch.isFinishing());
        } finally {
            // JsonArray.add appends, so the removed ad returns at the end; with two seeded ads
            // that is its former place.
            ads.add(second);
            TestApp.server.state.deploy = deploy;
        }
    }

    @Test
    public void decliningTheConsentClosesTheSplashAndKeepsNothing() {
        int visits = TestApp.server.state.visits.size();
        Activity launch = launch();
        // Declining must finish the splash before any visit log or first-install flag is written.
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意").performClick();
        assertTrue(launch.isFinishing());
        assertFalse(SpUtil.getBoolean("is_first_install"));
        assertEquals(visits, TestApp.server.state.visits.size());
    }

    @Test
    public void twoAdsGoThroughTheGuideToMain() throws Exception {
        // With is_first_install already true and both seeded ads present, the splash goes on to
        // the guide.
        SpUtil.put("is_first_install", true);
        Activity launch = launch();
        until(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Activity guide = TestApp.next(launch);
        assertEquals(WelcomeGuideActivity.class, guide.getClass());
        ViewGroup dots = guide.findViewById(R.id.guide_ll_point);
        ViewPager pages = guide.findViewById(R.id.guide_vp);
        TextView skip = guide.findViewById(R.id.tv_start);
        // The guide builds one page and one dot per ad.
        assertEquals(2, dots.getChildCount());
        assertEquals(2, pages.getAdapter().getCount());
        pages.setCurrentItem(1);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // The current page's dot uses point2 and the others point1.
        assertEquals(R.drawable.point2, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.point1, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
        // After 1.5 s the countdown shows at most 4 s, and 4 s later the guide has opened
        // MainActivity.
        TestApp.advance(1500);
        assertTrue(skip.getText().toString().matches("跳过\\([1-4]s\\)"));
        TestApp.advance(4000);
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedPermissionsStillLeadOnFromTheSplash() throws Exception {
        SpUtil.put("is_first_install", true);
        Application app = RuntimeEnvironment.getApplication();
        // Unlike launch, no permissions are granted here, so the splash opens an activity that
        // asks for them.
        Activity launch = TestApp.start(LaunchActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        until(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Activity ask = TestApp.next(launch);
        String[] asked = shadowOf(ask).getLastRequestedPermission().requestedPermissions;
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Clears the activities started so far so that the peek below sees only what follows the
        // denial.
        shadowOf(app).clearNextStartedActivities();
        // Request code 1 with every permission denied; the splash must still go on to the guide.
        ask.onRequestPermissionsResult(1, asked, denied);
        until(() -> shadowOf(launch).peekNextStartedActivity() != null);
        assertEquals(WelcomeGuideActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheGuideWithBackOpensNothing() {
        // A two-ad bean built inline lets the guide start without the splash.
        AdInfoBean bean = new Gson().fromJson("{\"code\":1,\"list\":[{\"image\":\"a.png\"},{\"image\":\"b.png\"}]}", AdInfoBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeGuideActivity.class).putExtra("AdBean", bean);
        ActivityController<WelcomeGuideActivity> guide = Robolectric.buildActivity(WelcomeGuideActivity.class, intent).setup();
        guide.get().onBackPressed();
        guide.pause().stop().destroy();
        // Six seconds exceed the 5.5 s after which the two-ad test sees the guide open
        // MainActivity, so any pending start would have fired by now.
        TestApp.advance(6000);
        assertNull(shadowOf(guide.get()).getNextStartedActivity());
    }

    @Test
    public void mainSwitchesItsFiveTabsByShowAndHide() {
        MainActivity main = TestApp.start(MainActivity.class, (android.os.Bundle) null);
        int[] tabs = {R.id.ll_tab_1, R.id.ll_tab_2, R.id.ll_tab_3, R.id.ll_tab_4, R.id.ll_tab_5};
        Class<?>[] pages = {IndexFragment.class, MediaFragment.class, LifeCircleFragment.class, TownshipFragment.class, MyFragment.class};
        // Tabs are clicked from last to first; after each click exactly one of the five page
        // fragments is visible, and it must match that tab.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            TestApp.advance(100);
            int shown = 0;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (!f.isHidden() && Arrays.asList(pages).contains(f.getClass())) {
                    shown++;
                    assertEquals(pages[i], f.getClass());
                }
            }
            assertEquals(1, shown);
        }
        // After every tab has been shown, each page fragment must have been added once and kept,
        // since switching only hides and shows them.
        int added = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            added += Arrays.asList(pages).contains(f.getClass()) ? 1 : 0;
        }
        assertEquals(5, added);
    }

    @Test
    public void aStaleTokenSignsTheUserOutWithTheServersMessage() {
        // The server does not accept this token; the app must then clear the login flag and token
        // and show the expected message as a toast.
        SpUtil.put("is_login", true);
        SpUtil.put("userToken", "stale-token");
        TestApp.start(MainActivity.class, (android.os.Bundle) null);
        TestApp.waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SpUtil.getBoolean("is_login"));
        assertTrue(TextUtils.isEmpty(SpUtil.getString("userToken")));
    }

    private static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // Granting every requested permission up front lets the splash continue without
            // opening a permission screen.
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is checked, so it is rethrown as an AssertionError.
            throw new AssertionError(e);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return TestApp.start(LaunchActivity.class, intent);
    }

    /** Lets the looper's clock and real time run (the permission check runs off the main thread). */
    private static void until(Callable<Boolean> condition) throws Exception {
        // At most 200 rounds of 50 ms looper time plus a 20 ms sleep, about 4 s of real time,
        // before the final assert.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            TestApp.advance(50);
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    /**
     * Depth-first search returning the first TextView whose text equals text, or null if none
     * does; the match itself is returned and clicked, with no climb to a parent.
     */
    private static View button(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
