package com.seltano.fsxr.my;

import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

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
        try (FileOutputStream out = new FileOutputStream(new File(login.getCacheDir(), "page.tmp"))) {
            out.write(new byte[2048]);
        }

        SetupActivity activity = TestApp.start(SetupActivity.class, new Bundle());
        TextView cache = activity.findViewById(R.id.tv_cache);
        assertEquals("V1.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        assertFalse(cache.getText().toString().startsWith("0"));

        activity.findViewById(R.id.rl_text_size).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("大", SpUtil.getString("text_size"));
        assertEquals("大", ((TextView) activity.findViewById(R.id.tv_size)).getText().toString());

        activity.findViewById(R.id.rl_cache).performClick();
        TestApp.waitFor(() -> cache.getText().toString().startsWith("0"));
        assertEquals(0, activity.getCacheDir().list().length);

        activity.findViewById(R.id.rl_about).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(TestApp.server.url() + "h5/about.html", shadowOf((WebView) about.findViewById(R.id.web)).getLastLoadedUrl());
        about.dismiss();

        activity.findViewById(R.id.tv_login_out).performClick();
        TestApp.waitFor(() -> !SpUtil.getBoolean("is_login"));
        assertNull(TestApp.server.state.user("13800000002").token);
        assertEquals("", SpUtil.getString("userToken"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
