/*
 * Exposes the activity_suggestion_detail layout's title include, an image list and seven text
 * views as public fields for callers to fill. Every static inflate and bind overload ends in
 * DataBindingUtil with R.layout.activity_suggestion_detail, which chooses the concrete subclass;
 * that subclass passes each view to the protected constructor in the order of its parameters. No
 * variables or expressions are declared here, so these fields are the only way to reach the views.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class ActivitySuggestionDetailBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvGfName;
    @NonNull
    public final TextView tvGfTime;
    @NonNull
    public final TextView tvGfcontent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    protected ActivitySuggestionDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , RecyclerView rvImg
        , TextView tvContent
        , TextView tvGfName
        , TextView tvGfTime
        , TextView tvGfcontent
        , TextView tvName
        , TextView tvTime
        , TextView tvTitle
    ) {
        // The local field count comes from the subclass and sizes the base class's observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // Makes this binding the title binding's container, so the title's rebind requests go
        // through here.
        setContainedBinding(this.llTitle);
        // The remaining views are stored as given; each is expected to be non-null as the
        // annotations state.
        this.rvImg = rvImg;
        this.tvContent = tvContent;
        this.tvGfName = tvGfName;
        this.tvGfTime = tvGfTime;
        this.tvGfcontent = tvGfcontent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the concrete class from the layout id.
        return DataBindingUtil.<ActivitySuggestionDetailBinding>inflate(inflater, R.layout.activity_suggestion_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return DataBindingUtil.<ActivitySuggestionDetailBinding>inflate(inflater, R.layout.activity_suggestion_detail, null, false, component);
    }
    /**
     * For a view already inflated from activity_suggestion_detail.
     */
    public static ActivitySuggestionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySuggestionDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view was inflated from activity_suggestion_detail.
        return (ActivitySuggestionDetailBinding)bind(component, view, R.layout.activity_suggestion_detail);
    }
}
