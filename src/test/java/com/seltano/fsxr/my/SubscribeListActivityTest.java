/*
 * Adds a user subscribed to two columns, signs in, and opens the subscription list. It checks both
 * rows and that tapping the second row opens the village news screen with that column's id. It
 * also checks that the first row's unsubscribe button sends status N and leaves only the other id
 * in the user's subscriptions.
 */
package com.seltano.fsxr.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.SubscribeListActivity;
import com.seltano.fsxr.activity.VillageNewsActivity;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubscribeListActivityTest {

    @Test
    public void listsTheSubscribedColumnsOpensOneAndUnsubscribes() {
        Store.User user = new Store.User();
        user.userId = 9201;
        user.phone = "13800009201";
        user.password = "123456";
        user.realName = "钱七";
        // The two ids are expected as rows in this order, matching the names asserted below.
        user.subscriptions.add("2522");
        user.subscriptions.add("2531");
        TestApp.server.state.users.add(user);
        LoginActivity login = TestApp.start(LoginActivity.class, new Bundle());
        ((EditText) login.findViewById(R.id.et_username)).setText(user.phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        TestApp.waitFor(() -> SpUtil.getBoolean("is_login"));

        SubscribeListActivity activity = TestApp.start(SubscribeListActivity.class, new Bundle());
        RecyclerView rows = activity.findViewById(R.id.rv_subscribe);
        // The test waits for both the adapter count and the laid-out children, since the rows are
        // read by child index.
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        assertEquals("县教育局|取消订阅|", TestApp.texts(rows.getChildAt(0)));
        assertEquals("红星食品公司|取消订阅|", TestApp.texts(rows.getChildAt(1)));

        // Tapping the row body, not its button, opens the column.
        rows.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VillageNewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2531", next.getStringExtra("infoId"));

        ((TextView) rows.getChildAt(0).findViewById(R.id.tv_dy)).performClick();
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("N", TestApp.server.lastRequest("subscriptionNodeSave").params.get("status"));
        // The list's toString shows that 2522 was removed from the same object the test added,
        // leaving only 2531.
        assertEquals("[2531]", user.subscriptions.toString());
    }
}
