/*
 * Exposes typed references to the views of the activity_web_view layout, including a
 * NestedScrollView, a ScrollWebView, two RecyclerViews and the included title binding. A concrete
 * subclass maps the inflated view tree and hands each view to the protected constructor. The
 * constructor stores each view in a final field and links the title binding as a child of this
 * one. The static inflate and bind overloads go through DataBindingUtil keyed on
 * R.layout.activity_web_view, and the overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.view.ScrollWebView;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvRelated;

  @NonNull
  public final NestedScrollView sl;

  /**
   * Binding of the included title layout rather than a view; the title's views are reached through
   * this binding's own fields.
   */
  @NonNull
  public final LayoutTitleWebBinding title;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvZanNum;

  /**
   * A ScrollWebView from this app's view package, taken from the layout like the other fields.
   */
  @NonNull
  public final ScrollWebView web;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * each view in its matching position; _localFieldCount is the number of observed fields the base
   * binding tracks.
   */
  protected ActivityWebViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCollection, ImageView ivLike, ImageView ivShare,
      LinearLayout llCollection, LinearLayout llComments, LinearLayout llLike, LinearLayout llShare,
      RecyclerView rvComment, RecyclerView rvRelated, NestedScrollView sl,
      LayoutTitleWebBinding title, TextView tvComment, TextView tvDate, TextView tvDetailTitle,
      TextView tvLookNum, TextView tvSource, TextView tvSubTitle, TextView tvSubmit,
      TextView tvVoice, TextView tvZanNum, ScrollWebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llCollection = llCollection;
    this.llComments = llComments;
    this.llLike = llLike;
    this.llShare = llShare;
    this.rvComment = rvComment;
    this.rvRelated = rvRelated;
    this.sl = sl;
    this.title = title;
    // Registers this binding as the container of the title binding, so rebinds that the child asks
    // for go through this parent.
    setContainedBinding(this.title);
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDetailTitle = tvDetailTitle;
    this.tvLookNum = tvLookNum;
    this.tvSource = tvSource;
    this.tvSubTitle = tvSubTitle;
    this.tvSubmit = tvSubmit;
    this.tvVoice = tvVoice;
    this.tvZanNum = tvZanNum;
    this.web = web;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The new root view is added to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return DataBindingUtil.<ActivityWebViewBinding>inflate(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the root view comes back detached.
    return DataBindingUtil.<ActivityWebViewBinding>inflate(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on view being the root of an activity_web_view layout, since the lookup uses
    // that layout id.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
