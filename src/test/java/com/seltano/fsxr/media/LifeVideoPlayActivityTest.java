/*
 * Builds LifeVideoPlayActivity through an ActivityController with a url extra, so the test can
 * drive lifecycle steps itself. It checks that the video view takes that url and plays, that the
 * full-screen button is invisible, and that pause stops playback while resume restarts it. Back
 * must finish the screen, and after teardown the view's player field must be null.
 */
package com.seltano.fsxr.media;

import android.content.Intent;
import android.view.View;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.LifeVideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LifeVideoPlayActivityTest {

    @Test
    public void playsTheVideoPausesWithTheScreenAndClosesOnBack() {
        String url = TestApp.server.url() + "files/video/circle2.mp4";
        ActivityController<LifeVideoPlayActivity> controller = Robolectric.buildActivity(LifeVideoPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LifeVideoPlayActivity.class).putExtra("url", url)).setup();
        LifeVideoPlayActivity activity = controller.get();
        IjkVideoView video = activity.findViewById(R.id.video);
        // The url the view holds internally must equal the extra exactly, with no rewriting by the
        // activity.
        assertEquals(url, Ui.field(video, "url"));
        assertTrue(video.isPlaying());
        // Full screen is hidden as INVISIBLE, not GONE, so the control keeps its place in the
        // layout.
        assertEquals(View.INVISIBLE, ((StandardVideoController) Ui.field(video, "controller")).mFullScreenButton.getVisibility());

        // controller.pause runs onPause, so the activity must stop the video there and start it
        // again in onResume.
        controller.pause();
        assertFalse(video.isPlaying());
        controller.resume();
        assertTrue(video.isPlaying());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The full teardown after back lets the check below confirm that the player is released by
        // destroy.
        controller.pause().stop().destroy();
        assertNull(Ui.field(video, "player"));
    }
}
