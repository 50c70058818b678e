/*
 * Holds the ViewPager, save LinearLayout and counter TextView of the activity_my_photo_list
 * layout, and offers static ways to obtain a binding. Four inflate overloads go through
 * DataBindingUtil with that layout id, and two bind overloads wrap a view already inflated from
 * it. This binding has no included binding, so the constructor only stores the three views.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class ActivityMyPhotoListBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager imgViewPage;
    @NonNull
    public final LinearLayout llSave;
    @NonNull
    public final TextView tvNum;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its table of observed fields.
     */
    protected ActivityMyPhotoListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ViewPager imgViewPage
        , LinearLayout llSave
        , TextView tvNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgViewPage = imgViewPage;
        this.llSave = llSave;
        this.tvNum = tvNum;
    }

    /**
     * Overloads without a component fall back to DataBindingUtil's default component. The
     * root-less pair inflates with a null parent and attachToRoot false.
     */
    @NonNull
    public static ActivityMyPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMyPhotoListBinding>inflate(inflater, R.layout.activity_my_photo_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMyPhotoListBinding>inflate(inflater, R.layout.activity_my_photo_list, null, false, component);
    }
    /**
     * Binds a view inflated from activity_my_photo_list and casts the result to this type.
     */
    public static ActivityMyPhotoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyPhotoListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityMyPhotoListBinding)bind(component, view, R.layout.activity_my_photo_list);
    }
}
