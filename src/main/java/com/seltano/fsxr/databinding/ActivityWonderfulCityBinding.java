/*
 * Declares typed handles for the wonderful-city layout: an included title binding and a
 * RecyclerView wrapped in a SwipeRefreshLayout. The constructor stores the supplied views and
 * registers the title as a contained binding. Each static inflate or bind overload delegates to
 * DataBindingUtil or the superclass with the activity_wonderful_city resource, using the default
 * component unless one is passed.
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

import com.seltano.fsxr.R;

public abstract class ActivityWonderfulCityBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvWonderful;
    @NonNull
    public final SwipeRefreshLayout srlWonderful;

    /**
     * Takes views in field order and stores them unchanged; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected ActivityWonderfulCityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , RecyclerView rvWonderful
        , SwipeRefreshLayout srlWonderful
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // Registers the title as a child, so the title's rebind requests go through this binding.
        setContainedBinding(this.llTitle);
        this.rvWonderful = rvWonderful;
        this.srlWonderful = srlWonderful;
    }

    @NonNull
    public static ActivityWonderfulCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; the root is attached only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWonderfulCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityWonderfulCityBinding>inflate(inflater, R.layout.activity_wonderful_city, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWonderfulCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWonderfulCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and attachToRoot false: the root comes back detached.
        return DataBindingUtil.<ActivityWonderfulCityBinding>inflate(inflater, R.layout.activity_wonderful_city, null, false, component);
    }
    public static ActivityWonderfulCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWonderfulCityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Resolves the binding for a view of this layout and casts it.
        return (ActivityWonderfulCityBinding)bind(component, view, R.layout.activity_wonderful_city);
    }
}
