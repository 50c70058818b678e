/*
 * Gives typed access to the views of the registration layout: phone, code and password inputs, a
 * code label, a back container, the register container and register and two protocol labels. The
 * static inflate and bind methods pass R.layout.activity_register to DataBindingUtil. The library
 * chooses the concrete binding for that layout id and fills these final fields through the
 * protected constructor. The layout includes nothing, so no contained binding is registered here.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llRegister;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvProtocol1;
    @NonNull
    public final TextView tvProtocol2;
    @NonNull
    public final TextView tvRegister;

    /**
     * _localFieldCount is the number of observable objects ViewDataBinding watches. Each view
     * argument is stored unchanged in the final field of the same name.
     */
    protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etCode
        , EditText etPassword
        , EditText etPhone
        , LinearLayout llBack
        , LinearLayout llRegister
        , TextView tvCode
        , TextView tvProtocol1
        , TextView tvProtocol2
        , TextView tvRegister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.llBack = llBack;
        this.llRegister = llRegister;
        this.tvCode = tvCode;
        this.tvProtocol1 = tvProtocol1;
        this.tvProtocol2 = tvProtocol2;
        this.tvRegister = tvRegister;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot true adds the inflated layout to root;
     * false with a non-null root uses root only for layout parameters.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the layout id and the given component to DataBindingUtil, which inflates the tree and
     * builds the matching binding in one call.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the result is a detached tree whose layout parameters are
     * not derived from any container.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, component);
    }
    /**
     * Wraps an existing view tree that was inflated from activity_register, using the default
     * component.
     */
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is valid only when the view came from activity_register, since the binding is
        // built from that layout id.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
