/*
 * Gives typed access to the views of the activity_forget_password layout and builds instances from
 * it by inflation or by binding an existing view. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the long overloads, which call the library. The title bar
 * comes from an included layout and is held as the nested binding llTitle, which the constructor
 * attaches to this binding.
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

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    /**
     * Nested binding for the included title layout rather than a single view.
     */
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvNext;

    protected ActivityForgetPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etCode
        , EditText etPhone
        , LayoutTitleBinding llTitle
        , TextView tvCode
        , TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.llTitle = llTitle;
        // Attaches the title binding to this one as its container. It depends on llTitle having
        // been assigned on the line above.
        setContainedBinding(this.llTitle);
        this.tvCode = tvCode;
        this.tvNext = tvNext;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters. With true, the inflated
        // tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityForgetPasswordBinding>inflate(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Null root and false mean the returned views belong to no parent yet.
        return DataBindingUtil.<ActivityForgetPasswordBinding>inflate(inflater, R.layout.activity_forget_password, null, false, component);
    }
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is needed because the library's bind returns ViewDataBinding.
        return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
    }
}
