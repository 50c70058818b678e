/*
 * Holds the views of the activity_comment layout: a title include, a RecyclerView and a
 * SwipeRefreshLayout. It also offers inflate and bind helpers that all resolve through
 * R.layout.activity_comment. The included title is held as its own LayoutTitleBinding and
 * registered as contained, so its rebinding is driven by this binding.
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

/**
 * Fields are public and final, set once by the subclass constructor.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final SwipeRefreshLayout srlComment;

    protected ActivityCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , RecyclerView rvComment
        , SwipeRefreshLayout srlComment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // Must follow the assignment, because setContainedBinding needs the title binding in order
        // to attach it as a child of this one.
        setContainedBinding(this.llTitle);
        this.rvComment = rvComment;
        this.srlComment = srlComment;
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root may be null; in that case attachToRoot has nothing to attach to.
        return DataBindingUtil.<ActivityCommentBinding>inflate(inflater, R.layout.activity_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, giving an unattached view without parent layout params.
        return DataBindingUtil.<ActivityCommentBinding>inflate(inflater, R.layout.activity_comment, null, false, component);
    }
    public static ActivityCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds because the layout id selects this binding type.
        return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
    }
}
