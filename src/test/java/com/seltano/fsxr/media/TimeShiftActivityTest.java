/*
 * Robolectric test for TimeShiftActivity, which plays a channel's live URL and loads its programme
 * guide with tvShowDetail. The week list holds seven days, with today last and selected. Past
 * programmes can be replayed: tapping one switches the video URL and the shown name. Tapping
 * tv_live returns to the live stream.
 */
package com.seltano.fsxr.media;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.TimeShiftActivity;
import com.seltano.fsxr.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TimeShiftActivityTest {

    @Test
    public void playsTheChannelShowsTheGuideByDayAndReplaysAPastProgramme() {
        String live = TestApp.server.url() + "files/video/channel2.mp4";
        Bundle extras = new Bundle();
        extras.putString("url", live);
        extras.putString("title", "县公共频道");
        extras.putString("imgUrl", TestApp.server.url() + "files/img/channel2.png");
        extras.putInt("id", 2);
        TimeShiftActivity activity = TestApp.start(TimeShiftActivity.class, extras);
        RecyclerView days = activity.findViewById(R.id.rv_week);
        RecyclerView shows = activity.findViewById(R.id.rv_live);
        IjkVideoView video = activity.findViewById(R.id.video);
        // The guide is ready when there are seven day cells and eight programmes.
        TestApp.waitFor(() -> days.getAdapter().getItemCount() == 7 && shows.getAdapter().getItemCount() == 8);
        assertEquals("2", TestApp.server.lastRequest("tvShowDetail").params.get("channelId"));
        assertEquals("县公共频道", Ui.title(activity));
        assertEquals("县公共频道", Ui.text(activity.getWindow().getDecorView(), R.id.tv_live_name));
        assertEquals(live, Ui.field(video, "url"));
        assertTrue(video.isPlaying());

        // the last day is today: selected, and a programme offers replay only once it has ended
        assertEquals("今天", Ui.text(Ui.row(days, 6), R.id.tv_week));
        assertEquals(Ui.color(R.color.white), background(Ui.row(days, 6).findViewById(R.id.tv_week)));
        assertEquals(Ui.color(R.color.line_color), background(Ui.row(days, 0).findViewById(R.id.tv_week)));
        // The end time of each of the eight programmes, in list order.
        String[] ends = {"07:00", "09:00", "12:00", "12:30", "18:00", "19:00", "21:00", "23:59"};
        for (int i = 0; i < 8; i++) {
            // The expected label comes from DateUtil.CompareTime on each end time, so the test
            // gives the same result whatever time of day it runs.
            assertEquals(new DateUtil().CompareTime(ends[i]) ? "回看" : "暂无", Ui.text(Ui.row(shows, i), R.id.tv_play));
        }

        // Selecting the first day moves the white background to it. Every programme on that past
        // day offers replay, including the last one.
        Ui.row(days, 0).findViewById(R.id.ll_week).performClick();
        assertEquals(Ui.color(R.color.white), background(Ui.row(days, 0).findViewById(R.id.tv_week)));
        assertEquals(Ui.color(R.color.line_color), background(Ui.row(days, 6).findViewById(R.id.tv_week)));
        assertEquals("回看", Ui.text(Ui.row(shows, 7), R.id.tv_play));
        // Replaying the programme at index 2 sets a URL of the form
        // <server>files/video/ch2_…_3.mp4 and shows that programme's name.
        Ui.row(shows, 2).findViewById(R.id.tv_play).performClick();
        String replay = (String) Ui.field(video, "url");
        assertTrue(replay, replay.startsWith(TestApp.server.url() + "files/video/ch2_") && replay.endsWith("_3.mp4"));
        assertEquals("电视剧场", Ui.text(activity.getWindow().getDecorView(), R.id.tv_live_name));
        assertTrue(video.isPlaying());
        assertEquals(Ui.color(R.color.cdcd), background(Ui.row(shows, 2).findViewById(R.id.tv_play)));

        activity.findViewById(R.id.tv_live).performClick();
        assertEquals(live, Ui.field(video, "url"));
        assertEquals("县公共频道", Ui.text(activity.getWindow().getDecorView(), R.id.tv_live_name));
    }

    /**
     * Assumes the view's background is a plain ColorDrawable and returns its color, so it can be
     * compared with the resource colors.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
