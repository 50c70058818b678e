/*
 * Holds typed references for the activity_ranking layout: the included title binding and the
 * ranking list. It also provides the helpers that inflate that layout or look up the binding of an
 * inflated view. A concrete subclass supplies both through the protected constructor. Inflate
 * paths end in DataBindingUtil.inflate and bind paths in ViewDataBinding.bind, each with
 * R.layout.activity_ranking.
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

public abstract class ActivityRankingBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvRanking;

    /**
     * The base class receives the component, root and observed-field count; the references are
     * stored as passed.
     */
    protected ActivityRankingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , RecyclerView rvRanking
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        // Links the included title binding to this parent binding.
        setContainedBinding(this.llTitle);
        this.rvRanking = rvRanking;
    }

    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityRankingBinding>inflate(inflater, R.layout.activity_ranking, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller adds the root.
        return DataBindingUtil.<ActivityRankingBinding>inflate(inflater, R.layout.activity_ranking, null, false, component);
    }
    public static ActivityRankingBinding bind(@NonNull View view) {
        // Uses the default component to find the binding of an inflated activity_ranking view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRankingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The result is cast to this type, with the layout id identifying activity_ranking.
        return (ActivityRankingBinding)bind(component, view, R.layout.activity_ranking);
    }
}
