/*
 * Robolectric tests of the task center screen against the stub server. A signed-in user taps the
 * sign-in tile once per day to earn points, while a signed-out user's tap sends nothing. Each test
 * starts the activity through TestApp and then drives clicks. It checks the stub server's recorded
 * requests and the user record it holds. The next day is simulated by moving the shared server
 * clock, which must be moved back afterwards.
 */
package com.seltano.fsxr.account;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.IntegralRulesActivity;
import com.seltano.fsxr.activity.TaskCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskCenterActivityTest {

    private static String text(TaskCenterActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Starts the activity and blocks until the points label reads "积分:" plus the expected value,
     * so callers assert on loaded data; for example, open("5") waits for "积分:5".
     */
    private static TaskCenterActivity open(String points) {
        TaskCenterActivity activity = TestApp.start(TaskCenterActivity.class, new Bundle());
        TestApp.waitFor(() -> text(activity, R.id.tv_integral).equals("积分:" + points));
        return activity;
    }

    @Test
    public void signsInOnceADayForMorePoints() {
        Store.User user = Fresh.user("123456");
        TestApp.signIn(user.phone, "123456");
        TaskCenterActivity activity = open("0");
        // This user was just created by Fresh.user, so the screen opens with 0 points and day 0.
        RecyclerView days = activity.findViewById(R.id.rv_sign), tasks = activity.findViewById(R.id.rv_task);
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals(3, tasks.getAdapter().getItemCount());
        assertEquals("0", text(activity, R.id.tv_day));
        // Adapter counts are ready at once, but rows are laid out later, so this waits for all 7
        // day rows and 3 task rows before reading their text.
        TestApp.waitFor(() -> days.getChildCount() == 7 && tasks.getChildCount() == 3);
        assertEquals("5|第1天|", TestApp.texts(days.getChildAt(0)));
        assertEquals("浏览文章|+2积分|去完成|", TestApp.texts(tasks.getChildAt(0)));

        activity.findViewById(R.id.fl_sign).performClick();
        TestApp.waitFor(() -> text(activity, R.id.tv_integral).equals("积分:5"));
        // The save request must carry earnKey "sign_in", and the label shows day 1 with 5 points.
        assertEquals("sign_in", TestApp.server.lastRequest("integralSave").params.get("earnKey"));
        assertEquals("1", text(activity, R.id.tv_day));
        // Keeps this exact request object, so assertSame can show the second tap sent no new save,
        // not just an equal one.
        StubServer.Req save = TestApp.server.lastRequest("integralSave");
        activity.findViewById(R.id.fl_sign).performClick();
        assertEquals("今天已签到", ShadowToast.getTextOfLatestToast());
        assertSame(save, TestApp.server.lastRequest("integralSave"));
        assertEquals(5, user.points);

        // One day in milliseconds (24 × 60 × 60 × 1000 = 86400000). Moving the server clock lets
        // the same user sign in again, reaching day 2 and 10 points.
        TestApp.server.state.clockOffset += 86400000L;
        try {
            TaskCenterActivity tomorrow = open("5");
            tomorrow.findViewById(R.id.fl_sign).performClick();
            TestApp.waitFor(() -> text(tomorrow, R.id.tv_integral).equals("积分:10"));
            assertEquals("2", text(tomorrow, R.id.tv_day));
        } finally {
            TestApp.server.state.clockOffset -= 86400000L;
        }
        activity.findViewById(R.id.ll_integral_rules).performClick();
        assertEquals(IntegralRulesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignInTapBeforeSignIndexAnsweredDoesNothing() {
        // Captured before the screen starts. Since nobody is signed in, assertSame later proves
        // the tap added no save.
        StubServer.Req before = TestApp.server.lastRequest("integralSave");
        TaskCenterActivity activity = TestApp.start(TaskCenterActivity.class, new Bundle());
        TestApp.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.fl_sign).performClick();
        // Advances TestApp's clock so any delayed work from the tap would have run before the
        // checks.
        TestApp.advance(1000);
        assertSame(before, TestApp.server.lastRequest("integralSave"));
        // The day label stays empty because the sign index never loaded for a signed-out user.
        assertEquals("", text(activity, R.id.tv_day));
    }
}
