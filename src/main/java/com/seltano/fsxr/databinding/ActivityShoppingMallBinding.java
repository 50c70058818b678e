/*
 * Exposes four views of the shopping mall screen as typed fields: the back and coupon containers,
 * a tab strip and a pager. A subclass constructor fills them once. Static inflate and bind methods
 * create a binding for R.layout.activity_shopping_mall or attach one to a view already inflated
 * from it. When no component is given, they use DataBindingUtil's default component.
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

public abstract class ActivityShoppingMallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TabLayout tabShop;

  @NonNull
  public final ViewPager vpShop;

  protected ActivityShoppingMallBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, LinearLayout llCoupon, TabLayout tabShop, ViewPager vpShop) {
    // The base class is set up first; the four views are then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llCoupon = llCoupon;
    this.tabShop = tabShop;
    this.vpShop = vpShop;
  }

  @NonNull
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false and a non-null root, root only supplies layout params; with true,
    // the inflated tree is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_shopping_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view gets no parent layout params and stays detached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_shopping_mall, null, false, component);
  }

  public static ActivityShoppingMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShoppingMallBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from R.layout.activity_shopping_mall.
    return (ActivityShoppingMallBinding)bind(component, view, R.layout.activity_shopping_mall);
  }
}
