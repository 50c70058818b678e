/*
 * Opens the feedback screen from the settings screen and checks its live character counter. It
 * then checks that incomplete forms are refused with a toast and that a complete form reaches the
 * stub server. The server's stored feedback list is captured before any submit so that later
 * checks look only at what this test added. The final entry must carry the typed text, name and
 * phone, and the recorded save request must have a non-empty ip parameter.
 */
package com.seltano.fsxr.services;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.FeedbackActivity;
import com.seltano.fsxr.activity.SetupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void sendsTheFeedbackFromTheSettingsOnceEveryFieldIsFilled() {
        SetupActivity setup = TestApp.start(SetupActivity.class, (Bundle) null);
        setup.findViewById(R.id.rl_feed_back).performClick();
        Activity activity = TestApp.next(setup);
        assertEquals(FeedbackActivity.class, activity.getClass());
        // This is the stub server's own list, so it grows as requests arrive and needs no
        // re-reading.
        List<JsonObject> saved = TestApp.server.state.feedback;
        int before = saved.size();

        EditText ask = activity.findViewById(R.id.et_ask);
        ask.setText("希望增加公交查询");
        // The counter shows text length against a limit of 200: the eight-character request gives
        // "8/200".
        assertEquals("8/200", ((TextView) activity.findViewById(R.id.tv_ask_num)).getText().toString());
        activity.findViewById(R.id.tv_ok).performClick();
        assertEquals("输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_name)).setText("王五");
        activity.findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        // Whitespace-only text counts as empty, so this tap is refused even though the name is now
        // filled.
        ask.setText("  ");
        activity.findViewById(R.id.tv_ok).performClick();
        assertEquals("请填写您的意见或建议", ShadowToast.getTextOfLatestToast());
        // None of the three refused taps may have produced a stored entry.
        assertEquals(before, saved.size());

        ask.setText("希望增加公交查询");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13912340000");
        activity.findViewById(R.id.tv_ok).performClick();
        // The activity finishes only after a successful submit, so waiting for that ensures the
        // request and its toast have completed.
        TestApp.waitFor(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject last = saved.get(saved.size() - 1);
        assertEquals("希望增加公交查询", last.get("text").getAsString());
        assertEquals("王五", last.get("username").getAsString());
        assertEquals("13912340000", last.get("mobile").getAsString());
        // The ip value is not typed by the user, so it has to be added by the app itself.
        assertFalse(TestApp.server.lastRequest("guestbookSave").params.get("ip").isEmpty());
    }
}
