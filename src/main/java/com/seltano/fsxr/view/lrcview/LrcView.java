/*
 * Shows timed lyrics as centered lines held in the parallel times and texts lists, sorted by time.
 * loadLrcByUrl fetches text on a worker thread and posts it to the main looper, where setLrc
 * rebuilds both lists line by line; updateTime then moves the current index as playback goes on.
 * onDraw spaces lines around the vertical middle relative to current, and lineAt maps a tap back
 * to a line with the same spacing.
 */
package com.seltano.fsxr.view.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lyrics in LRC form ("[mm:ss.xx]text" lines), the current line highlighted in the middle.
 * Tapping a line asks the listener to play from that line's time.
 */
public class LrcView extends View {

    public interface OnPlayClickListener {
        /** @return true when playback moved to time, so the tapped line becomes current */
        boolean onPlayClick(long time);
    }

    /**
     * Matches one time tag: minutes, seconds and an optional fraction after '.' or ':'; group 3 is
     * null when there is no fraction.
     */
    private static final Pattern LINE = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?\\]");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Index i of times and texts is one displayed line, and times stays ascending so updateTime
     * can take the last entry not after the playback time.
     */
    private final List<Long> times = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestureDetector;
    private int current;
    private static final String EMPTY = "暂无歌词";
    private OnPlayClickListener playClickListener;
    private String loadingUrl;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        normalPaint.setTextSize(15 * sp);
        normalPaint.setColor(0x99FFFFFF);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setTextSize(16 * sp);
        currentPaint.setColor(Color.WHITE);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector receive the rest of the gesture, so
                // onSingleTapUp can fire.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int line = lineAt(e.getY());
                // The highlight moves only if the listener reports that playback actually jumped;
                // with no listener a tap does nothing.
                if (line >= 0 && playClickListener != null && playClickListener.onPlayClick(times.get(line))) {
                    current = line;
                    invalidate();
                }
                return true;
            }
        });
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        playClickListener = listener;
    }

    /** Fetches the LRC text at url in the background and shows it. */
    public void loadLrcByUrl(final String url) {
        loadingUrl = url;
        // Clears the old lyrics at once, so they do not linger while loading or after a rejected
        // URL.
        setLrc(null);
        if (url == null || !url.startsWith("http")) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String text = null;
                // Any failure here, or a non-success status, leaves text null, so the view ends up
                // showing the EMPTY text.
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (response.isSuccessful()) {
                        text = response.body().string();
                    }
                } catch (Exception ignored) {
                }
                final String lrc = text;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Drops a stale answer: if loadLrcByUrl was called again meanwhile, only
                        // the newest URL's result is shown.
                        if (url.equals(loadingUrl)) {
                            setLrc(lrc);
                        }
                    }
                });
            }
        }).start();
    }

    private void setLrc(String lrc) {
        times.clear();
        texts.clear();
        current = 0;
        if (lrc != null) {
            try {
                BufferedReader reader = new BufferedReader(new StringReader(lrc));
                for (String line; (line = reader.readLine()) != null; ) {
                    parseLine(line);
                }
            } catch (Exception ignored) {
            }
        }
        invalidate();
    }

    private void parseLine(String line) {
        Matcher m = LINE.matcher(line);
        List<Long> lineTimes = new ArrayList<>();
        int end = 0;
        // Only tags stacked at the very start of the line count: each match must begin where the
        // previous one ended, so a later tag stays part of the text.
        while (m.find() && m.start() == end) {
            long ms = Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000;
            if (m.group(3) != null) {
                String f = m.group(3);
                // A two-digit fraction is hundredths and other lengths are read as milliseconds
                // cut to three digits; for example [01:02.50] gives 60000 + 2000 + 500 = 62500 ms,
                // and [01:02.1234] adds 123.
                ms += f.length() == 2 ? Long.parseLong(f) * 10 : Long.parseLong(f.length() > 3 ? f.substring(0, 3) : f);
            }
            lineTimes.add(ms);
            end = m.end();
        }
        // A line with several tags yields one entry per tag, all with this text; a line without
        // tags adds nothing.
        String text = line.substring(end).trim();
        for (Long t : lineTimes) {
            int i = 0;
            // Inserting after every equal time keeps times sorted and keeps lines with the same
            // stamp in file order.
            while (i < times.size() && times.get(i) <= t) {
                i++;
            }
            times.add(i, t);
            texts.add(i, text);
        }
    }

    /** Moves the highlight to the line playing at time (ms). */
    public void updateTime(long time) {
        // Picks the last line whose time is not after time, or 0 if none is; with times 0, 5000,
        // 9000 and time 6000 the result is 1.
        int line = 0;
        for (int i = 0; i < times.size(); i++) {
            if (times.get(i) <= time) {
                line = i;
            }
        }
        if (line != current) {
            current = line;
            invalidate();
        }
    }

    private float lineHeight() {
        return currentPaint.getTextSize() * 2f;
    }

    private int lineAt(float y) {
        if (texts.isEmpty()) {
            return -1;
        }
        int line = current + Math.round((y - getHeight() / 2f) / lineHeight());
        return line >= 0 && line < texts.size() ? line : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        if (texts.isEmpty()) {
            canvas.drawText(EMPTY, x, centerY, currentPaint);
            return;
        }
        for (int i = 0; i < texts.size(); i++) {
            float y = centerY + (i - current) * lineHeight();
            if (y < -lineHeight() || y > getHeight() + lineHeight()) {
                continue;
            }
            canvas.drawText(texts.get(i), x, y, i == current ? currentPaint : normalPaint);
        }
    }
}
