/*
 * Robolectric tests of the two-step password reset. The first screen checks that the phone is
 * registered and requests a type-3 SMS code. The second screen takes the new password and submits
 * it with the phone and code carried over from step one. The flow test then signs in through
 * LoginActivity to prove the old password is refused and the new one accepted. The second test
 * starts step two directly with a bad code.
 */
package com.seltano.fsxr.account;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.ForgetPassword2Activity;
import com.seltano.fsxr.activity.ForgetPasswordActivity;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    @Test
    public void resetsThePasswordWithAnSmsCode() {
        Store.User user = Fresh.user("oldpw1");
        ForgetPasswordActivity activity = TestApp.start(ForgetPasswordActivity.class, new Bundle());
        EditText etPhone = activity.findViewById(R.id.et_phone);
        // A random number with the 133 prefix, which Fresh never produces since its numbers start
        // with 135, so the stub answers that the phone is unregistered.
        etPhone.setText(String.format("133%08d", System.nanoTime() % 100000000));
        activity.findViewById(R.id.tv_code).performClick();
        TestApp.waitFor(() -> "此手机号尚未注册".equals(ShadowToast.getTextOfLatestToast()));

        etPhone.setText(user.phone);
        activity.findViewById(R.id.tv_code).performClick();
        TextView tvCode = activity.findViewById(R.id.tv_code);
        TestApp.waitFor(() -> !tvCode.isEnabled());
        assertEquals(user.phone, TestApp.server.lastRequest("verifyUsername").params.get("phone"));
        assertEquals("3", TestApp.server.lastRequest("SEND_SMS").params.get("smsType"));
        ((EditText) activity.findViewById(R.id.et_code)).setText(TestApp.server.state.lastSmsCode(user.phone));
        activity.findViewById(R.id.tv_next).performClick();
        // This is asserted right after the tap with no wait, so moving on to the second step
        // happens in the click itself.
        assertTrue(activity.isFinishing());

        ForgetPassword2Activity second = (ForgetPassword2Activity) TestApp.next(activity);
        assertEquals("请设置" + user.phone + "的登录密码", ((TextView) second.findViewById(R.id.tv_msg)).getText().toString());
        ((EditText) second.findViewById(R.id.et_password)).setText("short");
        second.findViewById(R.id.tv_ok).performClick();
        TestApp.waitFor(() -> "密码最短为 6 个字符".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) second.findViewById(R.id.et_password)).setText("newpw2");
        second.findViewById(R.id.tv_ok).performClick();
        TestApp.waitFor(second::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Signing in afterwards checks the change against the stub's account instead of relying on
        // the success toast.
        LoginActivity login = TestApp.start(LoginActivity.class, new Bundle());
        ((EditText) login.findViewById(R.id.et_username)).setText(user.phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("oldpw1");
        login.findViewById(R.id.tv_login).performClick();
        TestApp.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SpUtil.getBoolean("is_login"));
        ((EditText) login.findViewById(R.id.et_password)).setText("newpw2");
        login.findViewById(R.id.tv_login).performClick();
        TestApp.waitFor(login::isFinishing);
        assertTrue(SpUtil.getBoolean("is_login"));
    }

    @Test
    public void aWrongCodeDoesNotChangeThePassword() {
        Store.User user = Fresh.user("oldpw1");
        Bundle extras = new Bundle();
        extras.putString("phone", user.phone);
        // Starts step two directly with extras shaped like the ones the first step passes, but
        // with a fixed code unrelated to any SMS that was sent.
        extras.putString("code", "999999");
        extras.putString("secret", "x");
        ForgetPassword2Activity second = TestApp.start(ForgetPassword2Activity.class, extras);
        ((EditText) second.findViewById(R.id.et_password)).setText("newpw2");
        second.findViewById(R.id.tv_ok).performClick();
        TestApp.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(second.isFinishing());
        // user is the same object Fresh added to the stub's user list, so reading its password
        // shows whether the server changed it.
        assertEquals("oldpw1", user.password);
    }
}
