/*
 * Typed access to the activity_country_detail layout: an image, three TextViews, a refreshable
 * news list and an included title binding. The static inflate and bind helpers all pass
 * R.layout.activity_country_detail to the library, which picks the subclass that fills these
 * fields. The title binding is registered as contained, so its updates flow through this binding.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.seltano.fsxr.R;

/**
 * Seven public final fields, each set once by the subclass constructor.
 */
public abstract class ActivityCountryDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvNews;
    @NonNull
    public final SwipeRefreshLayout srlNews;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDy;
    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount sets the number of observed slots; the subclass passes 1, for the title.
     */
    protected ActivityCountryDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCountry
        , LayoutTitleBinding llTitle
        , RecyclerView rvNews
        , SwipeRefreshLayout srlNews
        , TextView tvContent
        , TextView tvDy
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCountry = ivCountry;
        this.llTitle = llTitle;
        // Runs after llTitle is assigned, so the child binding is linked to this parent before any
        // rebind can be requested.
        setContainedBinding(this.llTitle);
        this.rvNews = rvNews;
        this.srlNews = srlNews;
        this.tvContent = tvContent;
        this.tvDy = tvDy;
        this.tvName = tvName;
    }

    @NonNull
    public static ActivityCountryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCountryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only provides layout params for the new view.
        return DataBindingUtil.<ActivityCountryDetailBinding>inflate(inflater, R.layout.activity_country_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCountryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCountryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the view is unattached and has no parent layout
        // params.
        return DataBindingUtil.<ActivityCountryDetailBinding>inflate(inflater, R.layout.activity_country_detail, null, false, component);
    }
    public static ActivityCountryDetailBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCountryDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on R.layout.activity_country_detail selecting this binding type.
        return (ActivityCountryDetailBinding)bind(component, view, R.layout.activity_country_detail);
    }
}
