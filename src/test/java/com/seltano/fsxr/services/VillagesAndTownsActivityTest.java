/*
 * Robolectric tests for the towns-and-villages screen: one reaches it from MainActivity's paged
 * home grid, the others start it directly. Town rows come from the test server's column 251 and
 * each town's villages from the column whose id is sent as parentColumnId, 2511 for the first town
 * and 2512 for the second. Selecting a town moves the view_check marker, reloads the village grid
 * and updates the header name and content. The private find walks a view tree for a label and
 * climbs to the nearest clickable ancestor, so the test can tap a grid cell by its text.
 */
package com.seltano.fsxr.services;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.MainActivity;
import com.seltano.fsxr.activity.VillagesAndTownsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VillagesAndTownsActivityTest {

    @Test
    public void theHomeIconOpensTheTownsAndATownShowsItsVillages() {
        MainActivity main = TestApp.start(MainActivity.class, (Bundle) null);
        // The home grid is built after the main screen loads its data, so the wait covers both the
        // view and its adapter.
        TestApp.waitFor(() -> main.findViewById(R.id.pagingGridView2) != null
                && ((ViewPager) main.findViewById(R.id.pagingGridView2)).getAdapter() != null);
        ViewPager grid = main.findViewById(R.id.pagingGridView2);
        View cell = null;
        // The town entry may sit on any page of the paged grid; each page is shown and laid out in
        // turn until a cell with that label turns up.
        for (int p = 0; cell == null && p < grid.getAdapter().getCount(); p++) {
            grid.setCurrentItem(p);
            TestApp.advance(100);
            cell = find(grid, "乡镇");
        }
        cell.performClick();
        // TestApp.next returns the activity started by the tap.
        Activity activity = TestApp.next(main);
        assertEquals(VillagesAndTownsActivity.class, activity.getClass());

        RecyclerView towns = activity.findViewById(R.id.rv_country);
        RecyclerView villages = activity.findViewById(R.id.rv_country_cun);
        // Column 251 lists the towns; the assertions below expect its first entry to be selected
        // when the screen opens.
        List<JsonObject> all = TestApp.server.state.columns.get("251");
        // The village adapter counts one item more than the villages, so a count above 1 means the
        // first town's villages have loaded.
        TestApp.waitFor(() -> towns.getChildCount() == all.size() && villages.getAdapter().getItemCount() > 1);
        // TestApp.texts joins a view's texts, each followed by a bar; a town row holds a single
        // text, its name.
        assertEquals(all.get(0).get("name").getAsString() + "|", TestApp.texts(towns.getChildAt(0)));
        assertEquals(View.VISIBLE, towns.getChildAt(0).findViewById(R.id.view_check).getVisibility());
        assertEquals(TestApp.server.state.columns.get("2511").size() + 1, villages.getAdapter().getItemCount());
        assertEquals("城关镇", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        // Tapping the second town requests its villages with parentColumnId 2512 and moves the
        // marker from the first row to the second.
        towns.getChildAt(1).findViewById(R.id.rl_open).performClick();
        TestApp.waitFor(() -> villages.getAdapter().getItemCount() == TestApp.server.state.columns.get("2512").size() + 1);
        assertEquals("2512", TestApp.server.lastRequest("columnList").params.get("parentColumnId"));
        assertEquals(View.INVISIBLE, towns.getChildAt(0).findViewById(R.id.view_check).getVisibility());
        assertEquals(View.VISIBLE, towns.getChildAt(1).findViewById(R.id.view_check).getVisibility());
        assertEquals("东山乡", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("以林果业为主", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        // Village rows are laid out after the count changes, so the test waits for children before
        // reading row 1; row 0 is the extra item.
        TestApp.waitFor(() -> villages.getChildCount() > 1);
        assertEquals(TestApp.server.state.columns.get("2512").get(0).get("name").getAsString() + "|", TestApp.texts(villages.getChildAt(1)));
    }

    /** Mend (r): picking another town empties the village grid at once, before its villages arrive. */
    @Test
    public void anotherTownEmptiesTheVillageGridAtOnce() {
        VillagesAndTownsActivity activity = TestApp.start(VillagesAndTownsActivity.class, (Bundle) null);
        RecyclerView towns = activity.findViewById(R.id.rv_country);
        RecyclerView villages = activity.findViewById(R.id.rv_country_cun);
        TestApp.waitFor(() -> towns.getChildCount() > 2 && villages.getChildCount() > 1);
        // A one-element array lets the anonymous observer update a count, since captured locals
        // must be effectively final.
        int[] told = {0};
        villages.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0]++;
            }
        });
        // The assertions inside run while this thread holds the monitor of the server's state, so
        // they see the grid as the click leaves it, before the new villages are applied.
        synchronized (TestApp.server.state) {
            towns.getChildAt(2).findViewById(R.id.rl_open).performClick();
            // The click itself must notify observers exactly once, synchronously.
            assertEquals(1, told[0]);
            TestApp.advance(100);
            // Only the extra item remains while the third town's villages are outstanding.
            assertEquals(1, villages.getAdapter().getItemCount());
            assertEquals(1, villages.getChildCount());
        }
        TestApp.waitFor(() -> villages.getChildCount() > 1);
        // After the block the third town's villages, column 2513, fill the grid.
        assertEquals(TestApp.server.state.columns.get("2513").get(0).get("name").getAsString() + "|", TestApp.texts(villages.getChildAt(1)));
    }

    /** Mend (s): a header tap before the towns arrive does nothing. */
    @Test
    public void aHeaderTapBeforeTheTownsArriveIsIgnored() {
        VillagesAndTownsActivity activity;
        // The screen starts and the header is tapped while the state monitor is held, so the tap
        // happens before any towns are shown.
        synchronized (TestApp.server.state) {
            activity = TestApp.start(VillagesAndTownsActivity.class, (Bundle) null);
            activity.findViewById(R.id.iv_country).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        RecyclerView towns = activity.findViewById(R.id.rv_country);
        // Once the block ends, the towns still load.
        TestApp.waitFor(() -> towns.getChildCount() > 0);
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly; on a match it walks up
     * from the TextView itself to the first view with a click listener. A matching label with no
     * clickable ancestor is passed over and the search goes on.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            for (View v = view; v != null; v = (View) v.getParent()) {
                if (v.hasOnClickListeners()) {
                    return v;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
