/*
 * Exposes the views of R.layout.fragment_township as typed fields and offers static factories for
 * the binding. The inflate overloads all funnel into DataBindingUtil.inflate with that layout id.
 * Where the caller gives no DataBindingComponent, the default one is filled in; where the caller
 * gives no parent, null is passed. The bind overloads wrap a view that is already inflated, and
 * subclasses pass the views they found into the protected constructor.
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

public abstract class FragmentTownshipBinding extends ViewDataBinding {
    /**
     * This is the binding of an included layout rather than a plain view. The constructor
     * registers it through setContainedBinding, so this binding becomes its container.
     */
    @NonNull
    public final LayoutTitleBarBackBinding llTitle;
    @NonNull
    public final RecyclerView rvTownship;
    @NonNull
    public final SwipeRefreshLayout srlTownship;

    protected FragmentTownshipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBarBackBinding llTitle
        , RecyclerView rvTownship
        , SwipeRefreshLayout srlTownship
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        setContainedBinding(this.llTitle);
        this.rvTownship = rvTownship;
        this.srlTownship = srlTownship;
    }

    @NonNull
    public static FragmentTownshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTownshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentTownshipBinding>inflate(inflater, R.layout.fragment_township, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTownshipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTownshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // has no parent-derived layout parameters.
        return DataBindingUtil.<FragmentTownshipBinding>inflate(inflater, R.layout.fragment_township, null, false, component);
    }
    public static FragmentTownshipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTownshipBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects which binding is built for the view; the cast narrows the result
        // to this type.
        return (FragmentTownshipBinding)bind(component, view, R.layout.fragment_township);
    }
}
