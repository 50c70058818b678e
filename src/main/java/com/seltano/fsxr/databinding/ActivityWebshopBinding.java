/*
 * Gives typed access to the views of the activity_webshop layout: a SwipeRefreshLayout, a
 * RollPagerView, three RecyclerViews and an included title binding. A concrete subclass passes the
 * mapped views to the protected constructor, which stores them and links the title binding as its
 * child. The static inflate and bind overloads reach that subclass through DataBindingUtil, keyed
 * on R.layout.activity_webshop.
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

import com.jude.rollviewpager.RollPagerView;
import com.seltano.fsxr.R;

public abstract class ActivityWebshopBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout; the title's views are reached through this binding's own
   * fields.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvTuijian;

  @NonNull
  public final RecyclerView rvWebShop;

  @NonNull
  public final SwipeRefreshLayout srlShop;

  @NonNull
  public final RollPagerView vpShop;

  /**
   * Parameters come in alphabetical order of field name, so a subclass must pass each mapped view
   * in its matching position.
   */
  protected ActivityWebshopBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBinding llTitle, RecyclerView rvHot, RecyclerView rvTuijian,
      RecyclerView rvWebShop, SwipeRefreshLayout srlShop, RollPagerView vpShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    // Makes this binding the container of llTitle, so rebinds that the child requests are run
    // through this parent.
    setContainedBinding(this.llTitle);
    this.rvHot = rvHot;
    this.rvTuijian = rvTuijian;
    this.rvWebShop = rvWebShop;
    this.srlShop = srlShop;
    this.vpShop = vpShop;
  }

  @NonNull
  public static ActivityWebshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The root view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityWebshopBinding>inflate(inflater, R.layout.activity_webshop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attaching, the returned root view is detached.
    return DataBindingUtil.<ActivityWebshopBinding>inflate(inflater, R.layout.activity_webshop, null, false, component);
  }

  public static ActivityWebshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebshopBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on view being the root of an activity_webshop layout.
    return (ActivityWebshopBinding)bind(component, view, R.layout.activity_webshop);
  }
}
