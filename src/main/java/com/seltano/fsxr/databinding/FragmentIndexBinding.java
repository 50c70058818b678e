/*
 * Exposes the centre and right LinearLayouts, the TabLayout and the ViewPager of the
 * fragment_index layout as final, non-null fields. Instances are made by the inflate overloads,
 * which create a new tree, or by bind, which wraps an existing root. All routes hand the
 * fragment_index layout id to DataBindingUtil, and the subclass chosen that way fills the four
 * fields through the protected constructor once.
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
import android.widget.LinearLayout;

import com.seltano.fsxr.R;

public abstract class FragmentIndexBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCenter;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final TabLayout tabNews;
    @NonNull
    public final ViewPager vpNews;

    /**
     * The two LinearLayout parameters share a type, so swapping llCenter and llRight here would
     * still compile and would silently mix up the fields.
     */
    protected FragmentIndexBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llCenter
        , LinearLayout llRight
        , TabLayout tabNews
        , ViewPager vpNews
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCenter = llCenter;
        this.llRight = llRight;
        this.tabNews = tabNews;
        this.vpNews = vpNews;
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentIndexBinding>inflate(inflater, R.layout.fragment_index, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and no attach, the tree is returned detached and gets no parent
        // layout parameters.
        return DataBindingUtil.<FragmentIndexBinding>inflate(inflater, R.layout.fragment_index, null, false, component);
    }
    public static FragmentIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Succeeds only for a view that is the root of fragment_index, whose layout id selects
        // this binding class.
        return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
    }
}
