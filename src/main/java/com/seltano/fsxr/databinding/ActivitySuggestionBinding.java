/*
 * Exposes the activity_suggestion layout's title include, list and swipe-refresh container as
 * public fields, keeping the layout's own field names. Every static inflate and bind overload ends
 * in DataBindingUtil with R.layout.activity_suggestion, which chooses the concrete subclass; that
 * subclass fills the fields through the protected constructor.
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

public abstract class ActivitySuggestionBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvTousu;
    @NonNull
    public final SwipeRefreshLayout srlSuggestione;

    protected ActivitySuggestionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , RecyclerView rvTousu
        , SwipeRefreshLayout srlSuggestione
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // Makes this binding the title binding's container, so rebinds requested by the title go
        // through here.
        setContainedBinding(this.llTitle);
        this.rvTousu = rvTousu;
        this.srlSuggestione = srlSuggestione;
    }

    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil selects the concrete class by layout id.
        return DataBindingUtil.<ActivitySuggestionBinding>inflate(inflater, R.layout.activity_suggestion, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return DataBindingUtil.<ActivitySuggestionBinding>inflate(inflater, R.layout.activity_suggestion, null, false, component);
    }
    /**
     * For a view already inflated from activity_suggestion.
     */
    public static ActivitySuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySuggestionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for views from activity_suggestion.
        return (ActivitySuggestionBinding)bind(component, view, R.layout.activity_suggestion);
    }
}
