/*
 * Gives typed access to the R.layout.activity_login layout through final references to its
 * thirteen views: two text inputs, three image views, two linear layouts and six text views. The
 * subclass resolves each view once and passes it to the protected constructor, which assigns it to
 * a public field so callers can use it without findViewById. The inflate overloads create the view
 * tree and the binding together, and bind wraps a view already inflated from the same layout.
 * Shorter overloads fill in the default component and delegate.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Filled from bindings[3], the slot that the implementation assigns to R.id.et_password.
     */
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final ImageView ivQq;
    @NonNull
    public final ImageView ivWeiChar;
    @NonNull
    public final ImageView ivWeibo;
    @NonNull
    public final LinearLayout llBack;
    /**
     * Receives the layout's root view, not an id-mapped child, because the implementation passes
     * bindings[0] here.
     */
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final TextView tvCodeLogin;
    @NonNull
    public final TextView tvForget;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvProtocol1;
    @NonNull
    public final TextView tvProtocol2;
    @NonNull
    public final TextView tvRegister;

    /**
     * Parameters follow the field order, not the order of views in the layout. Each view must go
     * in its matching slot, because swapping two of the six same-typed TextViews still compiles
     * but binds the wrong view.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etPassword
        , EditText etUsername
        , ImageView ivQq
        , ImageView ivWeiChar
        , ImageView ivWeibo
        , LinearLayout llBack
        , LinearLayout llLogin
        , TextView tvCodeLogin
        , TextView tvForget
        , TextView tvLogin
        , TextView tvProtocol1
        , TextView tvProtocol2
        , TextView tvRegister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.ivQq = ivQq;
        this.ivWeiChar = ivWeiChar;
        this.ivWeibo = ivWeibo;
        this.llBack = llBack;
        this.llLogin = llLogin;
        this.tvCodeLogin = tvCodeLogin;
        this.tvForget = tvForget;
        this.tvLogin = tvLogin;
        this.tvProtocol1 = tvProtocol1;
        this.tvProtocol2 = tvProtocol2;
        this.tvRegister = tvRegister;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // not added to it.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent, the root's layout_* attributes have no container to resolve against,
        // so they are dropped.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The lookup is keyed by R.layout.activity_login, so the view must come from that layout
        // for the cast to succeed.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
