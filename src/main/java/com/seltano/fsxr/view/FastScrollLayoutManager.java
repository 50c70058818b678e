/*
 * Replaces the default smooth scroll with a LinearSmoothScroller whose speed is fixed by the
 * constructor value, whatever the screen density.
 */
package com.seltano.fsxr.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * A vertical LinearLayoutManager whose smoothScrollToPosition runs at the given speed
 * (milliseconds per pixel), so long jumps such as back-to-top finish quickly.
 */
public class FastScrollLayoutManager extends LinearLayoutManager {

    private final float millisPerPixel;

    public FastScrollLayoutManager(Context context, float millisPerPixel) {
        super(context);
        this.millisPerPixel = millisPerPixel;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The value is milliseconds per pixel: at 0.1, each pixel of travel costs 0.1 ms,
                // so 1000 px take about 100 ms.
                return millisPerPixel;
            }
        };
        scroller.setTargetPosition(position);
        // The target must be set before starting, because the scroller searches for that adapter
        // position.
        startSmoothScroll(scroller);
    }
}
