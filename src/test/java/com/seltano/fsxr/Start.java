/*
 * Drives the launched app for 30 rounds, each advancing the main looper's clock by one second: it
 * prints the screen whenever its text changes, clicks through each new dialog once, and moves on
 * whenever the current activity has asked for another screen of the app. The TestApp helpers do
 * the starting and looper work.
 */
package com.seltano.fsxr;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): runs the app from its manifest's launcher activity under Robolectric against
 * the stub server, lets its timers run, accepts what a first-time user accepts (the consent
 * dialog, the permissions) and prints each screen it reaches with its visible texts.
 * Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // Every permission the manifest requests is granted up front, so no permission prompt
        // blocks the run.
        shadowOf(app).grantPermissions(info.requestedPermissions);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("stub server at " + TestApp.server.url());
        Activity screen = TestApp.start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        Dialog answered = null;
        String shown = "";
        for (int second = 0; second < 30; second++) {
            String now = "== " + screen.getClass().getSimpleName() + ": " + TestApp.texts(screen.getWindow().getDecorView());
            if (!now.equals(shown)) {
                System.out.println(now);
                shown = now;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Each dialog is answered once; answered keeps the same dialog from being clicked
            // again in later rounds.
            if (dialog != null && dialog != answered && dialog.isShowing()) {
                System.out.println("   dialog: " + TestApp.texts(dialog.getWindow().getDecorView()));
                answered = dialog;
                // The last clickable text view in the dialog's tree is the one clicked.
                lastButton(dialog.getWindow().getDecorView()).performClick();
            }
            TestApp.advance(1000);
            // Real sleeps give background threads time to finish, and each zero-length advance
            // runs what they posted to the main looper meanwhile.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(50);
                TestApp.advance(0);
            }
            Intent next = shadowOf(screen).peekNextStartedActivity();
            // peekNextStartedActivity leaves the intent queued so TestApp.next can take it; only
            // intents for this package's com.seltano classes are followed.
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())
                    && next.getComponent().getClassName().startsWith("com.seltano")) {
                screen = TestApp.next(screen);
            }
        }
        System.out.println("== reached " + screen.getClass().getSimpleName());
    }

    private static View lastButton(View view) {
        View last = null;
        if (view instanceof TextView && view.isClickable()) {
            last = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = lastButton(((ViewGroup) view).getChildAt(i));
                // A match in a later child replaces an earlier one, so the result is the last
                // clickable text view in depth-first order.
                last = found != null ? found : last;
            }
        }
        return last;
    }
}
