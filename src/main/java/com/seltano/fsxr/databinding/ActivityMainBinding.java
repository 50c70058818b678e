/*
 * Gives typed access to the R.layout.activity_main layout: a content FrameLayout and five tab
 * groups, each made of a LinearLayout, an ImageView and a TextView numbered 1 to 5. The subclass
 * maps the views and passes them to the protected constructor, which stores them in public final
 * fields for callers to use directly. The static inflate overloads create the view tree along with
 * the binding, and bind wraps a view already inflated from this layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the ones that take one.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Filled from bindings[1], the slot given to R.id.fl_content.
     */
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivTab1;
    @NonNull
    public final ImageView ivTab2;
    @NonNull
    public final ImageView ivTab3;
    @NonNull
    public final ImageView ivTab4;
    @NonNull
    public final ImageView ivTab5;
    /**
     * The tab containers llTab1 to llTab5 are filled from slots 2, 5, 8, 11 and 14.
     */
    @NonNull
    public final LinearLayout llTab1;
    @NonNull
    public final LinearLayout llTab2;
    @NonNull
    public final LinearLayout llTab3;
    @NonNull
    public final LinearLayout llTab4;
    @NonNull
    public final LinearLayout llTab5;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;

    /**
     * Parameters are grouped by type, not by tab: the frame first, then all icons, then all
     * containers, then all labels. Swapping two same-typed arguments still compiles but wires the
     * wrong tab.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContent
        , ImageView ivTab1
        , ImageView ivTab2
        , ImageView ivTab3
        , ImageView ivTab4
        , ImageView ivTab5
        , LinearLayout llTab1
        , LinearLayout llTab2
        , LinearLayout llTab3
        , LinearLayout llTab4
        , LinearLayout llTab5
        , TextView tv1
        , TextView tv2
        , TextView tv3
        , TextView tv4
        , TextView tv5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.ivTab3 = ivTab3;
        this.ivTab4 = ivTab4;
        this.ivTab5 = ivTab5;
        this.llTab1 = llTab1;
        this.llTab2 = llTab2;
        this.llTab3 = llTab3;
        this.llTab4 = llTab4;
        this.llTab5 = llTab5;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only lends its layout params and the inflated view
        // stays detached.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent leaves the root's layout_* attributes without a container, so
        // LayoutInflater drops them.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The lookup is keyed by R.layout.activity_main, so the view must be inflated from that
        // layout for the cast to succeed.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
