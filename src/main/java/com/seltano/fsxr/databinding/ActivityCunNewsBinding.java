/*
 * Typed binding for the activity_cun_news layout. It exposes the included title, a RecyclerView, a
 * SwipeRefreshLayout and a CollapsibleTextView as final fields, which the concrete subclass fills
 * through the protected constructor. Every static inflate and bind overload ends in
 * DataBindingUtil with the activity_cun_news layout id. The overloads that take no component
 * substitute DataBindingUtil's default component.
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

import com.seltano.fsxr.view.CollapsibleTextView;

public abstract class ActivityCunNewsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout srlNews;

  @NonNull
  public final CollapsibleTextView tvContent;

  protected ActivityCunNewsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutTitleBinding llTitle, RecyclerView rvNews,
      SwipeRefreshLayout srlNews, CollapsibleTextView tvContent) {
    super(bindingComponent, root, localFieldCount);
    this.llTitle = llTitle;
    // Only the included title is registered as a contained binding, because the other three fields
    // are plain views with no binding of their own.
    setContainedBinding(this.llTitle);
    this.rvNews = rvNews;
    this.srlNews = srlNews;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityCunNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCunNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates activity_cun_news into root and attaches it only when attachToRoot is true. root
    // may be null.
    return DataBindingUtil.<ActivityCunNewsBinding>inflate(inflater, com.seltano.fsxr.R.layout.activity_cun_news, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCunNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCunNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent with attach off, so the caller is responsible for adding the returned
    // tree.
    return DataBindingUtil.<ActivityCunNewsBinding>inflate(inflater, com.seltano.fsxr.R.layout.activity_cun_news, null, false, bindingComponent);
  }

  public static ActivityCunNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCunNewsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_cun_news.
    return (ActivityCunNewsBinding)bind(bindingComponent, view, com.seltano.fsxr.R.layout.activity_cun_news);
  }
}
