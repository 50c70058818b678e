/*
 * Covers the settings screen in two tests. The first signs in and writes a file into the cache
 * directory so the cache size is not zero. It then sets the text size, clears the cache, opens the
 * about dialog and signs out, checking preferences and server state after each step. The second
 * points the stub server's version record at a local HTTP server that sends a two-byte apk in
 * halves, held apart by a latch, so the progress dialog can be seen at exactly 50. It then returns
 * the unknown-sources settings result and checks the install intent, and its finally block
 * restores the version record.
 */
package com.seltano.fsxr.my;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.MainActivity;
import com.seltano.fsxr.activity.SetupActivity;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

import com.sun.net.httpserver.HttpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {

    @Test
    public void setsTheTextSizeClearsTheCacheAndSignsOut() throws Exception {
        LoginActivity login = TestApp.start(LoginActivity.class, new Bundle());
        ((EditText) login.findViewById(R.id.et_username)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("abcdef");
        login.findViewById(R.id.tv_login).performClick();
        TestApp.waitFor(() -> SpUtil.getBoolean("is_login"));
        // 2048 zero bytes lift the cache size above zero, so the label can later be seen dropping
        // to a value that starts with 0.
        try (FileOutputStream out = new FileOutputStream(new File(login.getCacheDir(), "page.tmp"))) {
            out.write(new byte[2048]);
        }

        SetupActivity activity = TestApp.start(SetupActivity.class, new Bundle());
        TextView cache = activity.findViewById(R.id.tv_cache);
        assertEquals("V1.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        // The label only has to not start with 0; its exact size and unit text are not checked.
        assertFalse(cache.getText().toString().startsWith("0"));

        activity.findViewById(R.id.rl_text_size).performClick();
        // Item index 2 of the size dialog is the choice that must be saved and shown as the text
        // size below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("大", SpUtil.getString("text_size"));
        assertEquals("大", ((TextView) activity.findViewById(R.id.tv_size)).getText().toString());

        activity.findViewById(R.id.rl_cache).performClick();
        TestApp.waitFor(() -> cache.getText().toString().startsWith("0"));
        // Clearing must empty the cache directory itself, not only reset the label.
        assertEquals(0, activity.getCacheDir().list().length);

        activity.findViewById(R.id.rl_about).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        // The about dialog must load the stub server's about page into its web view.
        assertEquals(TestApp.server.url() + "h5/about.html", shadowOf((WebView) about.findViewById(R.id.web)).getLastLoadedUrl());
        about.dismiss();

        activity.findViewById(R.id.tv_login_out).performClick();
        TestApp.waitFor(() -> !SpUtil.getBoolean("is_login"));
        // Signing out must clear the token on the server as well as the saved one, and then start
        // the main screen.
        assertNull(TestApp.server.state.user("13800000002").token);
        assertEquals("", SpUtil.getString("userToken"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The apk comes in two halves, the second once the test has seen the bar at half. */
    @Test
    public void anUpdateShowsItsProgressAndInstallsOnceInstallsAreAllowed() throws Exception {
        // Holds the second apk byte back until the test has read the half-way progress.
        CountDownLatch half = new CountDownLatch(1);
        // Port 0 lets the system choose a free port, which is read back below to build the apk
        // URL.
        HttpServer apk = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        apk.createContext("/new.apk", exchange -> {
            // The declared length of 2 lets the client compute progress: one byte out of two is
            // 50.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write('P');
            exchange.getResponseBody().flush();
            try {
                // Blocks this server thread until countDown; an interrupt simply lets it send the
                // rest.
                half.await();
            } catch (InterruptedException ignored) {
            }
            exchange.getResponseBody().write('K');
            exchange.close();
        });
        apk.start();
        // The version record is shared server state, so the old URL is kept for the finally block
        // to restore.
        JsonObject version = TestApp.server.state.version;
        String url = version.get("url").getAsString();
        // The update prompt relies on versionCode 2, which is higher than the 1 restored
        // afterwards.
        version.addProperty("versionCode", 2);
        version.addProperty("url", "http://127.0.0.1:" + apk.getAddress().getPort() + "/new.apk");
        try {
            SetupActivity activity = TestApp.start(SetupActivity.class, new Bundle());
            activity.findViewById(R.id.rl_uodate).performClick();
            TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
            ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
            // Waiting for any progress first and then requiring exactly 50 pins the reading to the
            // moment after the first of two bytes.
            TestApp.waitFor(() -> progress.getProgress() > 0);
            assertEquals(50, progress.getProgress());
            half.countDown();
            // After the full download, the screen asks for the manage-unknown-sources setting
            // before installing.
            TestApp.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
            Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
            // Returning RESULT_OK for that settings intent plays the user allowing installs; the
            // next started intent must then carry the apk MIME type.
            shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
            assertEquals("application/vnd.android.package-archive", shadowOf(activity).getNextStartedActivity().getType());
        } finally {
            // Counting down again means the server thread is never left waiting when the test
            // fails early; a second countDown on a spent latch does nothing.
            half.countDown();
            apk.stop(0);
            // Restores versionCode and url so that later tests see the original record.
            version.addProperty("versionCode", 1);
            version.addProperty("url", url);
        }
    }
}
