/*
 * Signs in, opens the points rules screen, and checks that it lists ten rules, the first a day-one
 * sign-in reward and the one at position 7 a task for browsing articles.
 */
package com.seltano.fsxr.my;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.IntegralRulesActivity;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class IntegralRulesActivityTest {

    @Test
    public void listsThePointsOfEachSignInDayAndTask() {
        LoginActivity login = TestApp.start(LoginActivity.class, new Bundle());
        ((EditText) login.findViewById(R.id.et_username)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        // Login must be saved before the rules screen is opened.
        TestApp.waitFor(() -> SpUtil.getBoolean("is_login"));

        IntegralRulesActivity activity = TestApp.start(IntegralRulesActivity.class, new Bundle());
        RecyclerView rules = activity.findViewById(R.id.rv_rules);
        TestApp.waitFor(() -> rules.getAdapter().getItemCount() > 0);

        assertEquals(10, rules.getAdapter().getItemCount());
        // getChildAt(0) is the top row only while the list has not been scrolled.
        assertEquals("连续签到第1天|+5积分|", TestApp.texts(rules.getChildAt(0)));
        // Row 7 may not be laid out at first, so the test scrolls to it and waits for its view
        // holder before reading it.
        rules.scrollToPosition(7);
        TestApp.waitFor(() -> rules.findViewHolderForAdapterPosition(7) != null);
        assertEquals("浏览文章|+2积分|", TestApp.texts(rules.findViewHolderForAdapterPosition(7).itemView));
    }
}
