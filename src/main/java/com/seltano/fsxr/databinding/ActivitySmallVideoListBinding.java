/*
 * Gives typed access to the views of the short-video list layout: a comment-list container, a down
 * container, a SwipeRefreshLayout named refreshlayout, two RecyclerViews (recyclerview and
 * rlComments) and a submit label. The static inflate and bind methods pass
 * R.layout.activity_small_video_list to DataBindingUtil. The library builds the binding registered
 * for that layout id and stores the found views in these final fields through the protected
 * constructor. The layout has no include, so no contained binding is registered.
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

public abstract class ActivitySmallVideoListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCommentList;
    @NonNull
    public final LinearLayout llDown;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SwipeRefreshLayout refreshlayout;
    @NonNull
    public final RecyclerView rlComments;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Views arrive in field order, already resolved from the inflated tree; _localFieldCount is
     * how many observable objects the base class tracks.
     */
    protected ActivitySmallVideoListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llCommentList
        , LinearLayout llDown
        , RecyclerView recyclerview
        , SwipeRefreshLayout refreshlayout
        , RecyclerView rlComments
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCommentList = llCommentList;
        this.llDown = llDown;
        this.recyclerview = recyclerview;
        this.refreshlayout = refreshlayout;
        this.rlComments = rlComments;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Default-component overload. attachToRoot true adds the inflated layout to root; false with a
     * non-null root takes only layout parameters from root.
     */
    @NonNull
    public static ActivitySmallVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the layout id and component to DataBindingUtil, which inflates the tree and returns
     * the matching binding.
     */
    @NonNull
    public static ActivitySmallVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySmallVideoListBinding>inflate(inflater, R.layout.activity_small_video_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySmallVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the caller gets a detached tree without parent-based layout
     * parameters.
     */
    @NonNull
    public static ActivitySmallVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySmallVideoListBinding>inflate(inflater, R.layout.activity_small_video_list, null, false, component);
    }
    /**
     * Wraps a view tree that was already inflated from activity_small_video_list, using the
     * default component.
     */
    public static ActivitySmallVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySmallVideoListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is valid only when the view comes from activity_small_video_list, since the
        // binding is chosen by that layout id.
        return (ActivitySmallVideoListBinding)bind(component, view, R.layout.activity_small_video_list);
    }
}
