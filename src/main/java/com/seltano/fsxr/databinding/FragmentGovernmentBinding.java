/*
 * Holds the right-hand LinearLayout, the list and its swipe-refresh container from the
 * fragment_government layout as final fields. Callers either inflate a new tree through one of the
 * inflate overloads or wrap an existing root with bind. Both routes pass the fragment_government
 * layout id to DataBindingUtil, and the resulting subclass hands the three views to the protected
 * constructor exactly once.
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

import com.seltano.fsxr.R;

public abstract class FragmentGovernmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final RecyclerView rvLife;
    @NonNull
    public final SwipeRefreshLayout srlLife;

    /**
     * The parameter order here (llRight, rvLife, srlLife) need not match the slot order used when
     * the views are found, and the subclass casts each slot to the matching type.
     */
    protected FragmentGovernmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRight
        , RecyclerView rvLife
        , SwipeRefreshLayout srlLife
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRight = llRight;
        this.rvLife = rvLife;
        this.srlLife = srlLife;
    }

    @NonNull
    public static FragmentGovernmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGovernmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentGovernmentBinding>inflate(inflater, R.layout.fragment_government, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGovernmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGovernmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with no attach leaves the new tree detached and without parent layout
        // parameters.
        return DataBindingUtil.<FragmentGovernmentBinding>inflate(inflater, R.layout.fragment_government, null, false, component);
    }
    public static FragmentGovernmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGovernmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Valid only for a view that is the root of fragment_government, since the layout id
        // selects the binding class being cast.
        return (FragmentGovernmentBinding)bind(component, view, R.layout.fragment_government);
    }
}
