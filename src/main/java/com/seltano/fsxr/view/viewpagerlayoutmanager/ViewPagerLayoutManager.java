package com.seltano.fsxr.view.viewpagerlayoutmanager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A vertical LinearLayoutManager that snaps one full-screen item at a time and reports to an
 * OnViewPagerListener: the first item laid out, the item that settles after a swipe, and the
 * item that leaves the screen (isNext when the swipe went forward). A swipe that settles back on
 * the same item selects nothing.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private RecyclerView recyclerView;
    /** Direction of the last scroll: > 0 forward. */
    private int drift;
    /** The page last reported (or first laid out). */
    private int selected = -1;

    private final RecyclerView.OnChildAttachStateChangeListener childListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            if (listener != null && getChildCount() == 1) {
                selected = getPosition(view);
                listener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (listener != null) {
                listener.onPageRelease(drift >= 0, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (recyclerView != view) {
            snapHelper.attachToRecyclerView(view);
        }
        recyclerView = view;
        view.removeOnChildAttachStateChangeListener(childListener);
        view.addOnChildAttachStateChangeListener(childListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(childListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        View snap = snapHelper.findSnapView(this);
        if (snap != null && getPosition(snap) != selected) {
            selected = getPosition(snap);
            listener.onPageSelected(selected, selected == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
