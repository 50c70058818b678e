/*
 * Holds typed references to the settings screen's views and offers factories that inflate
 * R.layout.activity_setup or attach a binding to a view tree already inflated from it. A subclass
 * supplies the views through the protected constructor, which stores each one and makes this
 * binding the container of the included title binding. Overloads without a DataBindingComponent
 * fall back to DataBindingUtil's default component. The inflate paths end in
 * DataBindingUtil.inflate, and bind resolves through ViewDataBinding.bind by layout id.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class ActivitySetupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSet;

  /**
   * Holds the binding of the included title layout rather than a plain view; its views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlComplaints;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlFeedBack;

  @NonNull
  public final RelativeLayout rlProtocol1;

  @NonNull
  public final RelativeLayout rlProtocol2;

  @NonNull
  public final RelativeLayout rlTextSize;

  @NonNull
  public final RelativeLayout rlUodate;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvComplaints;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  protected ActivitySetupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSet, LayoutTitleBinding llTitle, RelativeLayout rlAbout, RelativeLayout rlCache,
      RelativeLayout rlComplaints, RelativeLayout rlEmail, RelativeLayout rlFeedBack,
      RelativeLayout rlProtocol1, RelativeLayout rlProtocol2, RelativeLayout rlTextSize,
      RelativeLayout rlUodate, TextView tvCache, TextView tvComplaints, TextView tvEmail,
      TextView tvLoginOut, TextView tvSize, TextView tvVersion) {
    // _localFieldCount sets how many observed fields the base class tracks; the setup subclass
    // passes 1, for the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSet = llSet;
    this.llTitle = llTitle;
    // Makes this binding the container of the title binding, so the title's rebind requests are
    // routed through this one.
    setContainedBinding(this.llTitle);
    this.rlAbout = rlAbout;
    this.rlCache = rlCache;
    this.rlComplaints = rlComplaints;
    this.rlEmail = rlEmail;
    this.rlFeedBack = rlFeedBack;
    this.rlProtocol1 = rlProtocol1;
    this.rlProtocol2 = rlProtocol2;
    this.rlTextSize = rlTextSize;
    this.rlUodate = rlUodate;
    this.tvCache = tvCache;
    this.tvComplaints = tvComplaints;
    this.tvEmail = tvEmail;
    this.tvLoginOut = tvLoginOut;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the inflated tree is also added to root; otherwise root only
    // supplies layout params.
    return DataBindingUtil.inflate(inflater, R.layout.activity_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the root view gets no layout params from a
    // parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_setup, null, false, component);
  }

  public static ActivitySetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySetupBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for R.layout.activity_setup on a view that is already inflated. The
    // cast assumes the view came from that layout.
    return (ActivitySetupBinding)bind(component, view, R.layout.activity_setup);
  }
}
