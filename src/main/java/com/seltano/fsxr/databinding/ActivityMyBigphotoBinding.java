/*
 * Exposes the four id-bearing views of activity_my_bigphoto as final fields, including a
 * ScaleView, and provides inflate and bind factories for that layout. Overloads lacking a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent() and forward to the overload that
 * calls DataBindingUtil. ActivityMyBigphotoBindingImpl locates the views and supplies them through
 * the protected constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.seltano.fsxr.R;
import com.seltano.fsxr.view.ScaleView;

public abstract class ActivityMyBigphotoBinding extends ViewDataBinding {
    @NonNull
    public final ScaleView bigImg;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llSave;
    /**
     * The order bigImg, ivSave, llBack, llSave must match the order in which
     * ActivityMyBigphotoBindingImpl passes its slots.
     */
    protected ActivityMyBigphotoBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ScaleView bigImg, ImageView ivSave, LinearLayout llBack,
        LinearLayout llSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigImg = bigImg;
        this.ivSave = ivSave;
        this.llBack = llBack;
        this.llSave = llSave;
    }

    @NonNull
    public static ActivityMyBigphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBigphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMyBigphotoBinding>inflate(inflater, R.layout.activity_my_bigphoto, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyBigphotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBigphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and attachToRoot false, so the caller attaches the returned root itself.
        return DataBindingUtil.<ActivityMyBigphotoBinding>inflate(inflater, R.layout.activity_my_bigphoto, null, false, component);
    }
    public static ActivityMyBigphotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyBigphotoBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The cast is needed because the inherited bind returns ViewDataBinding.
        return (ActivityMyBigphotoBinding)bind(component, view, R.layout.activity_my_bigphoto);
    }
}
