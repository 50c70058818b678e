/*
 * Exposes the list and swipe-refresh views of the fragment_food layout as final, non-null fields.
 * An instance comes either from an inflate overload, which creates the tree, or from bind, which
 * wraps an existing root view. Each path hands the fragment_food layout id to DataBindingUtil, and
 * the subclass the library selects fills both fields once through the protected constructor.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltano.fsxr.R;

public abstract class FragmentFoodBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFood;
    @NonNull
    public final SwipeRefreshLayout srlFood;

    /**
     * Subclasses pass the views already located, so the fields never change after construction.
     */
    protected FragmentFoodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvFood
        , SwipeRefreshLayout srlFood
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFood = rvFood;
        this.srlFood = srlFood;
    }

    @NonNull
    public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not manage one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentFoodBinding>inflate(inflater, R.layout.fragment_food, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent: nothing is attached and no parent layout parameters apply, so
        // the caller adds the root view.
        return DataBindingUtil.<FragmentFoodBinding>inflate(inflater, R.layout.fragment_food, null, false, component);
    }
    public static FragmentFoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFoodBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Works only if the view is the root of fragment_food, because the layout id selects the
        // binding class and the cast expects this type.
        return (FragmentFoodBinding)bind(component, view, R.layout.fragment_food);
    }
}
