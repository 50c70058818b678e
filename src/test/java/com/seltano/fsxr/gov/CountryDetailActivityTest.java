/*
 * Checks that a town's detail screen, reached from the towns screen, shows the town's name,
 * description and the news of node 2511, and that its button toggles the signed-in user's
 * subscription. The test records whether the user was subscribed beforehand, so it passes from
 * either starting state. The label must first match that state, then flip once the server state
 * flips.
 */
package com.seltano.fsxr.gov;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.CountryDetailActivity;
import com.seltano.fsxr.activity.VillagesAndTownsActivity;
import com.seltano.fsxr.bean.UserBean;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.request.FinalOkGo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Set;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CountryDetailActivityTest {

    @Test
    public void showsTheTownWithItsNewsAndTogglesTheSubscription() {
        TestApp.signIn("13800000001", "123456");
        // This is the server's own set for the user, so the later waits see changes the screen
        // makes through the server.
        Set<String> subscriptions = TestApp.server.state.user("13800000001").subscriptions;
        // The starting state is recorded rather than assumed, because an earlier run may have left
        // the town subscribed.
        boolean before = subscriptions.contains("2511");
        VillagesAndTownsActivity towns = TestApp.start(VillagesAndTownsActivity.class, (Bundle) null);
        RecyclerView villages = towns.findViewById(R.id.rv_country_cun);
        TestApp.waitFor(() -> villages.getChildCount() > 1);
        // The town image on the towns screen opens the town detail, as opposed to the village
        // rows.
        towns.findViewById(R.id.iv_country).performClick();
        Activity activity = TestApp.next(towns);
        assertEquals(CountryDetailActivity.class, activity.getClass());

        RecyclerView rows = activity.findViewById(R.id.rv_news);
        TestApp.waitFor(() -> rows.getChildCount() > 0);
        assertEquals("2511", TestApp.server.lastRequest("ARTICLE_LIST").params.get("nodeId"));
        JsonObject first = null;
        for (JsonObject a : TestApp.server.state.articles) {
            if (first == null && a.get("nodeId").getAsInt() == 2511) {
                first = a;
            }
        }
        assertEquals(first.get("title").getAsString(), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("城关镇", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // Name and description are fixed fixture values for the town of node 2511.
        assertEquals("县城所在地，人口五万", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());

        TextView subscribe = activity.findViewById(R.id.tv_dy);
        // The label is "取消订阅" when subscribed, otherwise "订阅" padded with spaces; the padding is
        // part of the expected text.
        assertEquals(before ? "取消订阅" : "  订    阅  ", subscribe.getText().toString());
        subscribe.performClick();
        // The subscription call is asynchronous, so the test first waits for the server set to
        // flip and then for the label to follow.
        TestApp.waitFor(() -> subscriptions.contains("2511") != before);
        TestApp.waitFor(() -> subscribe.getText().toString().equals(before ? "  订    阅  " : "取消订阅"));
    }
}
