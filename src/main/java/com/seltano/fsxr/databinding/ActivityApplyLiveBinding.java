/*
 * Holds the single typed reference for the activity_apply_live layout, an included
 * LayoutTitleRightBinding. The static inflate overloads inflate that layout through
 * DataBindingUtil, with or without a parent and a DataBindingComponent. The bind overloads wrap a
 * view that is already inflated. Overloads without a component fall back to DataBindingUtil's
 * default.
 */
package com.seltano.fsxr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityApplyLiveBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LayoutTitleRightBinding llTitle;
  protected ActivityApplyLiveBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleRightBinding llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    // Marks the included title binding as contained in this one, so it is treated as a child
    // binding.
    setContainedBinding(this.llTitle);
  }
  @NonNull
  public static ActivityApplyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityApplyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The root and attachToRoot values go straight to DataBindingUtil; with attachToRoot true, the
    // view is added to root.
    return android.databinding.DataBindingUtil.<ActivityApplyLiveBinding>inflate(inflater, com.seltano.fsxr.R.layout.activity_apply_live, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityApplyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityApplyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view.
    return android.databinding.DataBindingUtil.<ActivityApplyLiveBinding>inflate(inflater, com.seltano.fsxr.R.layout.activity_apply_live, null, false, bindingComponent);
  }
  public static ActivityApplyLiveBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityApplyLiveBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Expects a view inflated from activity_apply_live; the result is cast to this type.
    return (ActivityApplyLiveBinding)bind(bindingComponent, view, com.seltano.fsxr.R.layout.activity_apply_live);
  }
}
