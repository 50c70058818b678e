/*
 * Wraps the fragment_policy layout, which exposes no child views or variables, so the type offers
 * only creation. Callers can inflate the layout, or bind a view already inflated from it, through
 * DataBindingUtil or ViewDataBinding with R.layout.fragment_policy. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentPolicyBinding extends ViewDataBinding {

    /**
     * Only the component, root and observable slot count go to the base class, and
     * FragmentPolicyBindingImpl passes 0 slots.
     */
    protected FragmentPolicyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true hands the new tree straight to root.
        return DataBindingUtil.<FragmentPolicyBinding>inflate(inflater, R.layout.fragment_policy, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false leave the returned root detached for the caller to place.
        return DataBindingUtil.<FragmentPolicyBinding>inflate(inflater, R.layout.fragment_policy, null, false, component);
    }
    public static FragmentPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPolicyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast succeeds only for a view from fragment_policy, because the base bind resolves
        // the class from that layout id.
        return (FragmentPolicyBinding)bind(component, view, R.layout.fragment_policy);
    }
}
