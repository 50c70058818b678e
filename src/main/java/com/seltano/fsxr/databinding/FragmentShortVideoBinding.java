/*
 * Gives typed access to the recycler view and swipe-refresh layout of fragment_short_video. It
 * builds the binding either by inflating that layout or by attaching to a view already inflated
 * from it. Every static factory hands R.layout.fragment_short_video to DataBindingUtil or
 * ViewDataBinding, and that id selects the concrete class. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentShortVideoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvShortVideo;
    @NonNull
    public final SwipeRefreshLayout srlShortVideo;

    /**
     * Takes the two views the subclass found. FragmentShortVideoBindingImpl passes 0 for
     * _localFieldCount, so the base class observes nothing.
     */
    protected FragmentShortVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvShortVideo
        , SwipeRefreshLayout srlShortVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvShortVideo = rvShortVideo;
        this.srlShortVideo = srlShortVideo;
    }

    @NonNull
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The parent and attach flag go to the inflater as given. attachToRoot true adds the tree
        // to root at once.
        return DataBindingUtil.<FragmentShortVideoBinding>inflate(inflater, R.layout.fragment_short_video, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with false means the returned root is detached and must be added by the
        // caller.
        return DataBindingUtil.<FragmentShortVideoBinding>inflate(inflater, R.layout.fragment_short_video, null, false, component);
    }
    public static FragmentShortVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShortVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is correct only for a view from fragment_short_video, because the base bind
        // resolves the class by that layout id.
        return (FragmentShortVideoBinding)bind(component, view, R.layout.fragment_short_video);
    }
}
