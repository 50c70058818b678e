/*
 * Gives typed access to the activity_citylife layout: an included title binding, a TabLayout and a
 * ViewPager. The inflate overloads build the layout and binding together, falling back to
 * DataBindingUtil's default component when none is given. bind wraps a view that was already
 * inflated from this layout.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltano.fsxr.R;

public abstract class ActivityCitylifeBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final TabLayout tabCityLife;
    @NonNull
    public final ViewPager vpCityLife;

    /**
     * A subclass passes the title, tab and pager in this order, and all three are stored in final
     * fields.
     */
    protected ActivityCitylifeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , TabLayout tabCityLife
        , ViewPager vpCityLife
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // Registers the title binding as a child, so rebinds it requests are routed through this
        // binding.
        setContainedBinding(this.llTitle);
        this.tabCityLife = tabCityLife;
        this.vpCityLife = vpCityLife;
    }

    @NonNull
    public static ActivityCitylifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCitylifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The view attaches to root only when attachToRoot is true; root may be null.
        return DataBindingUtil.<ActivityCitylifeBinding>inflate(inflater, R.layout.activity_citylife, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCitylifeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCitylifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with false gives an unattached view whose root layout params are not
        // resolved.
        return DataBindingUtil.<ActivityCitylifeBinding>inflate(inflater, R.layout.activity_citylife, null, false, component);
    }
    public static ActivityCitylifeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCitylifeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for views from activity_citylife.
        return (ActivityCitylifeBinding)bind(component, view, R.layout.activity_citylife);
    }
}
