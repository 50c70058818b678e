/*
 * Exposes the activity_special layout's title include, list and swipe-refresh container as public
 * fields. Every static inflate and bind overload ends in DataBindingUtil with
 * R.layout.activity_special, which chooses the concrete subclass; it assigns these fields through
 * the protected constructor.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltano.fsxr.R;

public abstract class ActivitySpecialBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvSpecial;
    @NonNull
    public final SwipeRefreshLayout srlSpecial;

    protected ActivitySpecialBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , RecyclerView rvSpecial
        , SwipeRefreshLayout srlSpecial
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // Makes this binding the container of the title binding, so the title's rebind requests go
        // through here.
        setContainedBinding(this.llTitle);
        this.rvSpecial = rvSpecial;
        this.srlSpecial = srlSpecial;
    }

    @NonNull
    public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the concrete class from the layout id.
        return DataBindingUtil.<ActivitySpecialBinding>inflate(inflater, R.layout.activity_special, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return DataBindingUtil.<ActivitySpecialBinding>inflate(inflater, R.layout.activity_special, null, false, component);
    }
    /**
     * For a view already inflated from activity_special.
     */
    public static ActivitySpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySpecialBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view came from activity_special.
        return (ActivitySpecialBinding)bind(component, view, R.layout.activity_special);
    }
}
