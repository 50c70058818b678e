/*
 * Checks that the radio player starts playing the stream from its extras, toggles pause and play
 * on each tap of the play button, and has stopped by the time the activity is destroyed. The
 * activity is built through a Robolectric controller so that the test can drive the later
 * lifecycle steps itself. The private player field is read by reflection so that playback state
 * can be observed.
 */
package com.seltano.fsxr.content;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.RadioPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RadioPlayActivityTest {

    @Test
    public void playsTheStreamPausesOnTapAndStopsWhenClosed() throws Exception {
        Bundle extras = new Bundle();
        // Points the player at a media file served by the test server, so playback has real
        // content to open.
        extras.putString("url", TestApp.server.url() + "files/video/channel5.mp4");
        extras.putString("title", "县新闻广播");
        extras.putString("imgUrl", TestApp.server.url() + "files/img/channel5.png");
        // Built through Robolectric rather than TestApp.start so that the controller stays
        // available for the pause, stop and destroy steps at the end.
        ActivityController<RadioPlayActivity> controller = Robolectric.buildActivity(RadioPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RadioPlayActivity.class).putExtras(extras)).setup();
        RadioPlayActivity activity = controller.get();
        // The player is a private field, so reflection is the only way to read isPlaying; renaming
        // the field breaks the test here.
        Field field = RadioPlayActivity.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        IjkMediaPlayer player = (IjkMediaPlayer) field.get(activity);
        ImageView play = activity.findViewById(R.id.iv_play);

        assertEquals("县新闻广播", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Playback does not start inside setup, so the test polls until isPlaying is true before
        // checking the icon.
        TestApp.waitFor(player::isPlaying);
        // While playing, the button shows the pause icon; the shadow reports which resource the
        // drawable was created from.
        assertEquals(R.mipmap.ic_play_btn_pause, shadowOf(play.getDrawable()).getCreatedFromResId());

        // Each tap flips the state: this first one must pause and show the play icon, and the
        // second must resume.
        play.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.mipmap.ic_play_btn_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertTrue(player.isPlaying());

        // The player reference was captured earlier, so this checks that the same instance is no
        // longer playing after teardown.
        controller.pause().stop().destroy();
        assertFalse(player.isPlaying());
    }
}
