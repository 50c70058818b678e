/*
 * Exposes typed handles for the travel-food screen: back and coupon LinearLayouts, a shopping
 * RecyclerView inside a SwipeRefreshLayout, and a title TextView. All of them are set once by a
 * subclass. The static inflate and bind overloads create or wrap a tree of
 * R.layout.activity_travel_food, using DataBindingUtil's default component when none is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class ActivityTravelFoodBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final RecyclerView rvShopping;
    @NonNull
    public final SwipeRefreshLayout srlFood;
    @NonNull
    public final TextView tvTitle;

    /**
     * Each view must come from the same inflated tree. The fields are final, and no included
     * binding is registered.
     */
    protected ActivityTravelFoodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBack
        , LinearLayout llCoupon
        , RecyclerView rvShopping
        , SwipeRefreshLayout srlFood
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.llCoupon = llCoupon;
        this.rvShopping = rvShopping;
        this.srlFood = srlFood;
        this.tvTitle = tvTitle;
    }

    /**
     * The tree is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityTravelFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTravelFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityTravelFoodBinding>inflate(inflater, R.layout.activity_travel_food, root, attachToRoot, component);
    }
    /**
     * Inflated with a null parent and not attached, so no parent layout params apply.
     */
    @NonNull
    public static ActivityTravelFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTravelFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityTravelFoodBinding>inflate(inflater, R.layout.activity_travel_food, null, false, component);
    }
    /**
     * For a view already inflated from this layout; it is wrapped rather than re-inflated.
     */
    public static ActivityTravelFoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTravelFoodBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id lets the library map the view against activity_travel_food before the
        // cast.
        return (ActivityTravelFoodBinding)bind(component, view, R.layout.activity_travel_food);
    }
}
