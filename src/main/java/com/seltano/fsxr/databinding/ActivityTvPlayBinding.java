/*
 * Holds typed references for the TV-play screen: an included title binding, a RecyclerView under a
 * SwipeRefreshLayout, and an IjkVideoView player view. A subclass passes these in once. The static
 * inflate and bind overloads create or wrap a tree of R.layout.activity_tv_play, using
 * DataBindingUtil's default component when none is supplied.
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

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.fsxr.R;

public abstract class ActivityTvPlayBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvLive;
    @NonNull
    public final SwipeRefreshLayout swLive;
    @NonNull
    public final IjkVideoView video;

    /**
     * Each view argument must come from the inflated activity_tv_play tree. The fields are final
     * and are never reassigned.
     */
    protected ActivityTvPlayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , RecyclerView rvLive
        , SwipeRefreshLayout swLive
        , IjkVideoView video
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // Makes this binding the container of the included title, so the title is rebound as part
        // of this one.
        setContainedBinding(this.llTitle);
        this.rvLive = rvLive;
        this.swLive = swLive;
        this.video = video;
    }

    /**
     * Uses the default component; the tree joins root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityTvPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTvPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityTvPlayBinding>inflate(inflater, R.layout.activity_tv_play, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so no parent layout params are applied.
     */
    @NonNull
    public static ActivityTvPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTvPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityTvPlayBinding>inflate(inflater, R.layout.activity_tv_play, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_tv_play instead of creating a new one.
     */
    public static ActivityTvPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTvPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityTvPlayBinding)bind(component, view, R.layout.activity_tv_play);
    }
}
