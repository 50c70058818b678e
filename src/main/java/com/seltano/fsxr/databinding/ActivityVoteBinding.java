/*
 * Holds typed references to the views of the activity_vote layout so callers can reach them
 * without lookups. A concrete subclass maps the inflated view tree and passes each view into the
 * protected constructor, which stores it in a final field and links the included title binding as
 * a child of this one. The static inflate and bind methods go through DataBindingUtil keyed on
 * R.layout.activity_vote. The overloads that take no component argument use DataBindingUtil's
 * default component.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class ActivityVoteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  /**
   * Binding of the included title layout rather than a plain view; the title's own views are
   * reached through this binding's fields.
   */
  @NonNull
  public final LayoutTitleWebBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must
   * place each view in its matching position; _localFieldCount is the number of observed fields
   * the base binding tracks.
   */
  protected ActivityVoteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, ImageView ivTab1, ImageView ivTab2,
      ImageView ivTab3, ImageView ivTopImg, LinearLayout llMain, LinearLayout llTab1,
      LinearLayout llTab2, LinearLayout llTab3, LayoutTitleWebBinding title, TextView tv1,
      TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTopImg = ivTopImg;
    this.llMain = llMain;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.title = title;
    // Makes this binding the container of the title binding, so a rebind that the child requests
    // is routed through this parent instead of running on its own.
    setContainedBinding(this.title);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @NonNull
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters for the returned root view and
    // the view is not added to it.
    return DataBindingUtil.<ActivityVoteBinding>inflate(inflater, R.layout.activity_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the root view comes back detached.
    return DataBindingUtil.<ActivityVoteBinding>inflate(inflater, R.layout.activity_vote, null, false, component);
  }

  public static ActivityVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVoteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on view being the root of an activity_vote layout, since the base bind looks
    // the binding up by that layout id.
    return (ActivityVoteBinding)bind(component, view, R.layout.activity_vote);
  }
}
