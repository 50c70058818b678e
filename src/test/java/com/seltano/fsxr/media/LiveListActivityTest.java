/*
 * Three tests of LiveListActivity against the seeded lives, each of which waits for a first page
 * of 10 rows. The first test signs in only after the list is loaded. Before that, rows and the
 * header button lead to LoginActivity; afterwards each of the first four rows must show its seeded
 * title, start time, praise count and status label. The first three rows must open
 * LiveLookBackActivity, while the fourth is ended and only raises a toast. The other tests cover
 * reloading page 1 on resume, a single request on the first start, and failures that leave rows
 * and page intact.
 */
package com.seltano.fsxr.media;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.LiveListActivity;
import com.seltano.fsxr.bean.LiveDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LiveListActivityTest {

    @Test
    public void listsTheLivesByStatusAndOpensThemOnceSignedIn() {
        List<JsonObject> lives = TestApp.server.state.lives;
        LiveListActivity activity = TestApp.start(LiveListActivity.class, (android.os.Bundle) null);
        RecyclerView rows = activity.findViewById(R.id.rv_live);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals("直播繁峙", Ui.text(activity.getWindow().getDecorView(), R.id.tv_title));
        // While signed out, tapping a row or the header button leads to LoginActivity instead of
        // the live or own-list screen.
        assertEquals("LoginActivity", Ui.screen(Ui.tap(Ui.row(rows, 0).findViewById(R.id.ll_open))));
        assertEquals("LoginActivity", Ui.screen(Ui.tap(activity.findViewById(R.id.ll_rigit))));

        // Signing in after the rows are bound makes those same rows open the detail screen, so the
        // login state must be checked at tap time.
        TestApp.signIn("13800000001", "123456");
        // The labels keep their inner spaces exactly, and index i relies on the seeded lives being
        // ordered live, replay, preview, ended.
        String[] labels = {"直播中", " 回  看 ", " 预  告 ", " 结  束 "};
        for (int i = 0; i < 4; i++) {
            JsonObject live = lives.get(i);
            assertEquals(live.get("title").getAsString(), Ui.text(Ui.row(rows, i), R.id.tv_title));
            assertEquals(live.get("startTime").getAsString(), Ui.text(Ui.row(rows, i), R.id.tv_start_data));
            assertEquals(live.get("praise").getAsString(), Ui.text(Ui.row(rows, i), R.id.tv_look_num));
            assertEquals(labels[i], Ui.text(Ui.row(rows, i), R.id.tv_status));
            Intent next = Ui.tap(Ui.row(rows, i).findViewById(R.id.ll_open));
            // The bean passed in the intent must carry the same id as the seeded live at that row.
            if (i < 3) {
                assertEquals("LiveLookBackActivity", Ui.screen(next));
                assertEquals(live.get("id").getAsString(), ((LiveDetailBean) next.getSerializableExtra("bean")).getId());
            } else {
                assertNull(next);
                assertEquals("直播已结束", ShadowToast.getTextOfLatestToast());
            }
        }
        assertEquals("MyLiveListActivity", Ui.screen(Ui.tap(activity.findViewById(R.id.ll_rigit))));
    }

    @Test
    public void comingBackReloadsTheFirstPageOnly() {
        ActivityController<LiveListActivity> controller = Robolectric.buildActivity(LiveListActivity.class).setup();
        RecyclerView rows = controller.get().findViewById(R.id.rv_live);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        Ui.pause(300);
        // Scrolling to row 9, the last one of page 1, loads page 2; the wait expects the whole
        // seeded list after that one load, so the seeded lives fit in two pages.
        Ui.scroll(rows, 9);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == TestApp.server.state.lives.size());
        assertEquals("2", TestApp.server.lastRequest("LIVE_LIST").params.get("pageNoNum"));

        Ui.row(rows, 0);
        // Pause then resume must ask for page 1 again; the wait requires 10 rows, so the reload
        // replaces the loaded pages instead of appending to them.
        controller.pause().resume();
        TestApp.waitFor(() -> "1".equals(TestApp.server.lastRequest("LIVE_LIST").params.get("pageNoNum"))
                && rows.getAdapter().getItemCount() == 10);
        Ui.pause(300);
        // Still 10 rows after a settling pause shows that no further page load followed the
        // reload.
        assertEquals(10, rows.getAdapter().getItemCount());
    }

    @Test
    public void theFirstStartAsksOnceAndFailuresKeepTheRowsAndThePage() throws Exception {
        // Counting paths before the start limits the frequency check below to requests made by
        // this start.
        int before = TestApp.server.requestedPaths().size();
        LiveListActivity activity = TestApp.start(LiveListActivity.class, (android.os.Bundle) null);
        RecyclerView rows = activity.findViewById(R.id.rv_live);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        Ui.pause(300);
        List<String> paths = TestApp.server.requestedPaths();
        // Exactly one LIVE_LIST path among the new requests means the first start must not load
        // the list twice.
        assertEquals(1, Collections.frequency(paths.subList(before, paths.size()), "/api/LIVE_LIST"));
        TestApp.refreshFails(activity.findViewById(R.id.srl_live), rows, "LIVE_LIST");
        TestApp.pageFails(rows, "LIVE_LIST");
    }
}
