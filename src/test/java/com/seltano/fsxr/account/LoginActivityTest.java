/*
 * Robolectric tests of the password sign-in screen and its links, run against the stub server.
 * Password sign-in is checked after a failed attempt. The links to the code sign-in, reset and
 * register screens and to the two agreement pages are checked next. The WeChat and QQ tests follow
 * third-party sign-in: the stub reports an unbound openid, and the app moves to
 * ThreeCheckPhoneActivity and then PerfectActivity, which binds the account to a phone with an SMS
 * code. A later WeChat sign-in then goes straight to MainActivity.
 */
package com.seltano.fsxr.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.CodeLoginActivity;
import com.seltano.fsxr.activity.ForgetPasswordActivity;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.MainActivity;
import com.seltano.fsxr.activity.PerfectActivity;
import com.seltano.fsxr.activity.RegisterActivity;
import com.seltano.fsxr.activity.ThreeCheckPhoneActivity;
import com.seltano.fsxr.activity.UserAgreementActivity;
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
public class LoginActivityTest {

    /**
     * Fills the EditText with the given id on any activity.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void signsInWithTheEncodedPasswordAfterAWrongOne() {
        Store.User user = Fresh.user("abcdef");
        LoginActivity activity = TestApp.start(LoginActivity.class, new Bundle());
        type(activity, R.id.et_username, user.phone);
        // One letter off the real password, so the stub answers with the wrong-password toast and
        // no session is stored.
        type(activity, R.id.et_password, "abcdeg");
        activity.findViewById(R.id.tv_login).performClick();
        TestApp.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SpUtil.getBoolean("is_login"));
        assertFalse(activity.isFinishing());

        type(activity, R.id.et_password, "abcdef");
        activity.findViewById(R.id.tv_login).performClick();
        TestApp.waitFor(activity::isFinishing);
        // The app sends the password encoded rather than as typed; this is the exact form the stub
        // must receive for the typed text abcdef.
        assertEquals("sYWJjZGVmfg", TestApp.server.lastRequest("LOGIN").params.get("password"));
        assertTrue(SpUtil.getBoolean("is_login"));
        assertEquals(user.token, SpUtil.getString("userToken"));
        assertEquals(user.realName, SpUtil.getString("real_name"));
        // A successful sign-in finishes this screen and opens MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linksOpenTheOtherSignInScreensAndTheAgreements() {
        LoginActivity activity = TestApp.start(LoginActivity.class, new Bundle());
        // links and screens are parallel arrays: the i-th link must start the i-th screen.
        int[] links = {R.id.tv_code_login, R.id.tv_forget, R.id.tv_register};
        Class<?>[] screens = {CodeLoginActivity.class, ForgetPasswordActivity.class, RegisterActivity.class};
        for (int i = 0; i < links.length; i++) {
            activity.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // For the privacy link only the started Intent is inspected, while the agreement link's
        // screen is actually run with TestApp.next so that its loaded title can be checked.
        activity.findViewById(R.id.tv_protocol2).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals("APP_USER_PRIVACY", privacy.getStringExtra("type"));
        activity.findViewById(R.id.tv_protocol1).performClick();
        Activity agreement = TestApp.next(activity);
        assertTrue(agreement instanceof UserAgreementActivity);
        // The title is awaited because it is not set when the screen starts. The stub must also
        // have received an ARTICLE_LIST request naming the user agreement.
        TestApp.waitFor(() -> "用户协议".equals(((TextView) agreement.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("APP_USER_AGREEMENT", TestApp.server.lastRequest("ARTICLE_LIST").params.get("number"));
    }

    @Test
    public void anUnlinkedWeChatAccountIsBoundThroughAPhoneThenSignsInDirectly() {
        LoginActivity activity = TestApp.start(LoginActivity.class, new Bundle());
        activity.findViewById(R.id.iv_wei_char).performClick();
        TestApp.waitFor(activity::isFinishing);
        // type 1 marks the WeChat sign-in request, while the QQ test below expects type 2.
        assertEquals("1", TestApp.server.lastRequest("userThirdPartyLogin").params.get("type"));
        ThreeCheckPhoneActivity check = (ThreeCheckPhoneActivity) TestApp.next(activity);
        // The openid the stub returned is carried through each screen and must reach
        // PerfectActivity unchanged.
        String openid = check.getIntent().getStringExtra("openid");

        // A random number with the 134 prefix, outside the 135 range Fresh uses, so it belongs to
        // no account and PerfectActivity opens for a new registration with reg_type 1.
        String phone = String.format("134%08d", System.nanoTime() % 100000000);
        type(check, R.id.et_phone, phone);
        check.findViewById(R.id.tv_right).performClick();
        TestApp.waitFor(check::isFinishing);
        assertEquals(phone, TestApp.server.lastRequest("verifyUsername").params.get("phone"));
        PerfectActivity perfect = (PerfectActivity) TestApp.next(check);
        assertEquals(openid, perfect.getIntent().getStringExtra("openid"));
        assertEquals("1", perfect.getIntent().getStringExtra("type"));
        assertEquals("1", perfect.getIntent().getStringExtra("reg_type"));
        perfect.findViewById(R.id.tv_code).performClick();
        TestApp.waitFor(() -> !perfect.findViewById(R.id.tv_code).isEnabled());
        type(perfect, R.id.et_code, TestApp.server.state.lastSmsCode(phone));
        type(perfect, R.id.et_password, "wx1234");
        perfect.findViewById(R.id.tv_ok).performClick();
        TestApp.waitFor(perfect::isFinishing);

        // Clearing preferences signs the app out locally, but the stub still holds the binding, so
        // this WeChat sign-in must skip the phone steps.
        SpUtil.clear();
        LoginActivity again = TestApp.start(LoginActivity.class, new Bundle());
        again.findViewById(R.id.iv_wei_char).performClick();
        TestApp.waitFor(again::isFinishing);
        assertEquals(phone, SpUtil.getString("username"));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void qqSignInAsksForAPhoneAndBindsARegisteredOnesAccount() {
        LoginActivity activity = TestApp.start(LoginActivity.class, new Bundle());
        // QQ sign-in stops at ThreeCheckPhoneActivity without signing in. Its Intent is reused
        // below to start that screen by hand.
        activity.findViewById(R.id.iv_qq).performClick();
        TestApp.waitFor(activity::isFinishing);
        assertEquals("2", TestApp.server.lastRequest("userThirdPartyLogin").params.get("type"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreeCheckPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));
        assertEquals(TestApp.server.lastRequest("userThirdPartyLogin").params.get("openid"), next.getStringExtra("openid"));
        assertFalse(SpUtil.getBoolean("is_login"));

        // This account is created only after the openid is issued, and its phone is already
        // registered, so PerfectActivity opens with reg_type 0 and no password is typed.
        Store.User user = Fresh.user("abcdef");
        ThreeCheckPhoneActivity check = TestApp.start(ThreeCheckPhoneActivity.class, next);
        type(check, R.id.et_phone, user.phone);
        check.findViewById(R.id.tv_right).performClick();
        TestApp.waitFor(check::isFinishing);
        PerfectActivity perfect = (PerfectActivity) TestApp.next(check);
        assertEquals("0", perfect.getIntent().getStringExtra("reg_type"));
        perfect.findViewById(R.id.tv_code).performClick();
        TestApp.waitFor(() -> !perfect.findViewById(R.id.tv_code).isEnabled());
        type(perfect, R.id.et_code, TestApp.server.state.lastSmsCode(user.phone));
        perfect.findViewById(R.id.tv_ok).performClick();
        TestApp.waitFor(perfect::isFinishing);
        assertEquals(user.phone, SpUtil.getString("username"));
    }
}
