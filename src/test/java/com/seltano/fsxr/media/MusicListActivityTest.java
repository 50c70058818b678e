/*
 * Robolectric tests for MusicListActivity, which loads an album's tracks with vodShowCaseList and
 * starts playing the first one. The tests cover cover art, lyrics, seeking, pause, wrapping next
 * and previous, the three play modes, the track-list panel, paging, what happens when a track
 * finishes, teardown and the progress ticker thread. The open helper fills the shared fields
 * controller, activity, player and tracks. Of the helpers, playing and tap need only activity,
 * which the last test sets through TestApp.start instead. icon reads its view from the caller, and
 * tickers reads the live threads.
 */
package com.seltano.fsxr.media;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.MusicListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.TimeZone;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MusicListActivityTest {

    private ActivityController<MusicListActivity> controller;
    private MusicListActivity activity;
    private IjkMediaPlayer player;
    private RecyclerView tracks;

    /**
     * setup() takes the activity through create, start and resume. The private mediaPlayer field
     * is then read by reflection. The helper waits until the track list holds the given number of
     * rows and the player is playing, so later assertions see a loaded album that is already
     * playing.
     */
    private void open(String subjectId, int rows) {
        Bundle extras = new Bundle();
        extras.putString("SubjectId", subjectId);
        controller = Robolectric.buildActivity(MusicListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MusicListActivity.class).putExtras(extras)).setup();
        activity = controller.get();
        player = (IjkMediaPlayer) Ui.field(activity, "mediaPlayer");
        tracks = activity.findViewById(R.id.rl_music_list);
        TestApp.waitFor(() -> tracks.getAdapter().getItemCount() == rows && player.isPlaying());
    }

    private String playing() {
        return ((TextView) activity.findViewById(R.id.music_title_tv)).getText().toString();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Uses Robolectric's drawable shadow to get the resource id the icon was created from, so it
     * can be compared with the mipmap constants.
     */
    private static int icon(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playsTheAlbumWithCoverLyricsSeekButtonsModesAndTrackList() {
        open("502", 12);
        // The first request is page 1 with a page size of 50, so the three joined params read "502
        // 1 50".
        assertEquals("502 1 50", TestApp.server.lastRequest("vodShowCaseList").params.get("subjectId") + " "
                + TestApp.server.lastRequest("vodShowCaseList").params.get("pageNoNum") + " "
                + TestApp.server.lastRequest("vodShowCaseList").params.get("pageSizeNum"));
        assertEquals("歌曲 1", playing());
        // The cover and the lyrics arrive asynchronously. This album's lyric file produces three
        // entries in the lyric view's private texts list.
        TestApp.waitFor(() -> ((ImageView) activity.findViewById(R.id.music_bg_imgv)).getDrawable() != null
                && ((List<?>) Ui.field(activity.findViewById(R.id.lrc_view), "texts")).size() == 3);
        assertTrue(TestApp.server.requestedPaths().contains("/files/lrc/c502_1.lrc"));

        SeekBar seek = activity.findViewById(R.id.music_seekbar);
        // Calls the listener directly with fromUser true. Progress is in milliseconds here, so
        // 5000 moves the player to at least 5000 ms.
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 5000, true);
        assertTrue(player.getCurrentPosition() >= 5000);

        tap(R.id.music_pause_imgv);
        assertFalse(player.isPlaying());
        assertEquals(R.mipmap.ic_play_btn_play, icon(activity.findViewById(R.id.music_pause_imgv)));
        tap(R.id.music_pause_imgv);
        assertTrue(player.isPlaying());

        tap(R.id.music_next_imgv);
        assertEquals("歌曲 2", playing());
        tap(R.id.music_prev_imgv);
        tap(R.id.music_prev_imgv);
        assertEquals("歌曲 12", playing());
        tap(R.id.music_next_imgv);
        assertEquals("歌曲 1", playing());

        // Each tap moves the mode one step through the cycle sequential → single loop → shuffle →
        // sequential, with a toast and a new icon at each step.
        tap(R.id.music_play_btn_loop_img);
        assertEquals("单曲循环", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_play_btn_one, icon(activity.findViewById(R.id.music_play_btn_loop_img)));
        // In single-loop mode, next stays on the current track.
        tap(R.id.music_next_imgv);
        assertEquals("歌曲 1", playing());
        tap(R.id.music_play_btn_loop_img);
        assertEquals("随机播放", ShadowToast.getTextOfLatestToast());
        tap(R.id.music_play_btn_loop_img);
        assertEquals("顺序播放", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_play_btn_loop, icon(activity.findViewById(R.id.music_play_btn_loop_img)));

        tap(R.id.ll_music_list_btn);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_music_list).getVisibility());
        // Tapping row index 3 plays track 4 and hides the panel. When the panel is reopened, that
        // row's title is shown in the theme color.
        Ui.row(tracks, 3).findViewById(R.id.ll_open).performClick();
        assertEquals("歌曲 4", playing());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_music_list).getVisibility());
        tap(R.id.ll_music_list_btn);
        assertEquals(Ui.color(R.color.theme_color), Ui.textColor(Ui.row(tracks, 3), R.id.tv_title));
        tap(R.id.ll_down);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_music_list).getVisibility());
    }

    @Test
    public void loadsTheNextPageOfALongAlbumWithoutRestartingPlayback() {
        // Album 512 fills the first 50-row page and has 55 tracks in all. Scrolling to index 49
        // loads page 2 while track 2 keeps playing.
        open("512", 50);
        tap(R.id.music_next_imgv);
        tap(R.id.ll_music_list_btn);
        Ui.scroll(tracks, 49);
        TestApp.waitFor(() -> tracks.getAdapter().getItemCount() == 55);
        assertEquals("2", TestApp.server.lastRequest("vodShowCaseList").params.get("pageNoNum"));
        assertEquals("歌曲 2", playing());
    }

    @Test
    public void aFinishedTrackGoesOnByThePlayModeNotTheLastButton() {
        open("505", 12);
        // Gives track 12's URL a duration of 3000 ms through Robolectric's metadata shadow, so the
        // track can reach its end in the test.
        ShadowMediaMetadataRetriever.addMetadata(TestApp.server.url() + "files/audio/c505_12.mp3",
                MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // From track 1, previous wraps round to track 12.
        tap(R.id.music_prev_imgv);
        // Moves the clock on 1000 ms per poll until the title changes. Sequential mode then goes
        // to track 1. Repeating the last previous tap would have given track 11.
        TestApp.waitFor(() -> {
            TestApp.advance(1000);
            return !"歌曲 12".equals(playing());
        });
        assertEquals("歌曲 1", playing());
    }

    @Test
    public void singleLoopAndShufflePlayTheTappedTrack() {
        open("503", 12);
        tap(R.id.music_play_btn_loop_img);
        tap(R.id.ll_music_list_btn);
        Ui.row(tracks, 0).findViewById(R.id.ll_open).performClick();
        assertEquals("歌曲 1", playing());
        tap(R.id.ll_music_list_btn);
        assertEquals(Ui.color(R.color.theme_color), Ui.textColor(Ui.row(tracks, 0), R.id.tv_title));
        Ui.row(tracks, 2).findViewById(R.id.ll_open).performClick();
        assertEquals("歌曲 3", playing());
        tap(R.id.music_play_btn_loop_img);
        tap(R.id.ll_music_list_btn);
        Ui.row(tracks, 5).findViewById(R.id.ll_open).performClick();
        assertEquals("歌曲 6", playing());
        tap(R.id.ll_music_list_btn);
        Ui.row(tracks, 7).findViewById(R.id.ll_open).performClick();
        assertEquals("歌曲 8", playing());
    }

    @Test
    public void closingStopsTheProgressTicksAndReleasesThePlayer() {
        open("504", 12);
        tap(R.id.music_next_imgv);
        TextView current = activity.findViewById(R.id.music_current_tv);
        // After pause, stop and destroy, the player must be stopped and its private onCompletion
        // field cleared.
        controller.pause().stop().destroy();
        assertFalse(player.isPlaying());
        assertNull(Ui.field(player, "onCompletion"));
        // Both waits are longer than two seconds. The "closed" text set between them must survive
        // the second wait, so nothing may still write progress to this view.
        Ui.pause(2300);
        current.setText("closed");
        Ui.pause(2300);
        assertEquals("closed", current.getText().toString());
    }

    @Test
    public void oneTickerAtATimeTimesInAHalfHourZoneAndFailuresKeepTheTracksAndThePage() throws Exception {
        // The default zone is saved, set to one with a half-hour offset, and restored in the
        // finally block so other tests are not affected. A duration of 125000 ms must still read
        // "02:05", that is 2 min 5 s, whatever the zone.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            ShadowMediaMetadataRetriever.addMetadata(TestApp.server.url() + "files/audio/c512_1.mp3",
                    MediaMetadataRetriever.METADATA_KEY_DURATION, "125000");
            Ui.pause(2100);
            int before = tickers();
            open("512", 50);
            assertEquals("02:05", ((TextView) activity.findViewById(R.id.music_total_tv)).getText().toString());
            tap(R.id.music_next_imgv);
            tap(R.id.music_next_imgv);
            Ui.pause(2300);
            // Two track changes must leave exactly one extra ticker thread compared with the
            // baseline.
            assertEquals(before + 1, tickers());
            // Only a few seconds have played, so the current-time label is still in its first
            // minute.
            assertTrue(((TextView) activity.findViewById(R.id.music_current_tv)).getText().toString().startsWith("00:"));
            tap(R.id.ll_music_list_btn);
            TestApp.refreshFails(activity.findViewById(R.id.srl_music), tracks, "vodShowCaseList");
            TestApp.pageFails(tracks, "vodShowCaseList");
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void nextAndPreviousBeforeTheTracksHaveComeDoNothing() throws Exception {
        // While this block is open, vodShowCaseList answers with status 500 and an empty body.
        // Next and previous are tapped with no tracks loaded and must leave the title empty.
        try (AutoCloseable answer = TestApp.answer("vodShowCaseList", 500, "")) {
            Bundle extras = new Bundle();
            extras.putString("SubjectId", "506");
            activity = TestApp.start(MusicListActivity.class, extras);
            tap(R.id.music_next_imgv);
            tap(R.id.music_prev_imgv);
        }
        assertEquals("", playing());
    }

    /**
     * Counts stack frames, not threads, whose class name ends in "$MusicThread" across all live
     * threads. A thread with two such frames is counted twice.
     */
    private static int tickers() {
        int n = 0;
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                n += frame.getClassName().endsWith("$MusicThread") ? 1 : 0;
            }
        }
        return n;
    }
}
