/*
 * Gives a typed way to get a binding for the activity_huo_dong layout, either by inflating it or
 * by wrapping a view that already exists. Each overload without a DataBindingComponent fills in
 * DataBindingUtil.getDefaultComponent() and passes the call on. Every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_huo_dong. There are no
 * view fields here; the working logic is in ActivityHuoDongBindingImpl.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltano.fsxr.R;

public abstract class ActivityHuoDongBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * ActivityHuoDongBindingImpl passes 0 because this layout observes nothing.
     */
    protected ActivityHuoDongBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null, and forwards the parent and attach flag
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityHuoDongBinding>inflate(inflater, R.layout.activity_huo_dong, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the view is inflated detached and gets no
        // parent layout params, so the caller must add binding.getRoot() itself.
        return DataBindingUtil.<ActivityHuoDongBinding>inflate(inflater, R.layout.activity_huo_dong, null, false, component);
    }
    public static ActivityHuoDongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHuoDongBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from activity_huo_dong, because the layout id
        // passed here selects the binding type that comes back.
        return (ActivityHuoDongBinding)bind(component, view, R.layout.activity_huo_dong);
    }
}
