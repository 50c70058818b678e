/*
 * Holds typed references to the views of the activity_perfect layout: two text fields, three text
 * views and the included title binding. It also provides static helpers that inflate that layout
 * or attach to an already inflated view. ActivityPerfectBindingImpl supplies the views through the
 * protected constructor, and callers read them from the public final fields. Each inflate overload
 * ends in DataBindingUtil.inflate with R.layout.activity_perfect, and each bind overload ends in
 * ViewDataBinding.bind with the same layout id.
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

public abstract class ActivityPerfectBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPassword;
    /**
     * This is the binding of the included title layout, not a plain view.
     */
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvPhone;

    /**
     * _localFieldCount is passed to the base class as the number of observed local fields; the
     * views are stored exactly as given.
     */
    protected ActivityPerfectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etCode
        , EditText etPassword
        , LayoutTitleBinding llTitle
        , TextView tvCode
        , TextView tvOk
        , TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.llTitle = llTitle;
        // Links the included title binding to this parent binding.
        setContainedBinding(this.llTitle);
        this.tvCode = tvCode;
        this.tvOk = tvOk;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root and attachToRoot carry the same meaning as
        // in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityPerfectBinding>inflate(inflater, R.layout.activity_perfect, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root in a view tree itself.
        return DataBindingUtil.<ActivityPerfectBinding>inflate(inflater, R.layout.activity_perfect, null, false, component);
    }
    public static ActivityPerfectBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from activity_perfect, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPerfectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id is passed along so the lookup matches activity_perfect; the result is cast
        // to this type.
        return (ActivityPerfectBinding)bind(component, view, R.layout.activity_perfect);
    }
}
