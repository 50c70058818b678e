/*
 * Typed binding for the activity_enterprise_details layout. It exposes an ImageView, the included
 * title binding, a RecyclerView, a TabLayout and a TextView as final fields, which the concrete
 * subclass fills through the protected constructor. Every static inflate and bind overload
 * resolves through DataBindingUtil with that layout id. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityEnterpriseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivhome;

  /**
   * Binding object of the included title layout, not a view.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TabLayout tabType;

  @NonNull
  public final TextView tvInfo;

  /**
   * The parameters arrive in the same order as the fields are declared, and localFieldCount is the
   * number of observed fields that the subclass reports.
   */
  protected ActivityEnterpriseDetailsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivhome, LayoutTitleBinding llTitle, RecyclerView rvNews,
      TabLayout tabType, TextView tvInfo) {
    super(bindingComponent, root, localFieldCount);
    this.ivhome = ivhome;
    this.llTitle = llTitle;
    // Of the five fields, only the title is registered as a contained binding. The others are
    // plain views.
    setContainedBinding(this.llTitle);
    this.rvNews = rvNews;
    this.tabType = tabType;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches the inflated tree to root only when attachToRoot is true. root may be null.
    return DataBindingUtil.<ActivityEnterpriseDetailsBinding>inflate(inflater, com.seltano.fsxr.R.layout.activity_enterprise_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent with attach off, so the caller must add the returned tree to a parent.
    return DataBindingUtil.<ActivityEnterpriseDetailsBinding>inflate(inflater, com.seltano.fsxr.R.layout.activity_enterprise_details, null, false, bindingComponent);
  }

  public static ActivityEnterpriseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEnterpriseDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from activity_enterprise_details.
    return (ActivityEnterpriseDetailsBinding)bind(bindingComponent, view, com.seltano.fsxr.R.layout.activity_enterprise_details);
  }
}
