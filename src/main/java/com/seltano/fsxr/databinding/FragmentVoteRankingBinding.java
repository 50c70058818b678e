/*
 * Gives typed access to the RecyclerView and SwipeRefreshLayout in R.layout.fragment_vote_ranking
 * and provides the static entry points that create this binding. Four inflate overloads reduce to
 * two DataBindingUtil.inflate calls: one honours the caller's parent and attach flag, and one
 * passes a null parent and false. Two bind overloads build the binding for an existing view. Both
 * paths substitute DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class FragmentVoteRankingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvNetToutiao;
    @NonNull
    public final SwipeRefreshLayout srlNetToutiao;

    protected FragmentVoteRankingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvNetToutiao
        , SwipeRefreshLayout srlNetToutiao
    ) {
        // The fields are final, so each is set exactly once here from the views the subclass
        // found.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNetToutiao = rvNetToutiao;
        this.srlNetToutiao = srlNetToutiao;
    }

    @NonNull
    public static FragmentVoteRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVoteRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only contributes layout parameters.
        return DataBindingUtil.<FragmentVoteRankingBinding>inflate(inflater, R.layout.fragment_vote_ranking, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVoteRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVoteRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The result is detached; the root view has no parent.
        return DataBindingUtil.<FragmentVoteRankingBinding>inflate(inflater, R.layout.fragment_vote_ranking, null, false, component);
    }
    public static FragmentVoteRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVoteRankingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Resolves the binding by layout id and narrows it to this type.
        return (FragmentVoteRankingBinding)bind(component, view, R.layout.fragment_vote_ranking);
    }
}
