/*
 * Exposes the views of the activity_forget_password2 layout as typed fields, and creates an
 * instance by inflating that layout or by binding an existing view. Overloads without a
 * DataBindingComponent fill in DataBindingUtil's default component and delegate to the overload
 * that takes one. The included title layout is kept as the nested binding llTitle, which the
 * constructor links to this binding.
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
import android.widget.EditText;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class ActivityForgetPassword2Binding extends ViewDataBinding {
    @NonNull
    public final EditText etPassword;
    /**
     * A nested binding for the included title layout, with its own views and dirty state, rather
     * than a single view.
     */
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvOk;

    protected ActivityForgetPassword2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etPassword
        , LayoutTitleBinding llTitle
        , TextView tvMsg
        , TextView tvOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.llTitle = llTitle;
        // Makes this binding the container of the title binding. It runs after the assignment so
        // that the field, not null, is registered.
        setContainedBinding(this.llTitle);
        this.tvMsg = tvMsg;
        this.tvOk = tvOk;
    }

    @NonNull
    public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or only takes its layout
        // parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityForgetPassword2Binding>inflate(inflater, R.layout.activity_forget_password2, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return DataBindingUtil.<ActivityForgetPassword2Binding>inflate(inflater, R.layout.activity_forget_password2, null, false, component);
    }
    public static ActivityForgetPassword2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPassword2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The library call returns the base ViewDataBinding, so the result is cast to this
        // layout's type.
        return (ActivityForgetPassword2Binding)bind(component, view, R.layout.activity_forget_password2);
    }
}
