/*
 * Gives typed access to the views of the real-name confirmation layout: a card input and a name
 * input, a form container, a state label, a submit label and an included title bar that has its
 * own binding. Callers get an instance only through the static inflate or bind methods, which pass
 * R.layout.activity_real_name_confirm to DataBindingUtil. The library then picks the concrete
 * binding registered for that layout id and calls the protected constructor with the views it
 * found. Every field is final and set once, so each view reference stays fixed for the life of the
 * binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class ActivityRealNameConfirmBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCard;
    @NonNull
    public final EditText etName;
    @NonNull
    public final LinearLayout llForm;
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvSubmit;

    /**
     * The concrete subclass calls this with views already taken from the inflated tree;
     * _localFieldCount tells ViewDataBinding how many observable objects it must watch for change
     * events.
     */
    protected ActivityRealNameConfirmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etCard
        , EditText etName
        , LinearLayout llForm
        , LayoutTitleBinding llTitle
        , TextView tvState
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCard = etCard;
        this.etName = etName;
        this.llForm = llForm;
        this.llTitle = llTitle;
        // Marks the included title binding as contained in this one, so the included binding's
        // rebind requests are handled through this parent instead of being scheduled on their own.
        setContainedBinding(this.llTitle);
        this.tvState = tvState;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Uses the process-wide default DataBindingComponent. With attachToRoot true, the layout is
     * added to root. With false and a non-null root, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityRealNameConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRealNameConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityRealNameConfirmBinding>inflate(inflater, R.layout.activity_real_name_confirm, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRealNameConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the returned root is detached and gets no parent-derived
     * layout parameters until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityRealNameConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityRealNameConfirmBinding>inflate(inflater, R.layout.activity_real_name_confirm, null, false, component);
    }
    /**
     * Wraps a view tree that was already inflated from activity_real_name_confirm instead of
     * inflating a new one.
     */
    public static ActivityRealNameConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRealNameConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view really comes from this layout, because
        // ViewDataBinding.bind builds the binding from the layout id given here.
        return (ActivityRealNameConfirmBinding)bind(component, view, R.layout.activity_real_name_confirm);
    }
}
