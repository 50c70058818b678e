/*
 * Holds typed references to the short-video screen's views: five LinearLayout containers, a
 * comment list, the root RelativeLayout, two text views and an IjkVideoView player. A subclass
 * constructor fills them once. Static inflate and bind methods create a binding for
 * R.layout.activity_short_video_play or attach one to a view already inflated from it. When no
 * component is passed, they use DataBindingUtil's default component.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.fsxr.R;

public abstract class ActivityShortVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentList;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llShare;

  /**
   * The type is RecyclerView, not RelativeLayout.
   */
  @NonNull
  public final RecyclerView rlComments;

  /**
   * The layout's root view; the subclass passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout rlShortVideo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvSubmit;

  /**
   * A player view from the com.dueeeke.videoplayer library.
   */
  @NonNull
  public final IjkVideoView video;

  protected ActivityShortVideoPlayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, LinearLayout llComment, LinearLayout llCommentList, LinearLayout llDown,
      LinearLayout llShare, RecyclerView rlComments, RelativeLayout rlShortVideo,
      TextView tvComment, TextView tvSubmit, IjkVideoView video) {
    // The base class is set up first; the ten views are then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llComment = llComment;
    this.llCommentList = llCommentList;
    this.llDown = llDown;
    this.llShare = llShare;
    this.rlComments = rlComments;
    this.rlShortVideo = rlShortVideo;
    this.tvComment = tvComment;
    this.tvSubmit = tvSubmit;
    this.video = video;
  }

  @NonNull
  public static ActivityShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Returns the binding whose root is the inflated view; if attachToRoot is true, that view is
    // also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_short_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view gets no parent layout params and stays detached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_short_video_play, null, false, component);
  }

  public static ActivityShortVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShortVideoPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view came from R.layout.activity_short_video_play.
    return (ActivityShortVideoPlayBinding)bind(component, view, R.layout.activity_short_video_play);
  }
}
