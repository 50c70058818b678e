/*
 * Typed handles for the activity_code_login screen: two text inputs, two LinearLayouts and four
 * TextViews. It also provides static inflate and bind helpers keyed to
 * R.layout.activity_code_login. Creation goes through DataBindingUtil, which chooses the subclass
 * that fills these final fields from the mapped view tree. No included layout is declared, so no
 * child binding is registered.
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

/**
 * Only the subclass constructor can set the eight view fields, and they stay fixed for the life of
 * the binding.
 */
public abstract class ActivityCodeLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final TextView regiseter;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvPasswordLogin;

    /**
     * Stores each view exactly as given. The caller must pass views in this parameter order, which
     * differs from their slot order.
     */
    protected ActivityCodeLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etCode
        , EditText etPhone
        , LinearLayout llBack
        , LinearLayout llLogin
        , TextView regiseter
        , TextView tvCode
        , TextView tvLogin
        , TextView tvPasswordLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.llBack = llBack;
        this.llLogin = llLogin;
        this.regiseter = regiseter;
        this.tvCode = tvCode;
        this.tvLogin = tvLogin;
        this.tvPasswordLogin = tvPasswordLogin;
    }

    @NonNull
    public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless the app installs one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // If attachToRoot is false and root is non-null, root only supplies layout params and the
        // returned view is unattached.
        return DataBindingUtil.<ActivityCodeLoginBinding>inflate(inflater, R.layout.activity_code_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Equivalent to inflating with no parent, so the view carries no parent layout params.
        return DataBindingUtil.<ActivityCodeLoginBinding>inflate(inflater, R.layout.activity_code_login, null, false, component);
    }
    public static ActivityCodeLoginBinding bind(@NonNull View view) {
        // Resolves with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCodeLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast depends on the layout id selecting this binding type for the view.
        return (ActivityCodeLoginBinding)bind(component, view, R.layout.activity_code_login);
    }
}
