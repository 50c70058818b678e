/*
 * Taps the share entry of the invitation screen and checks that it opens a chooser wrapping an
 * ACTION_SEND intent whose text ends with the stub server's invitation page URL.
 */
package com.seltano.fsxr.my;

import android.content.Intent;
import android.os.Bundle;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.InvitationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvitationActivityTest {

    @Test
    public void sharesTheInvitationLink() {
        InvitationActivity activity = TestApp.start(InvitationActivity.class, new Bundle());
        activity.findViewById(R.id.ll_more).performClick();

        // The started intent is the chooser itself; the intent to share sits inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // endsWith leaves room for any text placed before the link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(TestApp.server.url() + "h5/invitation.html"));
    }
}
