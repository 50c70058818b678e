/*
 * Abstract binding for R.layout.fragment_news_colum that exposes one RecyclerView, rvPeopleQuery,
 * along with static factories to inflate the layout or bind an existing view. Overloads with no
 * DataBindingComponent fall back to DataBindingUtil's default and forward to the overload that
 * takes one.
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

import com.seltano.fsxr.R;

public abstract class FragmentNewsColumBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the implementation supplies the view mapped from
     * R.id.rv_people_query.
     */
    @NonNull
    public final RecyclerView rvPeopleQuery;

    /**
     * The subclass passes the RecyclerView it mapped, and the rest goes to ViewDataBinding.
     */
    protected FragmentNewsColumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvPeopleQuery
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPeopleQuery = rvPeopleQuery;
    }

    @NonNull
    public static FragmentNewsColumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsColumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root and attachToRoot reach DataBindingUtil.inflate unchanged, along with this layout
        // id.
        return DataBindingUtil.<FragmentNewsColumBinding>inflate(inflater, R.layout.fragment_news_colum, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNewsColumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsColumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Builds a detached binding: no parent and no attaching.
        return DataBindingUtil.<FragmentNewsColumBinding>inflate(inflater, R.layout.fragment_news_colum, null, false, component);
    }
    public static FragmentNewsColumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsColumBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Succeeds as this type only when view is the root of a fragment_news_colum layout.
        return (FragmentNewsColumBinding)bind(component, view, R.layout.fragment_news_colum);
    }
}
