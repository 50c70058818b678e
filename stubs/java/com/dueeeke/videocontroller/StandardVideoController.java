// Stand-in for dkplayer's StandardVideoController (the app's variant with a public mFullScreenButton
// and setRadio()): a cover image, a play/pause button and a fullscreen button over the IjkVideoView.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videoplayer.player.IjkVideoView;

public class StandardVideoController extends FrameLayout implements View.OnClickListener {
    public ImageView mFullScreenButton;
    private final ImageView thumb;
    private final ImageView playButton;
    private IjkVideoView videoView;

    public StandardVideoController(Context context) {
        super(context);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(this);
        addView(playButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mFullScreenButton = new ImageView(context);
        mFullScreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullScreenButton.setOnClickListener(this);
        addView(mFullScreenButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** The cover stays shown, since no video frame is ever drawn over it. */
    public ImageView getThumb() {
        return thumb;
    }

    /** There is no seek bar or time label to hide for a live stream. */
    public void setLive() {
    }

    /** What this did in the app's variant is not visible from its callers; it changes nothing here. */
    public void setRadio() {
    }

    public void setMediaPlayer(IjkVideoView view) {
        videoView = view;
        setPlayState(view.isPlaying());
    }

    public void setPlayState(boolean playing) {
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public void onClick(View v) {
        if (videoView == null) return;
        if (v == playButton) {
            if (videoView.isPlaying()) videoView.pause();
            else videoView.start();
        } else if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        } else {
            videoView.startFullScreen();
        }
    }
}
