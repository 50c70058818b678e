/*
 * Robolectric test for MyLiveListActivity. It signs a user in, checks that LIVE_LIST is requested
 * with that username, and pages until the list holds all of the user's lives. Tapping a row acts
 * on its status: a replay opens LiveLookBackActivity, an ended live shows a toast, and a live one
 * opens only after the /api/autonymSelect check has answered.
 */
package com.seltano.fsxr.media;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.MyLiveListActivity;
import com.seltano.fsxr.bean.LiveDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MyLiveListActivityTest {

    @Test
    public void listsTheUsersLivesAndOpensThemByStatus() {
        TestApp.signIn("13800000001", "123456");
        int mine = 0;
        for (JsonObject live : TestApp.server.state.lives) {
            mine += live.get("username").getAsString().equals("13800000001") ? 1 : 0;
        }
        int total = mine;
        MyLiveListActivity activity = TestApp.start(MyLiveListActivity.class, (Bundle) null);
        RecyclerView rows = activity.findViewById(R.id.rv_live);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals("我的直播", Ui.title(activity));
        assertEquals("13800000001", TestApp.server.lastRequest("LIVE_LIST").params.get("username"));
        // The status text is compared with its spaces exactly as the row shows it.
        assertEquals(" 回  看 ", Ui.text(Ui.row(rows, 1), R.id.tv_status));
        Ui.scroll(rows, 9);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == total);

        Intent replay = Ui.tap(Ui.row(rows, 1).findViewById(R.id.ll_open));
        assertEquals("LiveLookBackActivity", Ui.screen(replay));
        assertNull(Ui.tap(Ui.row(rows, 3).findViewById(R.id.ll_open)));
        assertEquals("直播已结束", ShadowToast.getTextOfLatestToast());

        // a live one opens for a real-name approved user, once the approval check has answered
        long asked = TestApp.server.requestedPaths().stream().filter("/api/autonymSelect"::equals).count();
        // The first tap only starts the approval request. The wait below passes once one more
        // /api/autonymSelect request has been seen than before the tap.
        Ui.tap(Ui.row(rows, 0).findViewById(R.id.ll_open));
        TestApp.waitFor(() -> TestApp.server.requestedPaths().stream().filter("/api/autonymSelect"::equals).count() > asked);
        // The pause gives the approval answer time to be handled before the second tap opens the
        // screen.
        Ui.pause(500);
        Intent live = Ui.tap(Ui.row(rows, 0).findViewById(R.id.ll_open));
        assertEquals("LiveLookBackActivity", Ui.screen(live));
        // The serialized bean extra must carry the id of the first live in the server state.
        assertEquals(TestApp.server.state.lives.get(0).get("id").getAsString(), ((LiveDetailBean) live.getSerializableExtra("bean")).getId());
    }
}
