/*
 * Declares the typed binding for the video list layout. Its public final fields hold a cover
 * ImageView, the included title binding, a RecyclerView and the SwipeRefreshLayout around it.
 * Callers get an instance by inflating the layout with one of the inflate overloads, or by
 * wrapping a view that already exists with bind. All paths reach DataBindingUtil with this
 * layout's id, and the default component is used when none is passed.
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
import android.widget.ImageView;

import com.seltano.fsxr.R;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvVideo;
    @NonNull
    public final SwipeRefreshLayout srlVideo;

    protected ActivityVideoListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover
        , LayoutTitleBinding llTitle
        , RecyclerView rvVideo
        , SwipeRefreshLayout srlVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.llTitle = llTitle;
        // Registering the title as a contained binding lets the base class pass lifecycle and
        // rebind calls on to it.
        setContainedBinding(this.llTitle);
        this.rvVideo = rvVideo;
        this.srlVideo = srlVideo;
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the new root is added to root. When it is false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ActivityVideoListBinding>inflate(inflater, R.layout.activity_video_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with no parent, so the caller must add the returned view to a
        // container.
        return DataBindingUtil.<ActivityVideoListBinding>inflate(inflater, R.layout.activity_video_list, null, false, component);
    }
    public static ActivityVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVideoListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts the base result. This relies on the view having been inflated from the video list
        // layout.
        return (ActivityVideoListBinding)bind(component, view, R.layout.activity_video_list);
    }
}
