/*
 * Holds typed references to the views of the activity_public_blog layout: the included title
 * binding, two lists and the swipe-refresh container. It also provides helpers that inflate that
 * layout or look up the binding of an inflated view. A concrete subclass fills the fields through
 * the protected constructor. All inflate paths reach DataBindingUtil.inflate with
 * R.layout.activity_public_blog, and both bind paths reach ViewDataBinding.bind with the same id.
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
import com.seltano.fsxr.view.MyRecyclerView;

public abstract class ActivityPublicBlogBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;
    /**
     * The blog list, typed as a plain RecyclerView.
     */
    @NonNull
    public final RecyclerView rvBlog;
    /**
     * The book list, typed as the project's MyRecyclerView rather than a plain RecyclerView.
     */
    @NonNull
    public final MyRecyclerView rvBook;
    @NonNull
    public final SwipeRefreshLayout srlPublicBlog;

    /**
     * The base class receives the component, root and observed-field count; the views are stored
     * as passed.
     */
    protected ActivityPublicBlogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , RecyclerView rvBlog
        , MyRecyclerView rvBook
        , SwipeRefreshLayout srlPublicBlog
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // Links the included title binding to this parent binding.
        setContainedBinding(this.llTitle);
        this.rvBlog = rvBlog;
        this.rvBook = rvBook;
        this.srlPublicBlog = srlPublicBlog;
    }

    @NonNull
    public static ActivityPublicBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublicBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityPublicBlogBinding>inflate(inflater, R.layout.activity_public_blog, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPublicBlogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublicBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Parent is null and attachToRoot is false, so the returned root is unattached.
        return DataBindingUtil.<ActivityPublicBlogBinding>inflate(inflater, R.layout.activity_public_blog, null, false, component);
    }
    public static ActivityPublicBlogBinding bind(@NonNull View view) {
        // Uses the default component to find the binding for a view inflated from
        // activity_public_blog.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPublicBlogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The result is cast to this type, with the layout id identifying activity_public_blog.
        return (ActivityPublicBlogBinding)bind(component, view, R.layout.activity_public_blog);
    }
}
