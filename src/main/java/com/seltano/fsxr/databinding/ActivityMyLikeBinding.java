/*
 * Exposes the views of activity_my_like (an included title binding, a SwipeRefreshLayout and a
 * RecyclerView) as typed fields, named rvCollect and srlCollect. Static factories either inflate
 * that layout or attach to a view already inflated from it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_my_like, and both bind overloads end in the
 * base-class bind for that id. When no component is passed, DataBindingUtil.getDefaultComponent()
 * is used. The binding library chooses the concrete subclass.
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

public abstract class ActivityMyLikeBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvCollect;
    @NonNull
    public final SwipeRefreshLayout srlCollect;

    protected ActivityMyLikeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , RecyclerView rvCollect
        , SwipeRefreshLayout srlCollect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // Registers the title as a contained child so its rebinds follow this binding; it must
        // come after the field assignment.
        setContainedBinding(this.llTitle);
        this.rvCollect = rvCollect;
        // The subclass supplies the RecyclerView before the SwipeRefreshLayout, so callers of this
        // constructor must keep that argument order.
        this.srlCollect = srlCollect;
    }

    @NonNull
    public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return DataBindingUtil.<ActivityMyLikeBinding>inflate(inflater, R.layout.activity_my_like, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The returned tree has no parent, so the caller must place binding.getRoot() itself.
        return DataBindingUtil.<ActivityMyLikeBinding>inflate(inflater, R.layout.activity_my_like, null, false, component);
    }
    public static ActivityMyLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyLikeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id picks the binding class, so the cast is valid only for views inflated from
        // activity_my_like.
        return (ActivityMyLikeBinding)bind(component, view, R.layout.activity_my_like);
    }
}
