/*
 * Gives typed access to the activity_hot_people_list layout: an included title bar, a RecyclerView
 * and the SwipeRefreshLayout around it. The shorter inflate and bind overloads fill in
 * DataBindingUtil's default component and call the overloads that take one, which invoke the
 * library with this layout's id. The title bar is a nested binding, llTitle, which the constructor
 * attaches to this binding.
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

public abstract class ActivityHotPeopleListBinding extends ViewDataBinding {
    /**
     * The included title layout is a binding of its own, not a single view.
     */
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvPeople;
    @NonNull
    public final SwipeRefreshLayout srlPeople;

    protected ActivityHotPeopleListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , RecyclerView rvPeople
        , SwipeRefreshLayout srlPeople
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // Registers this binding as the container of llTitle. It depends on the field having been
        // assigned just above.
        setContainedBinding(this.llTitle);
        this.rvPeople = rvPeople;
        this.srlPeople = srlPeople;
    }

    @NonNull
    public static ActivityHotPeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root. False uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHotPeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityHotPeopleListBinding>inflate(inflater, R.layout.activity_hot_people_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHotPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHotPeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return DataBindingUtil.<ActivityHotPeopleListBinding>inflate(inflater, R.layout.activity_hot_people_list, null, false, component);
    }
    public static ActivityHotPeopleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHotPeopleListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Cast needed because the library's bind is typed as ViewDataBinding.
        return (ActivityHotPeopleListBinding)bind(component, view, R.layout.activity_hot_people_list);
    }
}
