/*
 * Exposes the views of the activity_feedback layout as typed fields, and creates an instance
 * either by inflating that layout or by attaching to a view tree that is already inflated. Each
 * inflate or bind overload without a DataBindingComponent passes DataBindingUtil's default
 * component to the overload that takes one, and that overload does the work. The included title
 * layout is held as its own nested binding, llTitle, and is linked to this binding in the
 * constructor.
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
import android.widget.EditText;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAsk;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    /**
     * A binding of the included title layout rather than a plain view, so it carries its own views
     * and dirty state.
     */
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final TextView tvAskNum;
    @NonNull
    public final TextView tvOk;

    protected ActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etAsk
        , EditText etName
        , EditText etPhone
        , LayoutTitleBinding llTitle
        , TextView tvAskNum
        , TextView tvOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAsk = etAsk;
        this.etName = etName;
        this.etPhone = etPhone;
        this.llTitle = llTitle;
        // Registers the included title binding with this binding as its container. It must come
        // after the assignment above, because it is given the field's value.
        setContainedBinding(this.llTitle);
        this.tvAskNum = tvAskNum;
        this.tvOk = tvOk;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null root and false, so the returned views have no parent until the caller adds
        // them.
        return DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, null, false, component);
    }
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The library's bind returns the base ViewDataBinding, so the result is cast to this type.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
