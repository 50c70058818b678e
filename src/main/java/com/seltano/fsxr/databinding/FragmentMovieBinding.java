/*
 * Abstract binding for the movie fragment layout that exposes its RecyclerView. Its static
 * factories inflate R.layout.fragment_movie or bind an already inflated view. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default component on to the overload that takes one.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltano.fsxr.R;

public abstract class FragmentMovieBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvMovie;

    /**
     * The mapped RecyclerView comes from the subclass, and _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentMovieBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvMovie
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMovie = rvMovie;
    }

    @NonNull
    public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id, root and attachToRoot are all handed to DataBindingUtil.inflate, which
        // builds the binding for R.layout.fragment_movie.
        return DataBindingUtil.<FragmentMovieBinding>inflate(inflater, R.layout.fragment_movie, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attaching: the caller gets a detached root view and must add it itself.
        return DataBindingUtil.<FragmentMovieBinding>inflate(inflater, R.layout.fragment_movie, null, false, component);
    }
    public static FragmentMovieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMovieBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must belong to a fragment_movie layout for the cast to this type to hold.
        return (FragmentMovieBinding)bind(component, view, R.layout.fragment_movie);
    }
}
