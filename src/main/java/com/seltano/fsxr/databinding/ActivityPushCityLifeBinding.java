/*
 * Abstract typed holder for the city-life posting screen. It exposes four EditText fields, a
 * FrameLayout, a LinearLayout, a RecyclerView, a TextView, an ImageView and the included title-bar
 * binding, each set once by the constructor the subclass calls. The inflate overloads delegate to
 * DataBindingUtil.inflate with R.layout.activity_push_city_life. The bind overloads wrap a view
 * that was already inflated. Overloads that take no component use DataBindingUtil's default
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

public abstract class ActivityPushCityLifeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Binding of the included title bar rather than a view. The constructor registers it as
   * contained.
   */
  @NonNull
  public final LayoutTitleBarTextBinding llTitle;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvAskNum;

  @NonNull
  public final ImageView video;

  /**
   * Parameter order fixes which array slot the subclass passes for each field. The four EditTexts
   * come first, in etContent, etName, etPhone, etTitle order.
   */
  protected ActivityPushCityLifeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etName, EditText etPhone, EditText etTitle, FrameLayout flVideo,
      LinearLayout llAdd, LayoutTitleBarTextBinding llTitle, RecyclerView rvImg, TextView tvAskNum,
      ImageView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.flVideo = flVideo;
    this.llAdd = llAdd;
    this.llTitle = llTitle;
    // Makes this binding the container of llTitle, so the title's rebinding goes through this
    // parent.
    setContainedBinding(this.llTitle);
    this.rvImg = rvImg;
    this.tvAskNum = tvAskNum;
    this.video = video;
  }

  @NonNull
  public static ActivityPushCityLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushCityLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil chooses the binding class registered for this layout id. With attachToRoot
    // true, the view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_push_city_life, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushCityLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushCityLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_push_city_life, null, false, component);
  }

  public static ActivityPushCityLifeBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPushCityLifeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of activity_push_city_life.
    return (ActivityPushCityLifeBinding)bind(component, view, R.layout.activity_push_city_life);
  }
}
