/*
 * Robolectric tests of the SMS-code sign-in screen against the stub server. askForCode starts the
 * activity, types a phone, taps the code link and waits until the link turns disabled, which shows
 * the countdown is running; signIn then types a code and taps sign-in. Each test makes its own
 * account with Fresh.user and reads the code the stub issued with lastSmsCode. It checks the
 * requests the stub recorded and the preferences the app stored.
 */
package com.seltano.fsxr.account;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.CodeLoginActivity;
import com.seltano.fsxr.activity.MainActivity;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CodeLoginActivityTest {

    private static CodeLoginActivity askForCode(String phone) {
        CodeLoginActivity activity = TestApp.start(CodeLoginActivity.class, new Bundle());
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        activity.findViewById(R.id.tv_code).performClick();
        TextView tvCode = activity.findViewById(R.id.tv_code);
        // Waiting for the link to disable gives the asynchronous code request time to reach the
        // stub before callers read the issued code.
        TestApp.waitFor(() -> !tvCode.isEnabled());
        return activity;
    }

    private static void signIn(Activity activity, String code) {
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        activity.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void signsInWithTheSmsCodeAfterTheCountdownStarted() {
        Store.User user = Fresh.user("123456");
        CodeLoginActivity activity = askForCode(user.phone);
        TextView tvCode = activity.findViewById(R.id.tv_code);
        assertEquals("1", TestApp.server.lastRequest("SEND_SMS").params.get("smsType"));
        assertTrue(tvCode.getText().toString().startsWith("重新发送（5"));
        // Advancing the test clock 61 seconds runs the countdown out, after which the link is
        // enabled again and shows its reset text.
        TestApp.advance(61000);
        assertTrue(tvCode.isEnabled());
        assertEquals("重新获取", tvCode.getText().toString());

        signIn(activity, TestApp.server.state.lastSmsCode(user.phone));
        TestApp.waitFor(activity::isFinishing);
        assertEquals(user.phone, SpUtil.getString("username"));
        assertEquals(user.token, SpUtil.getString("userToken"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongOrExpiredCodeIsRefused() {
        Store.User user = Fresh.user("123456");
        CodeLoginActivity activity = askForCode(user.phone);
        String code = TestApp.server.state.lastSmsCode(user.phone);
        // Whichever code the stub issued, the other of these two fixed values is typed, so the
        // first attempt is certain to be wrong.
        signIn(activity, code.equals("000000") ? "111111" : "000000");
        TestApp.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Shifting the stub's clock 301 seconds ahead makes the same correct code count as
        // expired. The finally block undoes the shift because the stub's state outlives this test.
        TestApp.server.state.clockOffset += 301000;
        try {
            signIn(activity, code);
            TestApp.waitFor(() -> "验证码已过期".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            TestApp.server.state.clockOffset -= 301000;
        }
        assertFalse(activity.isFinishing());
        assertFalse(SpUtil.getBoolean("is_login"));
    }
}
