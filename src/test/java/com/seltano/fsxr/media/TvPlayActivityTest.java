/*
 * Drives the episode player screen against the stub server: each test starts the activity with a
 * subject id in the extras, waits for the episode list, and reads the played URL, the row colours
 * and the toasts. The first test checks the paging parameters of the first request and that the
 * first episode plays untouched. It then taps a row, and finally scrolls to the last row to pull
 * page 2, proving that the later answer neither restarts playback nor moves the highlight. The
 * other two tests cover an unknown subject and failing refresh and paging. Rows are read through
 * Ui.row, which scrolls and lays the row out before returning it.
 */
package com.seltano.fsxr.media;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.TvPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TvPlayActivityTest {

    @Test
    public void playsTheFirstEpisodeThenATappedOneAndKeepsItWhenMoreEpisodesLoad() {
        Bundle extras = new Bundle();
        // Subject 302 is the one that episode(k) builds its URLs from, so the two must agree.
        extras.putString("SubjectId", "302");
        extras.putString("title", "纪录片 2");
        TvPlayActivity activity = TestApp.start(TvPlayActivity.class, extras);
        RecyclerView rows = activity.findViewById(R.id.rv_live);
        IjkVideoView video = activity.findViewById(R.id.video);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        Map<String, String> asked = TestApp.server.lastRequest("vodShowCaseList").params;
        // Joining the three parameters into one string lets a single assertion show all of them on
        // failure: subject 302, page 1, page size 10.
        assertEquals("302 1 10", asked.get("subjectId") + " " + asked.get("pageNoNum") + " " + asked.get("pageSizeNum"));
        assertEquals("纪录片 2", Ui.title(activity));
        // The first episode starts with no tap, and row 0 is the one drawn in the theme colour.
        assertEquals(episode(1), Ui.field(video, "url"));
        assertTrue(video.isPlaying());
        assertEquals(Ui.color(R.color.theme_color), Ui.textColor(Ui.row(rows, 0), R.id.tv_title));

        // Rows are zero-based, so tapping row 2 must switch to episode(3) and move the theme
        // colour from row 0 to row 2.
        Ui.row(rows, 2).findViewById(R.id.ll_tv_live).performClick();
        assertEquals(episode(3), Ui.field(video, "url"));
        assertEquals(Ui.color(R.color.theme_color), Ui.textColor(Ui.row(rows, 2), R.id.tv_title));
        assertEquals(Ui.color(R.color.black_font), Ui.textColor(Ui.row(rows, 0), R.id.tv_title));

        // the last row asks for page 2; its answer neither restarts playback nor moves the highlight
        Ui.scroll(rows, 9);
        // Page 1 gave 10 rows, so the two rows of page 2 bring the count to 12.
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 12);
        assertEquals("2", TestApp.server.lastRequest("vodShowCaseList").params.get("pageNoNum"));
        assertEquals(episode(3), Ui.field(video, "url"));
        assertEquals(Ui.color(R.color.theme_color), Ui.textColor(Ui.row(rows, 2), R.id.tv_title));
        // Row 11 is the twelfth episode, so its title carries the number 12.
        assertEquals("第12集", Ui.text(Ui.row(rows, 11), R.id.tv_title));
        // The pause lets any further page request arrive; the last request still asking for page 2
        // afterwards shows that no page 3 followed.
        Ui.pause(300);
        assertEquals("2", TestApp.server.lastRequest("vodShowCaseList").params.get("pageNoNum"));
    }

    /**
     * Builds the stub server URL of episode k of subject 302; k is one-based, so row 0 plays
     * episode(1) and row 2 plays episode(3).
     */
    private static String episode(int k) {
        return TestApp.server.url() + "files/video/c302_" + k + ".mp4";
    }

    @Test
    public void anUnknownSubjectShowsTheServersMessage() {
        Bundle extras = new Bundle();
        extras.putString("SubjectId", "999");
        TvPlayActivity activity = TestApp.start(TvPlayActivity.class, extras);
        // The toast shows the server's message for a missing subject; after it the list stays
        // empty and nothing plays.
        TestApp.waitFor(() -> "节目不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_live)).getAdapter().getItemCount());
        assertFalse(((IjkVideoView) activity.findViewById(R.id.video)).isPlaying());
    }

    @Test
    public void failuresKeepTheEpisodesAndThePage() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("SubjectId", "303");
        TvPlayActivity activity = TestApp.start(TvPlayActivity.class, extras);
        RecyclerView rows = activity.findViewById(R.id.rv_live);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // Both TestApp helpers run on a list that already holds its first 10 rows, so there are
        // episodes and a page for a failure to keep.
        TestApp.refreshFails(activity.findViewById(R.id.sw_live), rows, "vodShowCaseList");
        TestApp.pageFails(rows, "vodShowCaseList");
    }
}
