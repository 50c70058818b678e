// Stand-in for dkplayer's VideoViewManager: remembers the last started view whose config asked for it.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();
    private IjkVideoView current;

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    void setCurrentVideoPlayer(IjkVideoView view) {
        current = view;
    }

    public void releaseVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    public boolean onBackPressed() {
        return current != null && current.onBackPressed();
    }
}
