/*
 * Exposes the activity_speak layout's title include, news list and swipe-refresh container as
 * public fields. Every static inflate and bind overload ends in DataBindingUtil with
 * R.layout.activity_speak, which picks the concrete subclass; that subclass fills these fields
 * through the protected constructor.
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

public abstract class ActivitySpeakBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvNews;
    @NonNull
    public final SwipeRefreshLayout srlNews;

    protected ActivitySpeakBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , RecyclerView rvNews
        , SwipeRefreshLayout srlNews
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // Makes this binding the container of the title binding, so a rebind the title requests is
        // routed through here.
        setContainedBinding(this.llTitle);
        this.rvNews = rvNews;
        this.srlNews = srlNews;
    }

    @NonNull
    public static ActivitySpeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id, not the class, decides which concrete binding DataBindingUtil builds.
        return DataBindingUtil.<ActivitySpeakBinding>inflate(inflater, R.layout.activity_speak, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySpeakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return DataBindingUtil.<ActivitySpeakBinding>inflate(inflater, R.layout.activity_speak, null, false, component);
    }
    /**
     * For a view already inflated from activity_speak.
     */
    public static ActivitySpeakBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySpeakBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only if the view came from activity_speak.
        return (ActivitySpeakBinding)bind(component, view, R.layout.activity_speak);
    }
}
