/*
 * Exposes the included title binding, the TabLayout and the NoScrollViewPager of the activity_news
 * layout. It also provides static factories that inflate that layout or attach to an existing
 * view. All factories resolve through DataBindingUtil with the activity_news layout id, and
 * subclasses supply the views to the protected constructor.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltano.fsxr.R;
import com.seltano.fsxr.view.NoScrollViewPager;

public abstract class ActivityNewsBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final TabLayout tabNews;
    @NonNull
    public final NoScrollViewPager vpNews;

    protected ActivityNewsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , TabLayout tabNews
        , NoScrollViewPager vpNews
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // setContainedBinding ties the title binding to this one, so a rebind the title requests
        // is routed through this binding.
        setContainedBinding(this.llTitle);
        this.tabNews = tabNews;
        this.vpNews = vpNews;
    }

    /**
     * Omitting the component selects DataBindingUtil's default. Omitting the parent inflates
     * detached, with a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityNewsBinding>inflate(inflater, R.layout.activity_news, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityNewsBinding>inflate(inflater, R.layout.activity_news, null, false, component);
    }
    /**
     * Accepts a view inflated from activity_news and casts the returned binding to this type.
     */
    public static ActivityNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
    }
}
