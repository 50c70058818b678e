/*
 * Declares typed handles for the views of the activity_cloum_news layout, along with the static
 * entry points that create a binding for it. Every inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_cloum_news. The library
 * then selects the subclass that supplies the constructor arguments. Callers read the public final
 * fields after creation, and those fields cannot be reassigned.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.seltano.fsxr.R;

/**
 * Abstract, so the nine view fields can only be filled by a subclass constructor. One of them,
 * llTitle, is itself a binding for an included layout rather than a plain view.
 */
public abstract class ActivityCloumNewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCloum;
    @NonNull
    public final LinearLayout llImg;
    @NonNull
    public final LinearLayout llList;
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final LinearLayout llVp;
    @NonNull
    public final RecyclerView rvNews;
    @NonNull
    public final SwipeRefreshLayout srlNews;
    @NonNull
    public final TabLayout tabOtherNews;
    @NonNull
    public final ViewPager vpOtherNews;

    /**
     * _localFieldCount tells ViewDataBinding how many observed slots to reserve. The subclass
     * passes 1, which lets the included title binding be tracked.
     */
    protected ActivityCloumNewsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCloum
        , LinearLayout llImg
        , LinearLayout llList
        , LayoutTitleBinding llTitle
        , LinearLayout llVp
        , RecyclerView rvNews
        , SwipeRefreshLayout srlNews
        , TabLayout tabOtherNews
        , ViewPager vpOtherNews
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloum = ivCloum;
        this.llImg = llImg;
        this.llList = llList;
        this.llTitle = llTitle;
        // Must follow the assignment to llTitle. Registering the title as contained makes it a
        // child of this binding, so its rebinding is driven through this one.
        setContainedBinding(this.llTitle);
        this.llVp = llVp;
        this.rvNews = rvNews;
        this.srlNews = srlNews;
        this.tabOtherNews = tabOtherNews;
        this.vpOtherNews = vpOtherNews;
    }

    @NonNull
    public static ActivityCloumNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, which is null unless the app
        // installed one through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCloumNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the new view is added to root. With false, root only lends its
        // layout params.
        return DataBindingUtil.<ActivityCloumNewsBinding>inflate(inflater, R.layout.activity_cloum_news, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCloumNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above, but with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCloumNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the view is created unattached and without parent
        // layout params.
        return DataBindingUtil.<ActivityCloumNewsBinding>inflate(inflater, R.layout.activity_cloum_news, null, false, component);
    }
    public static ActivityCloumNewsBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCloumNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Finds or creates the binding for a view already built from activity_cloum_news. The cast
        // relies on that layout id choosing this binding type.
        return (ActivityCloumNewsBinding)bind(component, view, R.layout.activity_cloum_news);
    }
}
