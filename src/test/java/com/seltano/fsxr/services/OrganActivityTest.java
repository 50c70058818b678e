/*
 * Covers subscribing to and unsubscribing from department and enterprise columns. Each test first
 * adds a new user to the stub server and signs in as that user. The server's user object records
 * the subscriptions, so the tests can read the outcome directly. Every toggle must also flip the
 * row's button label and send a subscriptionNodeSave request whose status is "Y" or "N". One test
 * reaches into the activity's private list with reflection to plant unexpected status values, and
 * another replaces the column list response for the duration of a try block.
 */
package com.seltano.fsxr.services;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.EnterpriseActivity;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.OrganActivity;
import com.seltano.fsxr.activity.SubscribeListActivity;
import com.seltano.fsxr.activity.VillageNewsActivity;
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrganActivityTest {

    /**
     * Builds the phone number as "138000" followed by the id. Each test passes its own id, so
     * every test gets a distinct user and starts with empty subscriptions.
     */
    private static Store.User signInFresh(int id) {
        Store.User user = new Store.User();
        user.userId = id;
        user.phone = "138000" + id;
        user.password = "123456";
        user.realName = "周" + id;
        TestApp.server.state.users.add(user);
        TestApp.signIn(user.phone, "123456");
        return user;
    }

    @Test
    public void subscribesToADepartmentThatThenShowsInMySubscriptionsAndUnsubscribes() {
        Store.User user = signInFresh(19501);
        OrganActivity activity = TestApp.start(OrganActivity.class, (Bundle) null);
        RecyclerView rows = activity.findViewById(R.id.rv_department);
        // Waits until one row is laid out for each department the stub holds under node "252".
        TestApp.waitFor(() -> rows.getChildCount() == TestApp.server.state.columns.get("252").size());
        // The padded label is what a row shows while it is not subscribed.
        assertEquals("县发改局|  订    阅  |", TestApp.texts(rows.getChildAt(0)));

        rows.getChildAt(0).findViewById(R.id.tv_dy).performClick();
        TestApp.waitFor(() -> TestApp.texts(rows.getChildAt(0)).equals("县发改局|取消订阅|"));
        assertEquals("Y", TestApp.server.lastRequest("subscriptionNodeSave").params.get("status"));
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        // Column 2521 is the first department, and it is now the user's only subscription.
        assertEquals("[2521]", user.subscriptions.toString());

        // The subscription list screen must show the department just subscribed, with the same
        // unsubscribe label.
        SubscribeListActivity mine = TestApp.start(SubscribeListActivity.class, (Bundle) null);
        RecyclerView subscribed = mine.findViewById(R.id.rv_subscribe);
        TestApp.waitFor(() -> subscribed.getChildCount() == 1);
        assertEquals("县发改局|取消订阅|", TestApp.texts(subscribed.getChildAt(0)));

        // Tapping the same button again unsubscribes, sending "N" and clearing the user's
        // subscriptions.
        rows.getChildAt(0).findViewById(R.id.tv_dy).performClick();
        TestApp.waitFor(() -> TestApp.texts(rows.getChildAt(0)).equals("县发改局|  订    阅  |"));
        assertEquals("N", TestApp.server.lastRequest("subscriptionNodeSave").params.get("status"));
        assertTrue(user.subscriptions.isEmpty());

        // Tapping the row body rather than its button opens that department's column page.
        rows.getChildAt(1).findViewById(R.id.ll_open).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VillageNewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2522", next.getStringExtra("infoId"));
        assertEquals("县教育局", next.getStringExtra("name"));
    }

    /** Mend (q): a status that is neither "Y" nor "N" (null, "X") is sent as "Y". */
    @Test
    public void aRowWithANullOrOtherStatusSubscribes() throws Exception {
        Store.User user = signInFresh(19502);
        OrganActivity activity = TestApp.start(OrganActivity.class, (Bundle) null);
        RecyclerView rows = activity.findViewById(R.id.rv_department);
        TestApp.waitFor(() -> rows.getChildCount() > 1);
        // Reaches the activity's private list and the bean's status field to plant values the
        // server would not send: null on the first row and "X" on the second.
        Field listField = OrganActivity.class.getDeclaredField("list");
        listField.setAccessible(true);
        Field status = ColumnBean.ColumnData.class.getDeclaredField("subscriptionidStatus");
        status.setAccessible(true);
        List<?> list = (List<?>) listField.get(activity);
        status.set(list.get(0), null);
        status.set(list.get(1), "X");

        rows.getChildAt(0).findViewById(R.id.tv_dy).performClick();
        // A null status must still produce a subscribe request for column 2521.
        TestApp.waitFor(() -> user.subscriptions.contains("2521"));
        assertEquals("Y", TestApp.server.lastRequest("subscriptionNodeSave").params.get("status"));
        TestApp.waitFor(() -> rows.getChildCount() > 1 && TestApp.texts(rows.getChildAt(0)).endsWith("取消订阅|"));
        // Re-reads the field because the list may have been reloaded after the first subscribe,
        // and plants "X" again on its second row.
        status.set(((List<?>) listField.get(activity)).get(1), "X");
        rows.getChildAt(1).findViewById(R.id.tv_dy).performClick();
        TestApp.waitFor(() -> user.subscriptions.contains("2522"));
        assertEquals("Y", TestApp.server.lastRequest("subscriptionNodeSave").params.get("status"));
    }

    @Test
    public void subscribingWithoutSigningInOpensTheLogin() {
        // Signed out, the button must open the login screen instead of sending a request.
        SpUtil.put("is_login", false);
        OrganActivity activity = TestApp.start(OrganActivity.class, (Bundle) null);
        RecyclerView rows = activity.findViewById(R.id.rv_department);
        TestApp.waitFor(() -> rows.getChildCount() > 0);
        ((TextView) rows.getChildAt(0).findViewById(R.id.tv_dy)).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEnterpriseWithoutAStatusSubscribes() throws Exception {
        Store.User user = signInFresh(19504);
        // For the length of the try block the column list answers with a single enterprise that
        // has no status field, and closing the block restores the normal response.
        try (AutoCloseable answer = TestApp.answer("columnList", 200, "{\"code\":1,\"msg\":\"\",\"list\":[{\"id\":\"2533\",\"name\":\"古城文旅公司\"}]}")) {
            RecyclerView rows = TestApp.start(EnterpriseActivity.class, (Bundle) null).findViewById(R.id.rv_business);
            TestApp.waitFor(() -> rows.getChildCount() == 1);
            rows.getChildAt(0).findViewById(R.id.tv_dy).performClick();
            TestApp.waitFor(() -> user.subscriptions.contains("2533"));
        }
    }

    @Test
    public void subscribesToAnEnterpriseAndUnsubscribes() {
        Store.User user = signInFresh(19503);
        EnterpriseActivity activity = TestApp.start(EnterpriseActivity.class, (Bundle) null);
        RecyclerView rows = activity.findViewById(R.id.rv_business);
        // Enterprises are the stub's columns under node "253", and the third of them is column
        // 2533.
        TestApp.waitFor(() -> rows.getChildCount() == TestApp.server.state.columns.get("253").size());
        assertEquals("企业", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        rows.getChildAt(2).findViewById(R.id.tv_dy).performClick();
        TestApp.waitFor(() -> TestApp.texts(rows.getChildAt(2)).equals("古城文旅公司|取消订阅|"));
        assertEquals("[2533]", user.subscriptions.toString());
        rows.getChildAt(2).findViewById(R.id.tv_dy).performClick();
        TestApp.waitFor(() -> TestApp.texts(rows.getChildAt(2)).equals("古城文旅公司|  订    阅  |"));
        assertTrue(user.subscriptions.isEmpty());

        // Opening the row passes the enterprise id, but unlike the department case this test
        // checks no name extra.
        rows.getChildAt(2).findViewById(R.id.ll_open).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VillageNewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2533", next.getStringExtra("infoId"));
    }
}
