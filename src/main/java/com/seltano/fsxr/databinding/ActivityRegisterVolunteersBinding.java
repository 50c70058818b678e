/*
 * Gives typed access to the views of the volunteer registration layout: name, phone and ID-card
 * inputs, a status label, a submit label and an included title bar with its own binding. The
 * static inflate and bind methods pass R.layout.activity_register_volunteers to DataBindingUtil.
 * The library builds the concrete binding for that layout id and hands the found views to the
 * protected constructor. The included title binding is registered as contained, so the parent
 * binding drives its refreshes.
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

public abstract class ActivityRegisterVolunteersBinding extends ViewDataBinding {
    @NonNull
    public final EditText etIdCard;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvSubmit;

    /**
     * _localFieldCount sets how many observable objects ViewDataBinding tracks for this layout;
     * the views arrive already resolved from the inflated tree.
     */
    protected ActivityRegisterVolunteersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etIdCard
        , EditText etName
        , EditText etPhone
        , LayoutTitleBinding llTitle
        , TextView tvStatus
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.etPhone = etPhone;
        this.llTitle = llTitle;
        // Registering the title binding as contained routes its rebind requests through this
        // binding instead of letting it schedule on its own.
        setContainedBinding(this.llTitle);
        this.tvStatus = tvStatus;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Default-component overload. A non-null root gives layout parameters, and attachToRoot true
     * also adds the inflated layout to it.
     */
    @NonNull
    public static ActivityRegisterVolunteersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterVolunteersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityRegisterVolunteersBinding>inflate(inflater, R.layout.activity_register_volunteers, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterVolunteersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent at all, so the caller must attach the returned root before it is laid out in
     * a container.
     */
    @NonNull
    public static ActivityRegisterVolunteersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityRegisterVolunteersBinding>inflate(inflater, R.layout.activity_register_volunteers, null, false, component);
    }
    /**
     * Wraps a tree already inflated from activity_register_volunteers rather than inflating again.
     */
    public static ActivityRegisterVolunteersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterVolunteersBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast depends on the view belonging to this layout, because the binding is resolved
        // from the layout id passed here.
        return (ActivityRegisterVolunteersBinding)bind(component, view, R.layout.activity_register_volunteers);
    }
}
