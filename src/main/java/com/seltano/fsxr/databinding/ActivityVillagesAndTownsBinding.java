/*
 * Declares typed handles for the villages-and-towns layout: an included title binding and two
 * RecyclerViews, rvCountry and rvCountryCun. The constructor stores the views supplied by the
 * subclass and registers the title as a contained binding. The inflate overloads differ in parent,
 * attach flag and component, and all reach DataBindingUtil with activity_villages_and_towns. The
 * bind overloads resolve the binding for an existing view of that layout.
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

import com.seltano.fsxr.R;

public abstract class ActivityVillagesAndTownsBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvCountry;
    @NonNull
    public final RecyclerView rvCountryCun;

    /**
     * Views arrive already cast and in field order; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ActivityVillagesAndTownsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , RecyclerView rvCountry
        , RecyclerView rvCountryCun
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // Makes this binding the title's parent, so title rebind requests run through this
        // binding.
        setContainedBinding(this.llTitle);
        this.rvCountry = rvCountry;
        this.rvCountryCun = rvCountryCun;
    }

    @NonNull
    public static ActivityVillagesAndTownsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; the root becomes the parent only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVillagesAndTownsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityVillagesAndTownsBinding>inflate(inflater, R.layout.activity_villages_and_towns, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVillagesAndTownsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVillagesAndTownsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching.
        return DataBindingUtil.<ActivityVillagesAndTownsBinding>inflate(inflater, R.layout.activity_villages_and_towns, null, false, component);
    }
    public static ActivityVillagesAndTownsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVillagesAndTownsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Resolves the binding for a view of this layout and casts it to this type.
        return (ActivityVillagesAndTownsBinding)bind(component, view, R.layout.activity_villages_and_towns);
    }
}
