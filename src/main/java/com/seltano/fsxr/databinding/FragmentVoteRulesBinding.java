/*
 * Exposes a RecyclerView, a SwipeRefreshLayout and a WebView from R.layout.fragment_vote_rules as
 * public final fields, and supplies static factories returning this binding. Each inflate overload
 * ends in DataBindingUtil.inflate for that layout, with the default DataBindingComponent, a null
 * parent and attachToRoot false filled in where omitted. Each bind overload builds the binding
 * over a view already inflated, and the protected constructor stores the views the subclass
 * located.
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
import android.webkit.WebView;

import com.seltano.fsxr.R;

public abstract class FragmentVoteRulesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvNetToutiao;
    @NonNull
    public final SwipeRefreshLayout srlNetToutiao;
    /**
     * Assigned from the view with id web located by the subclass.
     */
    @NonNull
    public final WebView web;

    protected FragmentVoteRulesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvNetToutiao
        , SwipeRefreshLayout srlNetToutiao
        , WebView web
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNetToutiao = rvNetToutiao;
        this.srlNetToutiao = srlNetToutiao;
        this.web = web;
    }

    @NonNull
    public static FragmentVoteRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVoteRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return DataBindingUtil.<FragmentVoteRulesBinding>inflate(inflater, R.layout.fragment_vote_rules, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVoteRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVoteRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is supplied, so the view comes back detached.
        return DataBindingUtil.<FragmentVoteRulesBinding>inflate(inflater, R.layout.fragment_vote_rules, null, false, component);
    }
    public static FragmentVoteRulesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVoteRulesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks the binding up by layout id; the cast narrows it to this type.
        return (FragmentVoteRulesBinding)bind(component, view, R.layout.fragment_vote_rules);
    }
}
