// Stand-in for ijkplayer's IMediaPlayer: the player interface and the two listeners this app sets.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    long getDuration();

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }
}
