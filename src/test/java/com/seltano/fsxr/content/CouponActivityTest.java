/*
 * Checks that the coupon screen asks for the articles of node 583 and lists each of them under the
 * title "优惠券". The test starts the screen with no extras, waits for rows, checks the request's
 * nodeId, and compares the row count and first title with the server's articles for that node.
 */
package com.seltano.fsxr.content;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.CouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    @Test
    public void listsTheCouponsOfTheCouponNode() {
        // The screen needs no extras, so a null Bundle is passed; the cast picks the start
        // overload that takes a Bundle.
        CouponActivity activity = TestApp.start(CouponActivity.class, (Bundle) null);
        RecyclerView rows = activity.findViewById(R.id.rv_coupon);
        TestApp.waitFor(() -> rows.getChildCount() > 0);

        // The node id is not passed in, so the screen must supply 583 itself in its ARTICLE_LIST
        // request.
        assertEquals("583", TestApp.server.lastRequest("ARTICLE_LIST").params.get("nodeId"));
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonObject a : TestApp.server.state.articles) {
            if (a.get("nodeId").getAsInt() == 583) {
                coupons.add(a);
            }
        }
        // Pins the fixture at six coupons, so a change to the server data shows up here rather
        // than as a confusing count mismatch below.
        assertEquals(6, coupons.size());
        assertEquals(coupons.size(), rows.getAdapter().getItemCount());
        assertEquals(coupons.get(0).get("title").getAsString(),
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // This tv_title lookup runs on the activity, not on a row, and is expected to find the
        // screen's header title.
        assertEquals("优惠券", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
