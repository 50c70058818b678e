/*
 * Gives typed access to the views of the short-video screen layout: back and right containers, a
 * SwipeRefreshLayout around a RecyclerView, and title, right, time and play-count labels. The
 * static inflate and bind methods pass R.layout.activity_small_video to DataBindingUtil. The
 * library creates the binding for that layout id and stores the found views in these final fields
 * through the protected constructor. No included layout is registered.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class ActivitySmallVideoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final RecyclerView rvShortVideo;
    @NonNull
    public final SwipeRefreshLayout srlShortVideo;
    @NonNull
    public final TextView tvPlayNum;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the views in field order, already looked up from the inflated tree, together with the
     * count of observable objects to track.
     */
    protected ActivitySmallVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBack
        , LinearLayout llRight
        , RecyclerView rvShortVideo
        , SwipeRefreshLayout srlShortVideo
        , TextView tvPlayNum
        , TextView tvRight
        , TextView tvTime
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.llRight = llRight;
        this.rvShortVideo = rvShortVideo;
        this.srlShortVideo = srlShortVideo;
        this.tvPlayNum = tvPlayNum;
        this.tvRight = tvRight;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Default-component overload. With a non-null root and attachToRoot false, root only supplies
     * layout parameters; with true, the layout is also added to root.
     */
    @NonNull
    public static ActivitySmallVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and returns the binding for it in one step.
     */
    @NonNull
    public static ActivitySmallVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySmallVideoBinding>inflate(inflater, R.layout.activity_small_video, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is used, so the returned tree is detached and has no parent-derived layout
     * parameters.
     */
    @NonNull
    public static ActivitySmallVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySmallVideoBinding>inflate(inflater, R.layout.activity_small_video, null, false, component);
    }
    /**
     * Binds a view tree already inflated from activity_small_video rather than inflating a new
     * one.
     */
    public static ActivitySmallVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySmallVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Valid only for views from activity_small_video, because the binding is resolved from
        // that layout id before the cast.
        return (ActivitySmallVideoBinding)bind(component, view, R.layout.activity_small_video);
    }
}
