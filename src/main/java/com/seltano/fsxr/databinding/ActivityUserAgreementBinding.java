/*
 * Declares the typed binding for the user agreement layout: the included title binding and a
 * WebView, as public final fields. Instances come from an inflate overload, which creates a new
 * view tree, or from bind, which wraps a view that already exists. Every path ends in
 * DataBindingUtil with this layout's id, and the overloads without a component use the default
 * one.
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
import android.webkit.WebView;

import com.seltano.fsxr.R;

public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final WebView web;

    protected ActivityUserAgreementBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , WebView web
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // Making the title a contained binding lets the base class pass the lifecycle owner and
        // rebinds down to it.
        setContainedBinding(this.llTitle);
        this.web = web;
    }

    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the new root is added to the given parent or only uses it
        // for layout parameters.
        return DataBindingUtil.<ActivityUserAgreementBinding>inflate(inflater, R.layout.activity_user_agreement, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the returned root is detached and must be placed in a container by the
        // caller.
        return DataBindingUtil.<ActivityUserAgreementBinding>inflate(inflater, R.layout.activity_user_agreement, null, false, component);
    }
    public static ActivityUserAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserAgreementBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id ties the call to this layout, so the result can be cast to this type.
        return (ActivityUserAgreementBinding)bind(component, view, R.layout.activity_user_agreement);
    }
}
