/*
 * Holds typed references to the task-center screen's views and its included web-style title
 * binding, all fixed at construction. A subclass builds it from the inflated
 * R.layout.activity_task_center tree and passes each view to the protected constructor. The static
 * inflate overloads create a new view tree, and bind wraps one that already exists. Each overload
 * without a component argument falls back to DataBindingUtil's default component.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;

/**
 * Every public field is final and non-null. Callers can read views directly without a lookup by
 * id, but cannot swap them after construction.
 */
public abstract class ActivityTaskCenterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flSign;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llIntegralDraw;
    @NonNull
    public final LinearLayout llIntegralMall;
    @NonNull
    public final LinearLayout llIntegralRules;
    @NonNull
    public final RecyclerView rvSign;
    @NonNull
    public final RecyclerView rvTask;
    @NonNull
    public final LayoutTitleWebBinding title;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvIntegral;

    /**
     * _localFieldCount tells the parent how many observed local fields to allocate. Each view
     * argument must be the instance found in the inflated layout, because the fields are never
     * reassigned.
     */
    protected ActivityTaskCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flSign
        , ImageView ivHead
        , LinearLayout llIntegralDraw
        , LinearLayout llIntegralMall
        , LinearLayout llIntegralRules
        , RecyclerView rvSign
        , RecyclerView rvTask
        , LayoutTitleWebBinding title
        , TextView tvDay
        , TextView tvIntegral
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSign = flSign;
        this.ivHead = ivHead;
        this.llIntegralDraw = llIntegralDraw;
        this.llIntegralMall = llIntegralMall;
        this.llIntegralRules = llIntegralRules;
        this.rvSign = rvSign;
        this.rvTask = rvTask;
        this.title = title;
        // Marks this binding as the container of the included title, so the title is driven
        // through this parent's rebinds rather than standing alone.
        setContainedBinding(this.title);
        this.tvDay = tvDay;
        this.tvIntegral = tvIntegral;
    }

    /**
     * Uses the default component. When attachToRoot is true, the inflated tree is added to root.
     */
    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityTaskCenterBinding>inflate(inflater, R.layout.activity_task_center, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and without attaching, so no parent layout params apply to the
     * root view.
     */
    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityTaskCenterBinding>inflate(inflater, R.layout.activity_task_center, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of creating a new tree.
     */
    public static ActivityTaskCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id lets the library check and map the view against activity_task_center
        // before the result is cast to this type.
        return (ActivityTaskCenterBinding)bind(component, view, R.layout.activity_task_center);
    }
}
