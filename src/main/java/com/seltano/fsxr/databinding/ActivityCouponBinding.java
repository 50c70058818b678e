/*
 * Exposes the two views of the activity_coupon layout, an included title binding and a
 * RecyclerView, together with static inflate and bind helpers keyed to R.layout.activity_coupon.
 * The library supplies the concrete subclass that fills the fields. The title binding is
 * registered as contained so its updates are driven through this binding.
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

/**
 * Both fields are public and final, set once in the constructor.
 */
public abstract class ActivityCouponBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvCoupon;

    /**
     * _localFieldCount tells ViewDataBinding how many observed slots to reserve.
     */
    protected ActivityCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , RecyclerView rvCoupon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // Follows the assignment so the title binding is already set when it is linked as a child
        // of this binding.
        setContainedBinding(this.llTitle);
        this.rvCoupon = rvCoupon;
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root may be null; attachToRoot true adds the view to root, while false uses root only
        // for layout params.
        return DataBindingUtil.<ActivityCouponBinding>inflate(inflater, R.layout.activity_coupon, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above, with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false give an unattached view without parent layout params.
        return DataBindingUtil.<ActivityCouponBinding>inflate(inflater, R.layout.activity_coupon, null, false, component);
    }
    public static ActivityCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds because the coupon layout id selects this binding type.
        return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
    }
}
