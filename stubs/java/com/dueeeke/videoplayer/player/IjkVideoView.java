// Stand-in for dkplayer's IjkVideoView, a video playback device: a plain FrameLayout holding the
// controller; it keeps url, title and play state, with position and duration in an IjkMediaPlayer
// stand-in, and shows and sounds no video.
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkVideoView extends FrameLayout {
    public static boolean IS_PLAY_ON_MOBILE_NETWORK;

    private IjkMediaPlayer player;
    private PlayerConfig config = new PlayerConfig.Builder().build();
    private StandardVideoController controller;
    private String url;
    private String title;
    private boolean playing;
    private boolean fullScreen;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoController(StandardVideoController videoController) {
        if (controller != null) removeView(controller);
        controller = videoController;
        if (controller != null) {
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            controller.setMediaPlayer(this);
        }
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        config = playerConfig;
    }

    /** Nothing is drawn, so the scale mode has no effect. */
    public void setScreenScale(int screenScale) {
    }

    public void start() {
        if (url == null || url.isEmpty()) return;
        if (player == null) {
            player = new IjkMediaPlayer();
            player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer mp) {
                    if (config.looping) player.start();
                    else setPlaying(false);
                }
            });
            try {
                player.setDataSource(url);
            } catch (IOException ignored) {
            }
            player.prepareAsync();
        }
        // Starts straight after prepareAsync without waiting for an onPrepared callback, whereas
        // dkplayer's view starts playback only once the player reports it is prepared.
        player.start();
        if (config.addToPlayerManager) VideoViewManager.instance().setCurrentVideoPlayer(this);
        setPlaying(true);
    }

    public void pause() {
        if (player != null) player.pause();
        setPlaying(false);
    }

    public void resume() {
        if (player == null) return;
        player.start();
        setPlaying(true);
    }

    public void release() {
        if (player != null) {
            player.reset();
            player = null;
        }
        setPlaying(false);
    }

    public void stopPlayback() {
        release();
    }

    public boolean isPlaying() {
        // Returns the flag kept by setPlaying rather than asking the player, unlike dkplayer,
        // which checks the player's own state.
        return playing;
    }

    private void setPlaying(boolean value) {
        playing = value;
        if (controller != null) controller.setPlayState(value);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Only requests landscape, whereas dkplayer also moves the player into the activity's decor
     * view and hides the system bars.
     */
    public void startFullScreen() {
        fullScreen = true;
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void stopFullScreen() {
        fullScreen = false;
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void setOrientation(int orientation) {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) ((Activity) context).setRequestedOrientation(orientation);
    }

    /** Leaves fullscreen and returns true, or returns false when not in fullscreen. */
    public boolean onBackPressed() {
        if (!fullScreen) return false;
        stopFullScreen();
        return true;
    }
}
