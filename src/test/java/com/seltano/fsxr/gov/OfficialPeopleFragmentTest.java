/*
 * Opens the government screen and finds the officials list inside its fragment. It waits until the
 * list has one row per official held in the stub server's state. It then checks the first row
 * against the first official, taps it, and checks what the details screen shows and what it asks
 * the server for. Expected values are read straight from TestApp.server.state, so the test follows
 * whatever data the stub serves.
 */
package com.seltano.fsxr.gov;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.GovernmentActivity;
import com.seltano.fsxr.activity.OfficialPeopleDetailsActivity;
import com.seltano.fsxr.fragment.government.OfficialPeopleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OfficialPeopleFragmentTest {

    @Test
    public void listsTheOfficialsAndOpensTheProfileOfOne() {
        GovernmentActivity activity = TestApp.start(GovernmentActivity.class, (Bundle) null);
        RecyclerView rows = null;
        // The fragment is looked up among the activity's attached fragments. If several match, the
        // last one wins; if none matches, rows stays null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OfficialPeopleFragment) {
                rows = f.getView().findViewById(R.id.rv_news);
            }
        }
        // rows is reassigned inside the loop, so it cannot be captured by a lambda; this
        // effectively final copy is what the wait below captures.
        RecyclerView list = rows;
        // Row count must equal the full officials list, so every official is expected on one
        // screen with no paging.
        TestApp.waitFor(() -> list.getChildCount() == TestApp.server.state.officials.size());

        JsonObject first = TestApp.server.state.officials.get(0);
        assertEquals(first.get("name").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The row's tv_position view is expected to carry the nickname field, not a job title.
        assertEquals(first.get("nickname").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.tv_position)).getText().toString());

        list.getChildAt(0).findViewById(R.id.ll_open).performClick();
        // TestApp.next hands back the activity started by the click, so its views can be read
        // directly.
        Activity details = TestApp.next(activity);
        assertEquals(OfficialPeopleDetailsActivity.class, details.getClass());
        assertEquals(first.get("nickname").getAsString(), ((TextView) details.findViewById(R.id.tv_position)).getText().toString());
        assertEquals(first.get("resume").getAsString(), ((TextView) details.findViewById(R.id.tv_resume)).getText().toString());
        // The details screen must send an ARTICLE_LIST_TEXT request whose text parameter is the
        // official's name; the wait polls until the last such request matches.
        TestApp.waitFor(() -> first.get("name").getAsString().equals(TestApp.server.lastRequest("ARTICLE_LIST_TEXT").params.get("text")));
    }
}
