/*
 * Declares the typed view holder for the integral rules layout. It exposes a list, its
 * pull-to-refresh container and the binding of an included title bar, each as a final field. Every
 * static inflate and bind method resolves to the activity_integral_rules resource and returns the
 * concrete subclass the data binding runtime picks for it. Forms without a component pass
 * DataBindingUtil's default one. The constructor only stores the views it is handed, so the caller
 * must supply views already found in the inflated tree.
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

public abstract class ActivityIntegralRulesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRules;
    @NonNull
    public final SwipeRefreshLayout srlRules;
    /**
     * This field is the binding of the included title layout rather than a view, so the title's
     * own views are reached through it.
     */
    @NonNull
    public final LayoutTitleWebBinding title;

    protected ActivityIntegralRulesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           RecyclerView rvRules, SwipeRefreshLayout srlRules, LayoutTitleWebBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRules = rvRules;
        this.srlRules = srlRules;
        this.title = title;
        // Registers the included binding as contained in this one, so the runtime treats the pair
        // as one tree. It must come after the assignment, because it reads this.title.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityIntegralRulesBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralRulesBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated view is added to root. Passing a root with
        // attachToRoot false only lets the outer element's layout parameters resolve against it.
        return DataBindingUtil.<ActivityIntegralRulesBinding>inflate(inflater, R.layout.activity_integral_rules, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntegralRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralRulesBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent component) {
        // Passes a null parent and never attaches, so the caller must place the returned root view
        // itself.
        return DataBindingUtil.<ActivityIntegralRulesBinding>inflate(inflater, R.layout.activity_integral_rules, null, false, component);
    }

    public static ActivityIntegralRulesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIntegralRulesBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent component) {
        // The cast holds only for a view that was inflated from activity_integral_rules.
        return (ActivityIntegralRulesBinding)bind(component, view, R.layout.activity_integral_rules);
    }
}
