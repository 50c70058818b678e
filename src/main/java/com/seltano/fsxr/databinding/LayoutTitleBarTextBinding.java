/*
 * Typed view holder for layout_title_bar_text, exposing a back container, a right-hand container
 * and the right-hand text view. The inflate overloads create a new view tree, and the bind
 * overloads wrap one that already exists. Both routes use R.layout.layout_title_bar_text. The
 * variants without a component argument fill it in with DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the three views to the protected constructor, so each field is set once and
 * never changes.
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

public abstract class LayoutTitleBarTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final TextView tvRight;

    /**
     * The views come in already found; _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected LayoutTitleBarTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBack
        , LinearLayout llRight
        , TextView tvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.llRight = llRight;
        this.tvRight = tvRight;
    }

    @NonNull
    public static LayoutTitleBarTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTitleBarTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated layout is added to root; with false, root is only
        // consulted and nothing is attached.
        return DataBindingUtil.<LayoutTitleBarTextBinding>inflate(inflater, R.layout.layout_title_bar_text, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTitleBarTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTitleBarTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil.<LayoutTitleBarTextBinding>inflate(inflater, R.layout.layout_title_bar_text, null, false, component);
    }
    public static LayoutTitleBarTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleBarTextBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on view being the root of a layout_title_bar_text layout, as bind is
        // looked up by that id.
        return (LayoutTitleBarTextBinding)bind(component, view, R.layout.layout_title_bar_text);
    }
}
