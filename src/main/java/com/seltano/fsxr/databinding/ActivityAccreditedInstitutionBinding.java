/*
 * Holds typed references to the views of the activity_accredited_institution layout: an included
 * title binding and a TextView. A subclass fills both once through the constructor. The static
 * inflate overloads inflate the layout through DataBindingUtil, with or without a parent and a
 * DataBindingComponent. The bind overloads attach to a view that is already inflated. Any overload
 * that takes no component uses the default one.
 */
package com.seltano.fsxr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ActivityAccreditedInstitutionBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;
  @NonNull
  public final TextView tvOk;
  protected ActivityAccreditedInstitutionBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBinding llTitle, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    // Registers the title binding as contained, which ties the included layout's binding to this
    // one as its parent.
    setContainedBinding(this.llTitle);
    this.tvOk = tvOk;
  }
  @NonNull
  public static ActivityAccreditedInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAccreditedInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return android.databinding.DataBindingUtil.<ActivityAccreditedInstitutionBinding>inflate(inflater, com.seltano.fsxr.R.layout.activity_accredited_institution, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityAccreditedInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAccreditedInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false inflates a detached view whose layout parameters are not
    // resolved against any parent.
    return android.databinding.DataBindingUtil.<ActivityAccreditedInstitutionBinding>inflate(inflater, com.seltano.fsxr.R.layout.activity_accredited_institution, null, false, bindingComponent);
  }
  public static ActivityAccreditedInstitutionBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAccreditedInstitutionBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view must be the root of a layout inflated from activity_accredited_institution, and the
    // cast expects the returned binding to be of this type.
    return (ActivityAccreditedInstitutionBinding)bind(bindingComponent, view, com.seltano.fsxr.R.layout.activity_accredited_institution);
  }
}
