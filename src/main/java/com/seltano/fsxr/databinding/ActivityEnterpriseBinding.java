/*
 * Typed binding for the activity_enterprise layout. It exposes the included title binding and the
 * rvBusiness RecyclerView, which the concrete subclass supplies through the protected constructor.
 * Every inflate and bind overload resolves through DataBindingUtil with the activity_enterprise
 * layout id. The overloads without a component fall back to DataBindingUtil's default component.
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

public abstract class ActivityEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvBusiness;

  protected ActivityEnterpriseBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutTitleBinding llTitle, RecyclerView rvBusiness) {
    super(bindingComponent, root, localFieldCount);
    this.llTitle = llTitle;
    // Links the title binding to this one as its container so that its rebind requests go through
    // this binding.
    setContainedBinding(this.llTitle);
    this.rvBusiness = rvBusiness;
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Adds the new tree to root only when attachToRoot is true. root may be null.
    return DataBindingUtil.<ActivityEnterpriseBinding>inflate(inflater, com.seltano.fsxr.R.layout.activity_enterprise, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and no attach, so the returned tree is detached.
    return DataBindingUtil.<ActivityEnterpriseBinding>inflate(inflater, com.seltano.fsxr.R.layout.activity_enterprise, null, false, bindingComponent);
  }

  public static ActivityEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEnterpriseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from activity_enterprise so that the cast succeeds.
    return (ActivityEnterpriseBinding)bind(bindingComponent, view, com.seltano.fsxr.R.layout.activity_enterprise);
  }
}
