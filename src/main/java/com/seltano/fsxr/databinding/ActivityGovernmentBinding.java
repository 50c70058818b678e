/*
 * Gives typed access to three views of the activity_government layout, a back container, a
 * TabLayout and a ViewPager, and creates instances from that layout. Every overload without a
 * DataBindingComponent delegates with DataBindingUtil's default component to the overload that
 * takes one. This layout has no nested binding, so the constructor only stores the three views.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.seltano.fsxr.R;

public abstract class ActivityGovernmentBinding extends ViewDataBinding {
    /**
     * A LinearLayout held by id, kept separately from the root view.
     */
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final TabLayout tabGovernment;
    @NonNull
    public final ViewPager vpGovernment;

    protected ActivityGovernmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBack
        , TabLayout tabGovernment
        , ViewPager vpGovernment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.tabGovernment = tabGovernment;
        // No include in this layout, so there is no contained binding to register here.
        this.vpGovernment = vpGovernment;
    }

    @NonNull
    public static ActivityGovernmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree joins root. Otherwise root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGovernmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityGovernmentBinding>inflate(inflater, R.layout.activity_government, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGovernmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGovernmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The views are inflated without a parent, so the caller must add the root view somewhere.
        return DataBindingUtil.<ActivityGovernmentBinding>inflate(inflater, R.layout.activity_government, null, false, component);
    }
    public static ActivityGovernmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGovernmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Cast from the base ViewDataBinding that the library's bind returns.
        return (ActivityGovernmentBinding)bind(component, view, R.layout.activity_government);
    }
}
