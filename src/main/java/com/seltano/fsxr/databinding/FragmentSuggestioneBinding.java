/*
 * Wraps the fragment_suggestione layout, which exposes no views or variables, so the type exists
 * only to create bindings. Callers inflate the layout, or bind a view already inflated from it,
 * through DataBindingUtil or ViewDataBinding with R.layout.fragment_suggestione. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSuggestioneBinding extends ViewDataBinding {

    /**
     * Forwards only the component, root and observable slot count, since there are no views to
     * store.
     */
    protected FragmentSuggestioneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSuggestioneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSuggestioneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated tree is added to root immediately.
        return DataBindingUtil.<FragmentSuggestioneBinding>inflate(inflater, R.layout.fragment_suggestione, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSuggestioneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSuggestioneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false return a detached root for the caller to insert.
        return DataBindingUtil.<FragmentSuggestioneBinding>inflate(inflater, R.layout.fragment_suggestione, null, false, component);
    }
    public static FragmentSuggestioneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSuggestioneBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a view inflated from fragment_suggestione casts correctly, because the base bind
        // finds the class by that layout id.
        return (FragmentSuggestioneBinding)bind(component, view, R.layout.fragment_suggestione);
    }
}
