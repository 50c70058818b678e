/*
 * Abstract typed holder for the publish-circle screen. Its EditText, FrameLayout, LinearLayout,
 * RecyclerView, TextView and ImageView fields, plus the included title-bar binding, are set once
 * in the constructor by the concrete subclass. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_publish_circle. The bind overloads wrap a view
 * that was already inflated. Overloads without a component argument use DataBindingUtil's default
 * component.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class ActivityPublishCircleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * A binding object for the included title bar, not a view. The constructor registers it as a
   * contained binding.
   */
  @NonNull
  public final LayoutTitleBarTextBinding llTitle;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvAskNum;

  @NonNull
  public final ImageView video;

  protected ActivityPublishCircleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, FrameLayout flVideo, LinearLayout llAdd, LayoutTitleBarTextBinding llTitle,
      RecyclerView rvImg, TextView tvAskNum, ImageView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flVideo = flVideo;
    this.llAdd = llAdd;
    this.llTitle = llTitle;
    // Makes this binding the container of llTitle, so the title's rebinding is coordinated through
    // this parent.
    setContainedBinding(this.llTitle);
    this.rvImg = rvImg;
    this.tvAskNum = tvAskNum;
    this.video = video;
  }

  @NonNull
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the concrete binding class registered for this layout id. With
    // attachToRoot true, the inflated view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_publish_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent, so the view is returned detached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_publish_circle, null, false, component);
  }

  public static ActivityPublishCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPublishCircleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of activity_publish_circle.
    return (ActivityPublishCircleBinding)bind(component, view, R.layout.activity_publish_circle);
  }
}
