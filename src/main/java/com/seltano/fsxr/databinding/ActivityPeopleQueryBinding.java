/*
 * Exposes the activity_people_query layout as a typed binding holding the included title binding,
 * a people RecyclerView and a TabLayout. The static inflate overloads load activity_people_query
 * through DataBindingUtil and fall back to the default component when none is given. bind wraps a
 * view already inflated from that layout. The constructor registers the title binding as
 * contained, so it is rebound along with this binding.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltano.fsxr.R;

public abstract class ActivityPeopleQueryBinding extends ViewDataBinding {
    /**
     * This is the nested binding of the included title layout, not a view.
     */
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvPeopleQuery;
    /**
     * The TabLayout and the RecyclerView are plain views filled from the layout's ids.
     */
    @NonNull
    public final TabLayout tabType;

    protected ActivityPeopleQueryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , RecyclerView rvPeopleQuery
        , TabLayout tabType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // setContainedBinding makes this binding the container of llTitle, so rebind requests from
        // the title go through it.
        setContainedBinding(this.llTitle);
        this.rvPeopleQuery = rvPeopleQuery;
        this.tabType = tabType;
    }

    @NonNull
    public static ActivityPeopleQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is used when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPeopleQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether a non-null root receives the inflated view.
        return DataBindingUtil.<ActivityPeopleQueryBinding>inflate(inflater, R.layout.activity_people_query, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPeopleQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPeopleQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The parent is null and attachToRoot is false, so the returned root is not yet in any
        // container.
        return DataBindingUtil.<ActivityPeopleQueryBinding>inflate(inflater, R.layout.activity_people_query, null, false, component);
    }
    public static ActivityPeopleQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPeopleQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the library which binding to build for view before the cast.
        return (ActivityPeopleQueryBinding)bind(component, view, R.layout.activity_people_query);
    }
}
