/*
 * Holds typed references to the activity_ask_questions views: an included title binding, a
 * CheckBox, four EditTexts, four LinearLayouts, a RecyclerView and three TextViews. A subclass
 * passes all of them once through the constructor, and the public final fields expose them. The
 * static inflate overloads inflate the layout through DataBindingUtil with or without a parent and
 * a DataBindingComponent. The bind overloads wrap an existing view. Overloads that take no
 * component use the default one.
 */
package com.seltano.fsxr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityAskQuestionsBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final CheckBox cbNm;
  @NonNull
  public final EditText etContent;
  @NonNull
  public final EditText etName;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etTitle;
  @NonNull
  public final LinearLayout llAdd;
  @NonNull
  public final LinearLayout llChoose;
  @NonNull
  public final LinearLayout llSubmitQuestion;
  @NonNull
  public final LayoutTitleBinding llTitle;
  @NonNull
  public final LinearLayout llWriteQuestion;
  @NonNull
  public final RecyclerView rvImg;
  @NonNull
  public final TextView tvAskNum;
  @NonNull
  public final TextView tvDepart;
  @NonNull
  public final TextView tvOk;
  /**
   * Parameters follow field-name order, not binding-slot order; the subclass maps each slot to its
   * position, for example cbNm from slot 4 and etContent from slot 10.
   */
  protected ActivityAskQuestionsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbNm, EditText etContent, EditText etName, EditText etPhone,
      EditText etTitle, LinearLayout llAdd, LinearLayout llChoose, LinearLayout llSubmitQuestion,
      LayoutTitleBinding llTitle, LinearLayout llWriteQuestion, RecyclerView rvImg, TextView tvAskNum,
      TextView tvDepart, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNm = cbNm;
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.llAdd = llAdd;
    this.llChoose = llChoose;
    this.llSubmitQuestion = llSubmitQuestion;
    this.llTitle = llTitle;
    // Registers the title as a contained binding right after it is assigned, so it is linked to
    // this binding as its parent.
    setContainedBinding(this.llTitle);
    this.llWriteQuestion = llWriteQuestion;
    this.rvImg = rvImg;
    this.tvAskNum = tvAskNum;
    this.tvDepart = tvDepart;
    this.tvOk = tvOk;
  }
  @NonNull
  public static ActivityAskQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAskQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Delegates inflation of activity_ask_questions; root and attachToRoot behave as in
    // LayoutInflater.
    return android.databinding.DataBindingUtil.<ActivityAskQuestionsBinding>inflate(inflater, com.seltano.fsxr.R.layout.activity_ask_questions, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityAskQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAskQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the returned root is detached and must be added by the caller.
    return android.databinding.DataBindingUtil.<ActivityAskQuestionsBinding>inflate(inflater, com.seltano.fsxr.R.layout.activity_ask_questions, null, false, bindingComponent);
  }
  public static ActivityAskQuestionsBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAskQuestionsBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view must come from activity_ask_questions for the cast to this type to hold.
    return (ActivityAskQuestionsBinding)bind(bindingComponent, view, com.seltano.fsxr.R.layout.activity_ask_questions);
  }
}
