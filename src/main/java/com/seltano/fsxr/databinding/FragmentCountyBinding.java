/*
 * Gives typed access to the fragment_county layout's RecyclerView and SwipeRefreshLayout.
 * Instances come from inflate, which builds a tree from the layout resource, or bind, which wraps
 * an existing tree inflated from that layout. Both can take a DataBindingComponent or use
 * DataBindingUtil's default one. The concrete subclass locates the two views and passes them to
 * the protected constructor in a fixed order.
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

public abstract class FragmentCountyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCounty;
    @NonNull
    public final SwipeRefreshLayout srlCounty;

    /**
     * Arguments are stored in order, so a subclass must pass rvCounty before srlCounty.
     */
    protected FragmentCountyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvCounty
        , SwipeRefreshLayout srlCounty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCounty = rvCounty;
        this.srlCounty = srlCounty;
    }

    @NonNull
    public static FragmentCountyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCountyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentCountyBinding>inflate(inflater, R.layout.fragment_county, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCountyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCountyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Without a parent, the tree is returned detached.
        return DataBindingUtil.<FragmentCountyBinding>inflate(inflater, R.layout.fragment_county, null, false, component);
    }
    public static FragmentCountyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCountyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Resolves the binding by layout id and casts it, so the view must come from
        // fragment_county.
        return (FragmentCountyBinding)bind(component, view, R.layout.fragment_county);
    }
}
