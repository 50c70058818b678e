/*
 * Gives typed access to three views of the fragment_city_life layout: a RecyclerView, a
 * SwipeRefreshLayout and a TextView. Instances come from inflate, which builds a new tree from the
 * layout resource, or from bind, which wraps a tree already inflated from it. Both paths go
 * through DataBindingUtil with a supplied or the default DataBindingComponent. The concrete
 * subclass finds the views and passes them to the protected constructor.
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
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class FragmentCityLifeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCityLife;
    @NonNull
    public final SwipeRefreshLayout srlCityLife;
    @NonNull
    public final TextView tvPush;

    /**
     * The view arguments are stored in order, so a subclass must pass them as rvCityLife,
     * srlCityLife, tvPush.
     */
    protected FragmentCityLifeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvCityLife
        , SwipeRefreshLayout srlCityLife
        , TextView tvPush
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCityLife = rvCityLife;
        this.srlCityLife = srlCityLife;
        this.tvPush = tvPush;
    }

    @NonNull
    public static FragmentCityLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCityLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentCityLifeBinding>inflate(inflater, R.layout.fragment_city_life, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCityLifeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCityLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the returned tree is detached.
        return DataBindingUtil.<FragmentCityLifeBinding>inflate(inflater, R.layout.fragment_city_life, null, false, component);
    }
    public static FragmentCityLifeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCityLifeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks the binding up by layout id and casts it; a view from another layout would not
        // yield this type.
        return (FragmentCityLifeBinding)bind(component, view, R.layout.fragment_city_life);
    }
}
