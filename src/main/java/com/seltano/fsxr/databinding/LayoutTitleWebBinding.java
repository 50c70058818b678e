/*
 * Typed view holder for layout_title_web, exposing a back container, a second container named
 * llMore and the title text view. The inflate overloads create a new view tree from
 * R.layout.layout_title_web, and the bind overloads wrap an existing one. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). A subclass passes the three views to the
 * protected constructor, so the fields are fixed once built.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class LayoutTitleWebBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views are supplied already found; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected LayoutTitleWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBack
        , LinearLayout llMore
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.llMore = llMore;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutTitleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTitleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root receives the layout only when attachToRoot is true.
        return DataBindingUtil.<LayoutTitleWebBinding>inflate(inflater, R.layout.layout_title_web, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTitleWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTitleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching; the caller adds the returned view.
        return DataBindingUtil.<LayoutTitleWebBinding>inflate(inflater, R.layout.layout_title_web, null, false, component);
    }
    public static LayoutTitleWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleWebBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast requires view to be the root of layout_title_web, the id used for lookup.
        return (LayoutTitleWebBinding)bind(component, view, R.layout.layout_title_web);
    }
}
