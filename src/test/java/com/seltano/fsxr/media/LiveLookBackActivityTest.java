/*
 * Enters LiveLookBackActivity the way a user does, by tapping row 0 of LiveListActivity while
 * signed in, so the screen gets the bean that the list puts into the intent. The first test checks
 * the title, the introduction and the replay URL, which the seed stores with a {host} placeholder.
 * It then switches to chat and pages through all comments. Posting a comment through KeyMapDailog
 * must reload page 1 with the new comment on top and store one more comment of type 2. The second
 * test checks that failed loads keep the loaded comments and the page.
 */
package com.seltano.fsxr.media;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.LiveListActivity;
import com.seltano.fsxr.activity.LiveLookBackActivity;
import com.seltano.fsxr.view.KeyMapDailog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LiveLookBackActivityTest {

    @Test
    public void showsTheIntroductionAndTheCommentsAndPostsOne() {
        TestApp.signIn("13800000001", "123456");
        JsonObject live = TestApp.server.state.lives.get(0);
        LiveListActivity list = TestApp.start(LiveListActivity.class, (Bundle) null);
        RecyclerView lives = list.findViewById(R.id.rv_live);
        TestApp.waitFor(() -> lives.getAdapter().getItemCount() == 10);
        Ui.row(lives, 0).findViewById(R.id.ll_open).performClick();
        LiveLookBackActivity activity = (LiveLookBackActivity) TestApp.next(list);

        assertEquals(live.get("title").getAsString(), Ui.title(activity));
        TextView intro = activity.findViewById(R.id.tv_live_introduction);
        assertEquals(live.get("liveIntroduction").getAsString(), intro.getText().toString());
        assertEquals(View.VISIBLE, intro.getVisibility());
        IjkVideoView video = activity.findViewById(R.id.video);
        // The seeded replay address holds a {host} placeholder, which the expected url replaces
        // with the stub server's root.
        assertEquals(live.get("lookBackAddress").getAsString().replace("{host}", TestApp.server.url()), Ui.field(video, "url"));
        assertTrue(video.isPlaying());

        // Switching to chat hides the introduction and shows the comment list; tv_introduction
        // switches back at the end.
        activity.findViewById(R.id.tv_chat).performClick();
        assertEquals(View.GONE, intro.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_chat).getVisibility());
        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        TestApp.waitFor(() -> chat.getAdapter().getItemCount() == 10);
        assertEquals(live.get("id").getAsString(), TestApp.server.lastRequest("live_commentList").params.get("liveId"));
        // The total is counted from server state before scrolling, so the wait below requires
        // every stored comment for this live to be loaded.
        int total = liveComments(live);
        Ui.scroll(chat, 9);
        TestApp.waitFor(() -> chat.getAdapter().getItemCount() == total);

        // a new comment reloads the first page in place of the pages loaded so far
        Ui.row(chat, 0);
        activity.findViewById(R.id.tv_submit).performClick();
        TestApp.advance(10);
        // The input dialog is found by the fragment tag 55, which must match the tag the activity
        // shows it under.
        KeyMapDailog box = (KeyMapDailog) activity.getSupportFragmentManager().findFragmentByTag("55");
        Dialog dialog = box.getDialog();
        // The dialog's first content child is a row with the text field at index 0 and the send
        // control at index 2; the test depends on that child order.
        ViewGroup row = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) row.getChildAt(0)).setText("现场真热闹");
        row.getChildAt(2).performClick();
        // Success requires the toast, a fresh page-1 request and exactly 10 rows, so the new
        // comment replaces the loaded pages instead of being appended.
        TestApp.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast())
                && "1".equals(TestApp.server.lastRequest("live_commentList").params.get("pageNoNum"))
                && chat.getAdapter().getItemCount() == 10);
        // Live comments are submitted with type 2, the same value liveComments filters on.
        assertEquals("2", TestApp.server.lastRequest("submitComment").params.get("type"));
        // Row 0 must hold the new text, so the list puts the newest comment first.
        assertEquals("现场真热闹", Ui.text(Ui.row(chat, 0), R.id.tv_content));
        assertEquals(total + 1, liveComments(live));
        assertTrue(!dialog.isShowing());

        activity.findViewById(R.id.tv_introduction).performClick();
        assertEquals(View.VISIBLE, intro.getVisibility());
        assertEquals(View.GONE, chat.getVisibility());
    }

    /**
     * Counts stored comments whose infoId equals this live's id and whose type is 2. With three
     * comments for the live where one has type 1, the result is 2.
     */
    private static int liveComments(JsonObject live) {
        int n = 0;
        for (JsonObject c : TestApp.server.state.comments) {
            n += c.get("infoId").getAsString().equals(live.get("id").getAsString()) && c.get("type").getAsString().equals("2") ? 1 : 0;
        }
        return n;
    }

    @Test
    public void failuresKeepTheCommentsAndThePage() throws Exception {
        TestApp.signIn("13800000001", "123456");
        LiveListActivity list = TestApp.start(LiveListActivity.class, (Bundle) null);
        RecyclerView lives = list.findViewById(R.id.rv_live);
        TestApp.waitFor(() -> lives.getAdapter().getItemCount() == 10);
        Ui.row(lives, 0).findViewById(R.id.ll_open).performClick();
        LiveLookBackActivity activity = (LiveLookBackActivity) TestApp.next(list);
        activity.findViewById(R.id.tv_chat).performClick();
        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        TestApp.waitFor(() -> chat.getAdapter().getItemCount() == 10);
        TestApp.refreshFails(activity.findViewById(R.id.srl_chat), chat, "live_commentList");
        TestApp.pageFails(chat, "live_commentList");
    }
}
