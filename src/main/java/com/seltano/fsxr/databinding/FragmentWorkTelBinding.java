/*
 * Typed view holder for the fragment_work_tel layout, exposing its list view and its
 * swipe-to-refresh container as final fields. Every inflate and bind overload ends in
 * DataBindingUtil or ViewDataBinding with R.layout.fragment_work_tel. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() instead. A subclass hands the two
 * views to the protected constructor, so callers get an instance whose fields are set from the
 * start.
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

public abstract class FragmentWorkTelBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTel;
    @NonNull
    public final SwipeRefreshLayout swTel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the two views arrive already
     * found, so this class never looks anything up by id.
     */
    protected FragmentWorkTelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvTel
        , SwipeRefreshLayout swTel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTel = rvTel;
        this.swTel = swTel;
    }

    @NonNull
    public static FragmentWorkTelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWorkTelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root decides only where the inflated view is attached when attachToRoot is true; the
        // layout id fixes which views the result holds.
        return DataBindingUtil.<FragmentWorkTelBinding>inflate(inflater, R.layout.fragment_work_tel, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWorkTelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWorkTelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns the layout unattached, and LayoutInflater
        // then builds no parent layout params for its root view.
        return DataBindingUtil.<FragmentWorkTelBinding>inflate(inflater, R.layout.fragment_work_tel, null, false, component);
    }
    public static FragmentWorkTelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWorkTelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes view is the root of a fragment_work_tel layout, since bind is keyed by
        // that layout id.
        return (FragmentWorkTelBinding)bind(component, view, R.layout.fragment_work_tel);
    }
}
