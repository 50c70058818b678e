/*
 * Gives a typed way to get a binding for activity_live_list and exposes five views from it as
 * public final fields: two LinearLayouts (llBack and llRigit), the title TextView, a
 * SwipeRefreshLayout and a RecyclerView. ActivityLiveListBindingImpl finds the views once and
 * passes them to the constructor, so the fields stay fixed for the life of the binding. The static
 * inflate and bind overloads fill in the default DataBindingComponent or a null parent and end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_live_list.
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

public abstract class ActivityLiveListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llRigit;
    @NonNull
    public final RecyclerView rvLive;
    @NonNull
    public final SwipeRefreshLayout srlLive;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters come in field-name order, not the order of the bindings array, so the
     * subclass reorders its array entries to match.
     */
    protected ActivityLiveListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBack
        , LinearLayout llRigit
        , RecyclerView rvLive
        , SwipeRefreshLayout srlLive
        , TextView tvTitle
    ) {
        // The base constructor runs first, before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.llRigit = llRigit;
        this.rvLive = rvLive;
        this.srlLive = srlLive;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root gives the layout params, and when attachToRoot is true it also receives the
        // inflated view.
        return DataBindingUtil.<ActivityLiveListBinding>inflate(inflater, R.layout.activity_live_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the caller must attach binding.getRoot().
        return DataBindingUtil.<ActivityLiveListBinding>inflate(inflater, R.layout.activity_live_list, null, false, component);
    }
    public static ActivityLiveListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLiveListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the base class which binding to create, and the cast relies on the
        // view having come from activity_live_list.
        return (ActivityLiveListBinding)bind(component, view, R.layout.activity_live_list);
    }
}
