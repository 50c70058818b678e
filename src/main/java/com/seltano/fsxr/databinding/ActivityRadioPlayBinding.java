/*
 * Holds typed references to the views of the activity_radio_play layout: two image views and the
 * included title binding. It also provides the helpers that inflate that layout or look up the
 * binding of an inflated view. A concrete subclass supplies the views through the protected
 * constructor. Inflate paths end in DataBindingUtil.inflate and bind paths in
 * ViewDataBinding.bind, both with R.layout.activity_radio_play.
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
import android.widget.ImageView;

import com.seltano.fsxr.R;

public abstract class ActivityRadioPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivRadio;
    /**
     * This is the included title layout's binding, not a view.
     */
    @NonNull
    public final LayoutTitleBinding llTitle;

    /**
     * The base class gets the component, root and observed-field count; the views are stored as
     * given.
     */
    protected ActivityRadioPlayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPlay
        , ImageView ivRadio
        , LayoutTitleBinding llTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.ivRadio = ivRadio;
        this.llTitle = llTitle;
        // Links the included title binding to this parent binding.
        setContainedBinding(this.llTitle);
    }

    @NonNull
    public static ActivityRadioPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRadioPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityRadioPlayBinding>inflate(inflater, R.layout.activity_radio_play, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRadioPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRadioPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Parent is null and attachToRoot is false, so the returned root is not attached.
        return DataBindingUtil.<ActivityRadioPlayBinding>inflate(inflater, R.layout.activity_radio_play, null, false, component);
    }
    public static ActivityRadioPlayBinding bind(@NonNull View view) {
        // Looks up the binding for an inflated activity_radio_play view using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The result is cast to this type, with the layout id identifying activity_radio_play.
        return (ActivityRadioPlayBinding)bind(component, view, R.layout.activity_radio_play);
    }
}
