/*
 * Gives a typed way to get a binding for activity_live_play. Its only exposed member is llTitle, a
 * LayoutTitleBinding for an included title layout. The constructor stores llTitle and registers it
 * with setContainedBinding, so rebind requests from the title pass through this binding. The
 * static inflate and bind overloads fill in the default DataBindingComponent or a null parent and
 * end in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_live_play.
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

import com.seltano.fsxr.R;

public abstract class ActivityLivePlayBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;

    /**
     * The subclass passes 1 for _localFieldCount, which is the observed llTitle binding.
     */
    protected ActivityLivePlayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // Must follow the field assignment; it makes llTitle a child of this binding for rebind
        // requests.
        setContainedBinding(this.llTitle);
    }

    @NonNull
    public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root gives the layout params, and when attachToRoot is true it also receives the
        // inflated view.
        return DataBindingUtil.<ActivityLivePlayBinding>inflate(inflater, R.layout.activity_live_play, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with a null parent, so the caller must attach binding.getRoot().
        return DataBindingUtil.<ActivityLivePlayBinding>inflate(inflater, R.layout.activity_live_play, null, false, component);
    }
    public static ActivityLivePlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLivePlayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on view having been inflated from activity_live_play, whose layout id is
        // passed here.
        return (ActivityLivePlayBinding)bind(component, view, R.layout.activity_live_play);
    }
}
