/*
 * Registers a fresh phone number: the test requests an SMS code, checks that the request used
 * smsType 2, reads the code from the stub server, and submits it with a password. Once the screen
 * finishes, it checks the stored password, the saved login, username and token, and that the main
 * screen was started.
 */
package com.seltano.fsxr.my;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.MainActivity;
import com.seltano.fsxr.activity.RegisterActivity;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registersWithAnSmsCodeAndIsSignedIn() {
        // nanoTime modulo 10^8, padded to eight digits, makes a likely unused number; a nanoTime
        // ending in 00000042 gives 13900000042.
        String phone = String.format("139%08d", System.nanoTime() % 100000000);
        RegisterActivity activity = TestApp.start(RegisterActivity.class, new Bundle());
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        activity.findViewById(R.id.tv_code).performClick();
        TextView tvCode = activity.findViewById(R.id.tv_code);
        // Waiting for the code button to disable ensures a code exists before the test reads it.
        TestApp.waitFor(() -> !tvCode.isEnabled());
        assertEquals("2", TestApp.server.lastRequest("SEND_SMS").params.get("smsType"));

        ((EditText) activity.findViewById(R.id.et_code)).setText(TestApp.server.state.lastSmsCode(phone));
        ((EditText) activity.findViewById(R.id.et_password)).setText("654321");
        activity.findViewById(R.id.tv_register).performClick();
        TestApp.waitFor(activity::isFinishing);

        assertEquals("654321", TestApp.server.state.user(phone).password);
        assertTrue(SpUtil.getBoolean("is_login"));
        assertEquals(phone, SpUtil.getString("username"));
        // The saved token must be the very one the server issued to this user.
        assertEquals(TestApp.server.state.user(phone).token, SpUtil.getString("userToken"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
