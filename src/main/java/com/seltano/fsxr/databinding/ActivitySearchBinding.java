/*
 * Gives typed access to the views of the search layout. These are a search input; cancel, delete
 * and search icons; the containers llCancle, llDel, llSearchList and llVoice; two RecyclerViews,
 * rvSearch and rvTag; a SwipeRefreshLayout; and a back label. The static inflate and bind methods
 * pass R.layout.activity_search to DataBindingUtil. The library then builds the binding registered
 * for that layout id and fills these final fields through the protected constructor. The layout
 * has no include, so no contained binding is registered.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llCancle;
    @NonNull
    public final LinearLayout llDel;
    @NonNull
    public final LinearLayout llSearchList;
    @NonNull
    public final LinearLayout llVoice;
    @NonNull
    public final RecyclerView rvSearch;
    @NonNull
    public final RecyclerView rvTag;
    @NonNull
    public final SwipeRefreshLayout srlSearch;
    @NonNull
    public final TextView tvBack;

    /**
     * Receives the twelve views already resolved from the inflated tree. _localFieldCount is how
     * many observable objects ViewDataBinding will track.
     */
    protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , ImageView ivCancel
        , ImageView ivDel
        , ImageView ivSearch
        , LinearLayout llCancle
        , LinearLayout llDel
        , LinearLayout llSearchList
        , LinearLayout llVoice
        , RecyclerView rvSearch
        , RecyclerView rvTag
        , SwipeRefreshLayout srlSearch
        , TextView tvBack
    ) {
        // The superclass must be set up before the fields are assigned, as Java requires the super
        // call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivCancel = ivCancel;
        this.ivDel = ivDel;
        this.ivSearch = ivSearch;
        this.llCancle = llCancle;
        this.llDel = llDel;
        this.llSearchList = llSearchList;
        this.llVoice = llVoice;
        this.rvSearch = rvSearch;
        this.rvTag = rvTag;
        this.srlSearch = srlSearch;
        this.tvBack = tvBack;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot true adds the layout to root; false with
     * a non-null root takes only layout parameters from it.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates inflation and binding creation to DataBindingUtil in one call, using the given
     * component.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and false, producing a detached tree without parent-based layout
     * parameters.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, null, false, component);
    }
    /**
     * Wraps an already inflated activity_search tree using the default component.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for views inflated from activity_search, since the binding is looked
        // up by this layout id.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
