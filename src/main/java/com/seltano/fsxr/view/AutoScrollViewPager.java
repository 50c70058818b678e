/*
 * Pages a ViewPager at a fixed interval using a main-thread Handler and a runnable that posts
 * itself again only while scrollOnce succeeds. startAutoScroll and stopAutoScroll set the
 * autoScroll flag and clear pending posts. For touch pausing, stoppedByTouch records that the
 * pause came from a finger rather than from the caller.
 */
package com.seltano.fsxr.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that moves on by itself every interval ms. With cycle off it stops at the last
 * (or first) page; with stopScrollWhenTouch a touch pauses it until the finger is lifted.
 */
public class AutoScrollViewPager extends ViewPager {

    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    private long interval = 1500;
    private int direction = RIGHT;
    private boolean cycle = true;
    private boolean stopScrollWhenTouch = true;
    private boolean autoScroll;
    private boolean stoppedByTouch;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // The loop ends when scrollOnce returns false: no adapter, a single page, or an edge
            // reached with cycle off. Only another startAutoScroll starts it again.
            if (autoScroll && scrollOnce()) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Clearing first stops repeated calls from running loops side by side.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    /** Moves one page; false when there is nowhere to go. */
    private boolean scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 1) {
            return false;
        }
        // With 5 pages at item 4 going RIGHT, next is 5, which wraps to 0 when cycle is on. Going
        // LEFT from item 0 gives -1, which wraps to 4.
        int next = getCurrentItem() + (direction == LEFT ? -1 : 1);
        if (next < 0 || next >= count) {
            if (!cycle) {
                return false;
            }
            next = next < 0 ? count - 1 : 0;
        }
        setCurrentItem(next, true);
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch) {
            int action = ev.getActionMasked();
            // Only a touch that interrupts an active loop sets stoppedByTouch, so a finger lift
            // never restarts scrolling the caller had stopped.
            if (action == MotionEvent.ACTION_DOWN && autoScroll) {
                stoppedByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && stoppedByTouch) {
                stoppedByTouch = false;
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // autoScroll is left true here, but nothing reposts the task on reattach unless
        // startAutoScroll is called again.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
