/*
 * Abstract typed holder for the live-push screen. It holds twenty-four view fields: image views,
 * LinearLayouts, text views, a RecyclerView, a SwipeRefreshLayout, a HeartLayout from the
 * tyrantgit widget library, and the app's CircleImageView. Unlike the other screens here, it has
 * no included layout binding, so the constructor only assigns fields and registers no contained
 * binding. The static inflate overloads all finish in DataBindingUtil.inflate with
 * R.layout.activity_push_live. The bind overloads wrap an inflated view. Calls without a component
 * argument use DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.view.CircleImageView;

import tyrantgit.widget.HeartLayout;

public abstract class ActivityPushLiveBinding extends ViewDataBinding {
  /**
   * A view type from the tyrantgit.widget library rather than from the platform.
   */
  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCam;

  @NonNull
  public final ImageView ivCloseCamera;

  /**
   * The app's own CircleImageView type, so it cannot be treated as a plain ImageView field.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final LinearLayout llCloseCamera;

  @NonNull
  public final LinearLayout llCommentList;

  @NonNull
  public final LinearLayout llFlip;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llHeart;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStartLive;

  @NonNull
  public final LinearLayout llSwitchCamera;

  /**
   * Here llTitle is a plain LinearLayout, not an included binding as on the other screens, so
   * nothing is forwarded to it.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView pusherTvNetErrorWarning;

  /**
   * A RecyclerView despite the rl prefix. The field's type decides what it holds.
   */
  @NonNull
  public final RecyclerView rlComments;

  @NonNull
  public final SwipeRefreshLayout srlChat;

  @NonNull
  public final TextView tvPraiseQuantity;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTvTitle;

  /**
   * The subclass must pass views in exactly this order. All nine LinearLayouts sit between
   * ivSwitchCamera and pusherTvNetErrorWarning, so a shift in the list would place a wrong view of
   * the same type without a compile error.
   */
  protected ActivityPushLiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HeartLayout heartLayout, ImageView ivAdd, ImageView ivBack, ImageView ivCam,
      ImageView ivCloseCamera, CircleImageView ivHead, ImageView ivSwitchCamera,
      LinearLayout llCloseCamera, LinearLayout llCommentList, LinearLayout llFlip,
      LinearLayout llHead, LinearLayout llHeart, LinearLayout llShare, LinearLayout llStartLive,
      LinearLayout llSwitchCamera, LinearLayout llTitle, TextView pusherTvNetErrorWarning,
      RecyclerView rlComments, SwipeRefreshLayout srlChat, TextView tvPraiseQuantity,
      TextView tvStart, TextView tvSubmit, TextView tvTitle, TextView tvTvTitle) {
    // The local field count goes to the base class, which tracks the observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.heartLayout = heartLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivCam = ivCam;
    this.ivCloseCamera = ivCloseCamera;
    this.ivHead = ivHead;
    this.ivSwitchCamera = ivSwitchCamera;
    this.llCloseCamera = llCloseCamera;
    this.llCommentList = llCommentList;
    this.llFlip = llFlip;
    this.llHead = llHead;
    this.llHeart = llHeart;
    this.llShare = llShare;
    this.llStartLive = llStartLive;
    this.llSwitchCamera = llSwitchCamera;
    // A plain assignment with no setContainedBinding call, since this field is a view and not a
    // binding.
    this.llTitle = llTitle;
    this.pusherTvNetErrorWarning = pusherTvNetErrorWarning;
    this.rlComments = rlComments;
    this.srlChat = srlChat;
    this.tvPraiseQuantity = tvPraiseQuantity;
    this.tvStart = tvStart;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTvTitle = tvTvTitle;
  }

  @NonNull
  public static ActivityPushLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class registered for R.layout.activity_push_live. With
    // attachToRoot true, the view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_push_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned view is detached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_push_live, null, false, component);
  }

  public static ActivityPushLiveBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPushLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of activity_push_live.
    return (ActivityPushLiveBinding)bind(component, view, R.layout.activity_push_live);
  }
}
