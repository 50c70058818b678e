/*
 * Adds a user to the stub server's state, signs in as that user, and submits a name and an ID card
 * number on the real-name screen. It waits for the state label to change, then checks that the
 * form is hidden and that both the server-side user and the saved approve value read 0.
 */
package com.seltano.fsxr.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.RealNameConfirmActivity;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RealNameConfirmActivityTest {

    @Test
    public void anUnconfirmedUserSubmitsNameAndIdCard() {
        Store.User user = new Store.User();
        user.userId = 9301;
        user.phone = "13800009301";
        user.password = "123456";
        user.realName = "孙八";
        // The user goes straight into the server's list with cardStatus and idCard left unset, so
        // the screen starts from the unconfirmed state.
        TestApp.server.state.users.add(user);
        LoginActivity login = TestApp.start(LoginActivity.class, new Bundle());
        ((EditText) login.findViewById(R.id.et_username)).setText(user.phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        TestApp.waitFor(() -> SpUtil.getBoolean("is_login"));

        RealNameConfirmActivity activity = TestApp.start(RealNameConfirmActivity.class, new Bundle());
        TextView state = activity.findViewById(R.id.tv_state);
        // Before submitting, the label reads as not confirmed and the form is shown.
        assertEquals("未实名认证", state.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_form).getVisibility());
        ((EditText) activity.findViewById(R.id.et_name)).setText("孙八");
        ((EditText) activity.findViewById(R.id.et_card)).setText("14092519900101123X");
        activity.findViewById(R.id.tv_submit).performClick();
        // The label change marks the answer's arrival; the checks below read state only after it.
        TestApp.waitFor(() -> "已通过实名认证".equals(state.getText().toString()));

        assertEquals(View.GONE, activity.findViewById(R.id.ll_form).getVisibility());
        // The test reads the same user object it added, relying on the server updating that object
        // in place.
        assertEquals("0", user.cardStatus);
        assertEquals("14092519900101123X", user.idCard);
        assertEquals("0", SpUtil.getString("approve"));
    }
}
