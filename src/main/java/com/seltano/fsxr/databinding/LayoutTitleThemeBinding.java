/*
 * Typed holder for layout_title_theme with no fields for child views, only the root and other
 * state from ViewDataBinding. The inflate overloads inflate R.layout.layout_title_theme, and the
 * bind overloads wrap an existing view of that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.seltano.fsxr.R;

public abstract class LayoutTitleThemeBinding extends ViewDataBinding {

    /**
     * Only the base arguments are needed, as the layout exposes no child view.
     */
    protected LayoutTitleThemeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutTitleThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTitleThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Attaches to root only when attachToRoot is true; otherwise root is just consulted.
        return DataBindingUtil.<LayoutTitleThemeBinding>inflate(inflater, R.layout.layout_title_theme, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTitleThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTitleThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the returned view is free and must be added by the caller.
        return DataBindingUtil.<LayoutTitleThemeBinding>inflate(inflater, R.layout.layout_title_theme, null, false, component);
    }
    public static LayoutTitleThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleThemeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Assumes view is the root of layout_title_theme; bind looks it up by that id.
        return (LayoutTitleThemeBinding)bind(component, view, R.layout.layout_title_theme);
    }
}
