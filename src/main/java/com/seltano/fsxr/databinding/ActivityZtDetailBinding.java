/*
 * Exposes five views of the activity_zt_detail layout as public final fields: an ImageView, two
 * LinearLayouts, a RecyclerView and a SwipeRefreshLayout. Instances come from the static inflate
 * overloads, which build the tree from the layout resource, or from bind, which wraps an existing
 * tree inflated from that layout. The overloads without a component pass DataBindingUtil's default
 * one. The concrete subclass locates each view in the inflated tree and passes them all to the
 * protected constructor in a fixed order.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.seltano.fsxr.R;

public abstract class ActivityZtDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivZt;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llVillage;
    @NonNull
    public final RecyclerView rvNews;
    @NonNull
    public final SwipeRefreshLayout srlNews;

    /**
     * The view arguments are stored in the order given, so a subclass must pass them as ivZt,
     * llBack, llVillage, rvNews, srlNews.
     */
    protected ActivityZtDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivZt
        , LinearLayout llBack
        , LinearLayout llVillage
        , RecyclerView rvNews
        , SwipeRefreshLayout srlNews
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivZt = ivZt;
        this.llBack = llBack;
        this.llVillage = llVillage;
        this.rvNews = rvNews;
        this.srlNews = srlNews;
    }

    @NonNull
    public static ActivityZtDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZtDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityZtDetailBinding>inflate(inflater, R.layout.activity_zt_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityZtDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZtDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passing null and false inflates a detached tree with no parent layout parameters.
        return DataBindingUtil.<ActivityZtDetailBinding>inflate(inflater, R.layout.activity_zt_detail, null, false, component);
    }
    public static ActivityZtDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityZtDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // bind resolves the binding by layout id and returns a ViewDataBinding, hence the cast;
        // the view must be from activity_zt_detail.
        return (ActivityZtDetailBinding)bind(component, view, R.layout.activity_zt_detail);
    }
}
