/*
 * Hosts the topic-column fragment in a plain AppCompatActivity and checks what it builds from the
 * stub's columns under node "1230". The outer list has one row per column plus one more at
 * position 0. Each column row nests a list of that column's three newest articles, which it
 * fetches with pageSizeNum 3. The test follows one article into the web view and one column's
 * more-link into the column page. It then detaches and reattaches the fragment and waits for the
 * adapter to report fresh data.
 */
package com.seltano.fsxr.services;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.VillageNewsActivity;
import com.seltano.fsxr.activity.WebViewActivity;
import com.seltano.fsxr.fragment.zt.NewsColumFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsColumFragmentTest {

    @Test
    public void showsThreeArticlesOfEachTopicColumnWithItsMoreLink() {
        TestApp.server.port();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = new NewsColumFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rows = fragment.getView().findViewById(R.id.rv_people_query);
        List<JsonObject> columns = TestApp.server.state.columns.get("1230");
        // Waits until the extra row plus one row per column are counted and more than one is laid
        // out, so that the first column row at position 1 exists as a view.
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == columns.size() + 1 && rows.getChildCount() > 1);
        assertEquals("3", TestApp.server.lastRequest("ARTICLE_LIST").params.get("pageSizeNum"));

        View first = rows.getChildAt(1);
        // The first column row hides its heading bar, unlike the later column rows.
        assertEquals(View.GONE, first.findViewById(R.id.rl_top).getVisibility());
        RecyclerView articles = first.findViewById(R.id.rv_query);
        assertEquals(3, articles.getAdapter().getItemCount());
        JsonObject newest = null;
        // Takes the first stored article in the first column as the newest, which is the one the
        // nested list must show first.
        for (JsonObject a : TestApp.server.state.articles) {
            if (newest == null && a.get("nodeId").getAsString().equals(columns.get(0).get("id").getAsString())) {
                newest = a;
            }
        }
        assertEquals(newest.get("title").getAsString(), ((TextView) articles.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        articles.getChildAt(0).findViewById(R.id.ll_open).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The web view is given the article id as infoId.
        assertEquals(newest.get("id").getAsString(), next.getStringExtra("infoId"));

        rows.scrollToPosition(2);
        TestApp.advance(100);
        // The holder is fetched by adapter position after scrolling, because child indexes follow
        // what is laid out rather than adapter order.
        View second = rows.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.VISIBLE, second.findViewById(R.id.rl_top).getVisibility());
        second.findViewById(R.id.tv_more).performClick();
        next = shadowOf(host).getNextStartedActivity();
        assertEquals(VillageNewsActivity.class.getName(), next.getComponent().getClassName());
        // The more-link hands over the column's id and name, not an article.
        assertEquals(columns.get(1).get("id").getAsString(), next.getStringExtra("infoId"));
        assertEquals(columns.get(1).get("name").getAsString(), next.getStringExtra("name"));

        // Detaching and then attaching tears down the fragment's view and builds a new one, so the
        // list must be repopulated.
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        RecyclerView again = fragment.getView().findViewById(R.id.rv_people_query);
        // A one-element array gives the anonymous observer a counter it can change.
        int[] shown = {0};
        again.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown[0]++;
            }
        });
        TestApp.waitFor(() -> shown[0] > 0);
        // The rebuilt list has the same extra row plus one row per column as before.
        assertEquals(columns.size() + 1, again.getAdapter().getItemCount());
    }
}
