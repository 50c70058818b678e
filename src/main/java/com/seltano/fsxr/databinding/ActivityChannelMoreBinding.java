/*
 * Holds typed references for the activity_channel_more layout: an included
 * LayoutTitleBarBackBinding, a RecyclerView and a SwipeRefreshLayout. A subclass fills all three
 * once through the constructor. The static inflate overloads inflate the layout through
 * DataBindingUtil, with or without a parent and a DataBindingComponent. The bind overloads wrap a
 * view already inflated from that layout. Overloads without a component use DataBindingUtil's
 * default.
 */
package com.seltano.fsxr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityChannelMoreBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBackBinding llTitle;
  @NonNull
  public final RecyclerView rvMedia;
  @NonNull
  public final SwipeRefreshLayout srlMedia;
  protected ActivityChannelMoreBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBackBinding llTitle, RecyclerView rvMedia,
      SwipeRefreshLayout srlMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    // Makes the included title bar a contained binding of this one, right after it is assigned.
    setContainedBinding(this.llTitle);
    this.rvMedia = rvMedia;
    this.srlMedia = srlMedia;
  }
  @NonNull
  public static ActivityChannelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChannelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passes root and attachToRoot through; when attachToRoot is true, the inflated view is added
    // to root.
    return android.databinding.DataBindingUtil.<ActivityChannelMoreBinding>inflate(inflater, com.seltano.fsxr.R.layout.activity_channel_more, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityChannelMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChannelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Null root and false attach produce a detached view hierarchy that the caller adds.
    return android.databinding.DataBindingUtil.<ActivityChannelMoreBinding>inflate(inflater, com.seltano.fsxr.R.layout.activity_channel_more, null, false, bindingComponent);
  }
  public static ActivityChannelMoreBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityChannelMoreBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Works only on a view inflated from activity_channel_more, since the result is cast to this
    // type.
    return (ActivityChannelMoreBinding)bind(bindingComponent, view, com.seltano.fsxr.R.layout.activity_channel_more);
  }
}
