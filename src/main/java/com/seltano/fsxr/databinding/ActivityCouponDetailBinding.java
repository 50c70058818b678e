/*
 * Typed binding for the activity_coupon_detail layout, whose only exposed member is the included
 * title binding. Instances come from the static inflate and bind overloads, and all of them end in
 * DataBindingUtil with that layout id. The concrete subclass hands the views in through the
 * protected constructor. Overloads without a component argument pass DataBindingUtil's default
 * component.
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

public abstract class ActivityCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  protected ActivityCouponDetailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutTitleBinding llTitle) {
    super(bindingComponent, root, localFieldCount);
    this.llTitle = llTitle;
    // Registers the title as a contained binding so that its rebind requests go through this
    // parent binding.
    setContainedBinding(this.llTitle);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the new tree is added to root. root may be null.
    return DataBindingUtil.<ActivityCouponDetailBinding>inflate(inflater, com.seltano.fsxr.R.layout.activity_coupon_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned tree is detached and the caller must place
    // it.
    return DataBindingUtil.<ActivityCouponDetailBinding>inflate(inflater, com.seltano.fsxr.R.layout.activity_coupon_detail, null, false, bindingComponent);
  }

  public static ActivityCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCouponDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from activity_coupon_detail for the cast to hold.
    return (ActivityCouponDetailBinding)bind(bindingComponent, view, com.seltano.fsxr.R.layout.activity_coupon_detail);
  }
}
