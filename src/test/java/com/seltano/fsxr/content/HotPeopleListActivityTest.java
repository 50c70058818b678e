/*
 * Checks that the people list shows every official from the server and that tapping a row opens a
 * profile filled from that person's record. The test starts the list, waits for rows, and checks
 * that an officialList request was made and that the row count and first name match. It then
 * clicks the first row and checks the nickname and brief on the profile screen that opens.
 */
package com.seltano.fsxr.content;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.HotPeopleListActivity;
import com.seltano.fsxr.activity.OfficialPeopleDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class HotPeopleListActivityTest {

    @Test
    public void listsThePeopleAndOpensAProfile() {
        HotPeopleListActivity activity = TestApp.start(HotPeopleListActivity.class, (Bundle) null);
        RecyclerView rows = activity.findViewById(R.id.rv_people);
        TestApp.waitFor(() -> rows.getChildCount() > 0);

        // Only the request's presence is checked, since the list screen sends no parameter the
        // test can compare.
        assertNotNull(TestApp.server.lastRequest("officialList"));
        assertEquals(TestApp.server.state.officials.size(), rows.getAdapter().getItemCount());
        JsonObject first = TestApp.server.state.officials.get(0);
        assertEquals(first.get("name").getAsString(), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.ll_open).performClick();
        // TestApp.next yields the activity the click started, so its views can be read directly
        // instead of only its Intent.
        Activity profile = TestApp.next(activity);
        assertEquals(OfficialPeopleDetailsActivity.class, profile.getClass());
        // The profile's tv_position shows the nickname field, not a position field, and the test
        // pins that mapping.
        assertEquals(first.get("nickname").getAsString(), ((TextView) profile.findViewById(R.id.tv_position)).getText().toString());
        assertEquals(first.get("brief").getAsString(), ((TextView) profile.findViewById(R.id.tv_personal_profile)).getText().toString());
    }
}
