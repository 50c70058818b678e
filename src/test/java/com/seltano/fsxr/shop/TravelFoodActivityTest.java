/*
 * Tests the travel-and-food list, which loads articles of node 581 for tag food and node 582 for
 * tag travel through ARTICLE_LIST requests. open starts the screen with a title and tag, waits for
 * the first ten rows, scrolls to the end to load a second page that brings the count to twelve,
 * then scrolls back so row 0 is laid out for the checks. Expected rows come from
 * WebshopActivityTest.node, the server's articles for a node.
 */
package com.seltano.fsxr.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.CouponActivity;
import com.seltano.fsxr.activity.Html5Activity;
import com.seltano.fsxr.activity.TravelFoodActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TravelFoodActivityTest {

    @Test
    public void foodAndTravelListTheirNodesAndOpenTheirItems() {
        TravelFoodActivity food = open("美食", "food");
        RecyclerView rows = food.findViewById(R.id.rv_shopping);
        assertEquals("美食", ((TextView) food.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("581", TestApp.server.lastRequest("ARTICLE_LIST").params.get("nodeId"));
        // After open's two pages the adapter count must equal the number of articles in node 581,
        // so this list has no extra item.
        assertEquals(WebshopActivityTest.node("581").size(), rows.getAdapter().getItemCount());
        assertEquals(WebshopActivityTest.node("581").get(0).get("title").getAsString(),
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // Tapping a row opens the web page screen with the article id as a string extra.
        rows.getChildAt(0).findViewById(R.id.ll_food).performClick();
        Intent next = shadowOf(food).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(WebshopActivityTest.node("581").get(0).get("id").getAsInt() + "", next.getStringExtra("id"));
        food.findViewById(R.id.ll_coupon).performClick();
        assertEquals(CouponActivity.class.getName(), shadowOf(food).getNextStartedActivity().getComponent().getClassName());

        // Only the request is checked for travel: the tag alone must switch the node to 582.
        open("旅游", "travel");
        assertEquals("582", TestApp.server.lastRequest("ARTICLE_LIST").params.get("nodeId"));
    }

    @Test
    public void aFailedRefreshKeepsTheRowsAndAFailedPageIsAskedForAgain() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("tag", "food");
        TravelFoodActivity food = TestApp.start(TravelFoodActivity.class, extras);
        RecyclerView rows = food.findViewById(R.id.rv_shopping);
        // Ten rows means the first page has loaded.
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        TestApp.refreshFails(food.findViewById(R.id.srl_food), rows, "ARTICLE_LIST");
        TestApp.pageFails(rows, "ARTICLE_LIST");
    }

    private static TravelFoodActivity open(String title, String tag) {
        Bundle extras = new Bundle();
        extras.putString("title", title);
        extras.putString("tag", tag);
        TravelFoodActivity activity = TestApp.start(TravelFoodActivity.class, extras);
        RecyclerView rows = activity.findViewById(R.id.rv_shopping);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        rows.scrollToPosition(9);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 12);
        rows.scrollToPosition(0);
        TestApp.advance(100);
        return activity;
    }
}
