/*
 * Signs in and fills the volunteer form. A 16-character id number must be refused with a toast
 * before any request. An 18-character number ending in X must then reach volunteerSave, finish the
 * screen, and mark the user as a volunteer both on the server and in SpUtil. A fresh start of the
 * screen must then show the status and hide submit.
 */
package com.seltano.fsxr.life;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.RegisterVolunteersActivity;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterVolunteersActivityTest {

    @Test
    public void signsTheUserUpAsAVolunteer() {
        TestApp.signIn("13800000002", "abcdef");
        RegisterVolunteersActivity activity = TestApp.start(RegisterVolunteersActivity.class, (Bundle) null);
        ((EditText) activity.findViewById(R.id.et_name)).setText("李华");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) activity.findViewById(R.id.et_id_card)).setText("1401021990010112");
        activity.findViewById(R.id.tv_submit).performClick();
        // The toast is read straight after the click, so the refusal happens synchronously, with
        // no network round trip.
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_id_card)).setText("14010219900101123X");
        activity.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(activity::isFinishing);
        StubServer.Req sent = TestApp.server.lastRequest("volunteerSave");
        assertEquals("李华", sent.params.get("realName"));
        assertEquals("14010219900101123X", sent.params.get("idCard"));
        assertTrue(TestApp.server.state.user("13800000002").volunteerStatus);
        assertTrue(SpUtil.getBoolean("volunteerStatus"));

        // A second start after registering shows tv_status and hides submit without any form
        // input, so the screen derives its state from what was recorded above.
        RegisterVolunteersActivity again = TestApp.start(RegisterVolunteersActivity.class, (Bundle) null);
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_status).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.tv_submit).getVisibility());
    }
}
