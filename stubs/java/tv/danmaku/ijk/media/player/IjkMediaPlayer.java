// Stand-in for ijkplayer's IjkMediaPlayer, a playback device: it keeps source, state, position and
// duration and calls the prepared/completion listeners on the main looper; it decodes and sounds nothing.
package tv.danmaku.ijk.media.player;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.HashMap;

public class IjkMediaPlayer implements IMediaPlayer {
    private enum State { IDLE, PREPARING, PREPARED, STARTED, PAUSED, COMPLETED, STOPPED }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private String source;
    private State state = State.IDLE;
    private boolean startWhenPrepared;
    private long duration;
    private long position;
    private long startedAt;
    private int generation;
    private final Runnable complete = new Runnable() {
        @Override
        public void run() {
            position = duration;
            state = State.COMPLETED;
            if (onCompletion != null) onCompletion.onCompletion(IjkMediaPlayer.this);
        }
    };

    /** Decoder options have no meaning here. */
    public void setOption(int category, String name, long value) {
    }

    public void setDataSource(String path) throws IOException {
        source = path;
    }

    /** Reads the length from the source's metadata off the main thread (0 when unknown), then reports prepared. */
    public void prepareAsync() {
        state = State.PREPARING;
        final int gen = ++generation;
        final String path = source;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final long length = probeDuration(path);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gen != generation) return;
                        duration = length;
                        position = 0;
                        state = State.PREPARED;
                        if (startWhenPrepared) start();
                        if (onPrepared != null) onPrepared.onPrepared(IjkMediaPlayer.this);
                    }
                });
            }
        }).start();
    }

    private static long probeDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("http")) retriever.setDataSource(path, new HashMap<String, String>());
            else retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void start() {
        if (state == State.PREPARING || state == State.IDLE) {
            startWhenPrepared = true;
            return;
        }
        if (state == State.STOPPED) return;
        if (state == State.COMPLETED) position = 0;
        state = State.STARTED;
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    public void pause() {
        startWhenPrepared = false;
        if (state != State.STARTED) return;
        position = getCurrentPosition();
        state = State.PAUSED;
        main.removeCallbacks(complete);
    }

    public void stop() {
        startWhenPrepared = false;
        position = getCurrentPosition();
        state = State.STOPPED;
        main.removeCallbacks(complete);
    }

    public void reset() {
        generation++;
        main.removeCallbacks(complete);
        source = null;
        state = State.IDLE;
        startWhenPrepared = false;
        duration = 0;
        position = 0;
    }

    /** Frees the player: it forgets its source and listeners and stays idle. */
    public void release() {
        reset();
        onPrepared = null;
        onCompletion = null;
    }

    public boolean isPlaying() {
        return state == State.STARTED;
    }

    public void seekTo(long msec) {
        position = duration > 0 ? Math.max(0, Math.min(msec, duration)) : Math.max(0, msec);
        if (state == State.STARTED) {
            startedAt = SystemClock.uptimeMillis();
            scheduleCompletion();
        }
    }

    @Override
    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        if (state != State.STARTED) return position;
        // The position is counted from uptime since start() rather than reported by decoding, as
        // ijkplayer does. It therefore advances the same way whether or not the source could be
        // played.
        long now = position + SystemClock.uptimeMillis() - startedAt;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    /** Completion is known only for a source with a known length. */
    private void scheduleCompletion() {
        main.removeCallbacks(complete);
        if (duration > 0) main.postDelayed(complete, duration - position);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }
}
