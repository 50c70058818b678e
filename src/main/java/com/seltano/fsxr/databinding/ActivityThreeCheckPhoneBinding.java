/*
 * Exposes typed handles for the phone-check screen: a phone EditText, a back LinearLayout and a
 * right-hand TextView. These are fixed when a subclass passes them in. The static inflate and bind
 * overloads create or wrap a tree of R.layout.activity_three_check_phone, using DataBindingUtil's
 * default component when none is given.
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

public abstract class ActivityThreeCheckPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final TextView tvRight;

    /**
     * The views must come from the same inflated tree. They are assigned once to final fields, and
     * there is no included binding to register.
     */
    protected ActivityThreeCheckPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etPhone
        , LinearLayout llBack
        , TextView tvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.llBack = llBack;
        this.tvRight = tvRight;
    }

    /**
     * Attaches the new tree to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityThreeCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityThreeCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityThreeCheckPhoneBinding>inflate(inflater, R.layout.activity_three_check_phone, root, attachToRoot, component);
    }
    /**
     * Null parent and no attach, so the root view gets no parent layout params.
     */
    @NonNull
    public static ActivityThreeCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityThreeCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityThreeCheckPhoneBinding>inflate(inflater, R.layout.activity_three_check_phone, null, false, component);
    }
    /**
     * For a view already inflated from this layout; nothing new is inflated.
     */
    public static ActivityThreeCheckPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityThreeCheckPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Passes the layout id so the library maps the view against activity_three_check_phone
        // before the cast.
        return (ActivityThreeCheckPhoneBinding)bind(component, view, R.layout.activity_three_check_phone);
    }
}
