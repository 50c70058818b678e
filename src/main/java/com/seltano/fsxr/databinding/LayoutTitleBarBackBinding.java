/*
 * Declares the abstract binding for layout_title_bar_back, exposing three views as final fields
 * that the constructor sets once. The static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given and then delegate. Each path therefore reaches
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.layout_title_bar_back.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class LayoutTitleBarBackBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stores the three views the subclass passes in, after handing the component, root and count
     * of observed fields to ViewDataBinding.
     */
    protected LayoutTitleBarBackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBack
        , RelativeLayout rlTitle
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static LayoutTitleBarBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTitleBarBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only lends
        // layout parameters.
        return DataBindingUtil.<LayoutTitleBarBackBinding>inflate(inflater, R.layout.layout_title_bar_back, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTitleBarBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTitleBarBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with false leaves the tree detached, so the caller must add getRoot() to a
        // parent.
        return DataBindingUtil.<LayoutTitleBarBackBinding>inflate(inflater, R.layout.layout_title_bar_back, null, false, component);
    }
    public static LayoutTitleBarBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from R.layout.layout_title_bar_back.
     */
    public static LayoutTitleBarBackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LayoutTitleBarBackBinding)bind(component, view, R.layout.layout_title_bar_back);
    }
}
