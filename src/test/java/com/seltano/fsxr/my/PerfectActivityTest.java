/*
 * Completes a third-party sign-up on the profile-completion screen. The test passes a fresh phone
 * number and openid in the extras, asks for an SMS code, reads that code back from the stub
 * server's state, and submits it with a password. Once the screen finishes, it checks the stored
 * user and the saved session.
 */
package com.seltano.fsxr.my;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.PerfectActivity;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PerfectActivityTest {

    @Test
    public void aNewPhoneCompletesTheThirdPartyAccountAndSignsIn() {
        // nanoTime modulo 10^8, padded to eight digits, gives an 11-digit number unlikely to exist
        // yet; a nanoTime ending in 00012345 gives 13700012345.
        String phone = String.format("137%08d", System.nanoTime() % 100000000);
        String openid = "wx-" + System.nanoTime();
        Bundle extras = new Bundle();
        extras.putString("phone", phone);
        extras.putString("type", "1");
        extras.putString("openid", openid);
        extras.putString("name", "微信用户");
        extras.putString("headSrc", "");
        extras.putString("sex", "2");
        extras.putString("reg_type", "1");
        PerfectActivity activity = TestApp.start(PerfectActivity.class, extras);
        activity.findViewById(R.id.tv_code).performClick();
        TextView tvCode = activity.findViewById(R.id.tv_code);
        // The code button turning disabled marks the code as sent, so the server has a code to
        // read back.
        TestApp.waitFor(() -> !tvCode.isEnabled());

        ((EditText) activity.findViewById(R.id.et_code)).setText(TestApp.server.state.lastSmsCode(phone));
        ((EditText) activity.findViewById(R.id.et_password)).setText("qwerty");
        activity.findViewById(R.id.tv_ok).performClick();
        TestApp.waitFor(activity::isFinishing);

        Store.User user = TestApp.server.state.user(phone);
        assertEquals("微信用户", user.realName);
        assertEquals("qwerty", user.password);
        // The openid is stored behind the type from the extras and a colon, so type 1 gives "1:"
        // followed by the openid.
        assertTrue(user.openids.contains("1:" + openid));
        assertTrue(SpUtil.getBoolean("is_login"));
        assertEquals("微信用户", SpUtil.getString("real_name"));
    }
}
