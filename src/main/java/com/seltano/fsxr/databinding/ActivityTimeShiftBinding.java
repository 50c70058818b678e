/*
 * Holds typed references for the time-shift screen: an included title binding, two RecyclerViews,
 * two TextViews and an IjkVideoView player view. A subclass supplies them from the inflated
 * R.layout.activity_time_shift tree. The static inflate and bind overloads create or wrap such a
 * tree, using DataBindingUtil's default component when none is passed.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.fsxr.R;

public abstract class ActivityTimeShiftBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvLive;
    @NonNull
    public final RecyclerView rvWeek;
    @NonNull
    public final TextView tvLive;
    @NonNull
    public final TextView tvLiveName;
    @NonNull
    public final IjkVideoView video;

    /**
     * The player view is one of the final fields. It keeps the instance from the inflated layout
     * for the binding's lifetime.
     */
    protected ActivityTimeShiftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , RecyclerView rvLive
        , RecyclerView rvWeek
        , TextView tvLive
        , TextView tvLiveName
        , IjkVideoView video
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // Makes this binding the container of the included title, so the title follows this
        // binding's rebinds.
        setContainedBinding(this.llTitle);
        this.rvLive = rvLive;
        this.rvWeek = rvWeek;
        this.tvLive = tvLive;
        this.tvLiveName = tvLiveName;
        this.video = video;
    }

    /**
     * The default component is used, and the tree joins root only if attachToRoot is true.
     */
    @NonNull
    public static ActivityTimeShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTimeShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityTimeShiftBinding>inflate(inflater, R.layout.activity_time_shift, root, attachToRoot, component);
    }
    /**
     * Inflated with no parent, so no parent layout params are applied.
     */
    @NonNull
    public static ActivityTimeShiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTimeShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityTimeShiftBinding>inflate(inflater, R.layout.activity_time_shift, null, false, component);
    }
    /**
     * Wraps a view already built from activity_time_shift instead of inflating one.
     */
    public static ActivityTimeShiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTimeShiftBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityTimeShiftBinding)bind(component, view, R.layout.activity_time_shift);
    }
}
