/*
 * Wraps one float ValueAnimator with a linear interpolator and passes its values and its end to
 * two optional listeners. Call setValueAnimator, then set the listeners, then startAnimator. The
 * listeners are read from fields when each event fires, so ones set after setValueAnimator but
 * before the start still get every event.
 */
package com.seltano.fsxr.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * A float ValueAnimator whose values and end are handed to the listeners set before start.
 */
public class AnimUtil {

    /**
     * Replaced by each setValueAnimator call; until the first call startAnimator does nothing.
     */
    private ValueAnimator valueAnimator;
    private UpdateListener updateListener;
    private EndListener endListener;

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }

    /**
     * Values move evenly from start to end: 0 to 100 over 1000 ms gives about 50 at 500 ms.
     */
    public void setValueAnimator(float start, float end, long duration) {
        valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (updateListener != null) {
                    // The animated value is a Float because the animator was made with ofFloat.
                    updateListener.progress((Float) animation.getAnimatedValue());
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    // Android also calls onAnimationEnd after a cancel, so this fires then too.
                    endListener.endUpdate(animation);
                }
            }
        });
    }

    /**
     * Holds a single listener; a second call replaces the first instead of adding to it.
     */
    public void addUpdateListener(UpdateListener listener) {
        updateListener = listener;
    }

    public void addEndListner(EndListener listener) {
        endListener = listener;
    }

    public void startAnimator() {
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }
}
