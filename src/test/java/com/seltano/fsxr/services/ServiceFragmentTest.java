/*
 * Checks where each entry of the services grid leads. The grid is built from the stub's columns
 * under node "587", both in the service fragment and on the more-services screen. The fragment
 * test expects the target activities in column order from a fixed array, and it checks the extras
 * that each kind of column number must carry. The more-services test routes by column name
 * instead, and any name it does not map goes to the column page with type "moreService". A
 * separate test runs the shared refresh and paging failure helpers on one column page.
 */
package com.seltano.fsxr.services;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.*;
import com.seltano.fsxr.fragment.service.ServiceFragment;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {

    @Test
    public void eachServiceOpensItsPageOrScreen() {
        // Signing out makes one entry open the login screen, which is the LoginActivity in the
        // expected list.
        SpUtil.put("is_login", false);
        TestApp.server.port();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = new ServiceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView grid = fragment.getView().findViewById(R.id.rv_home_type);
        List<JsonObject> columns = TestApp.server.state.columns.get("587");
        TestApp.waitFor(() -> grid.getAdapter().getItemCount() == columns.size());
        assertEquals("服务", ((TextView) fragment.getView().findViewById(R.id.tv_title)).getText().toString());

        // Entry i of this array is the activity the grid's i-th column must start, so it has to
        // follow the stub's column order. OtherActivity appears twice because two columns lead
        // there.
        Class<?>[] classes = {GovernmentActivity.class, PeopleQueryActivity.class, WebshopActivity.class, PublicBlogActivity.class,
                WonderfulCityActivity.class, OtherActivity.class, OtherActivity.class, CitylifeActivity.class, SuggestionActivity.class,
                LiveListActivity.class, LoginActivity.class, SmallVideoActivity.class, VillagesAndTownsActivity.class, OrganActivity.class,
                EnterpriseActivity.class, Html5Activity.class, VillageNewsActivity.class};
        for (int i = 0; i < columns.size(); i++) {
            JsonObject column = columns.get(i);
            // Scrolling first and then advancing the looper makes sure the holder for position i
            // is laid out before it is clicked.
            grid.scrollToPosition(i);
            TestApp.advance(50);
            grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_open).performClick();
            Intent next = shadowOf(host).getNextStartedActivity();
            // The column name is the failure message, so a mismatch names the column at fault.
            assertEquals(column.get("name").getAsString(), classes[i].getName(), next.getComponent().getClassName());
            String number = column.get("number").getAsString();
            // Columns whose number starts with "jk_home" pass that number as infoId. "DSP" and
            // "wenhua" pass the column id and name, and "weather" passes a page URL on the stub
            // server.
            if (number.startsWith("jk_home")) {
                assertEquals(number, next.getStringExtra("infoId"));
            } else if (number.equals("DSP") || number.equals("wenhua")) {
                assertEquals(column.get("id").getAsString(), next.getStringExtra("infoId"));
                assertEquals(column.get("name").getAsString(), next.getStringExtra("name"));
            } else if (number.equals("weather")) {
                assertEquals(TestApp.server.url() + "h5/weather.html", next.getStringExtra("url"));
            }
        }
    }

    @Test
    public void aColumnKeepsItsRowsOnAFailedRefreshAndAsksForAFailedPageAgain() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("infoId", "2101");
        VillageNewsActivity activity = TestApp.start(VillageNewsActivity.class, extras);
        RecyclerView rows = activity.findViewById(R.id.rv_news);
        SwipeRefreshLayout srl = activity.findViewById(R.id.srl_news);
        // Waits for a full first page of ten rows and a stopped spinner, so that the failure
        // helpers start from a settled list.
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 10 && !srl.isRefreshing());
        TestApp.refreshFails(srl, rows, "ARTICLE_LIST");
        TestApp.pageFails(rows, "ARTICLE_LIST");
    }

    @Test
    public void moreServicesRouteByName() {
        MoreServiceActivity activity = TestApp.start(MoreServiceActivity.class, (Bundle) null);
        RecyclerView grid = activity.findViewById(R.id.rv_home_type);
        List<JsonObject> columns = TestApp.server.state.columns.get("587");
        TestApp.waitFor(() -> grid.getAdapter().getItemCount() == columns.size());
        // The more-services grid asks for the same parent column, 587, as the fragment.
        assertEquals("587", TestApp.server.lastRequest("columnList").params.get("parentColumnId"));
        Map<String, Class<?>> byName = new HashMap<>();
        byName.put("汇聚", PublicBlogActivity.class);
        byName.put("直播", MoreLiveActivity.class);
        byName.put("活动", WonderfulCityActivity.class);
        byName.put("政务", GovernmentActivity.class);
        byName.put("电商", WebshopActivity.class);
        byName.put("便民", PeopleQueryActivity.class);
        for (int i = 0; i < columns.size(); i++) {
            String name = columns.get(i).get("name").getAsString();
            grid.scrollToPosition(i);
            TestApp.advance(50);
            grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_open).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Names that are not in the map fall through to the column page.
            Class<?> expected = byName.containsKey(name) ? byName.get(name) : VillageNewsActivity.class;
            assertEquals(name, expected.getName(), next.getComponent().getClassName());
            if (expected == VillageNewsActivity.class) {
                assertEquals(columns.get(i).get("id").getAsString(), next.getStringExtra("infoId"));
                assertEquals("moreService", next.getStringExtra("type"));
                // Starts the column page from the very intent that was produced, to check that its
                // infoId and type are enough to load rows.
                RecyclerView rows = TestApp.start(VillageNewsActivity.class, next).findViewById(R.id.rv_news);
                TestApp.waitFor(() -> rows.getAdapter().getItemCount() > 0);
            }
        }
        // Each click started exactly one activity and each was taken off the queue, so none may be
        // left over.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
