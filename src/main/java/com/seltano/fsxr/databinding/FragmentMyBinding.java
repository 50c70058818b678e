/*
 * Abstract binding for R.layout.fragment_my that exposes thirteen child views as public final
 * fields, filled once by the constructor. Its static factories inflate the layout or bind an
 * existing view. Overloads lacking a DataBindingComponent substitute DataBindingUtil's default and
 * delegate onward.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class FragmentMyBinding extends ViewDataBinding {
    /**
     * These fields are set only in the constructor, so they keep the views given at creation.
     */
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llFans;
    @NonNull
    public final LinearLayout llFollow;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llInvitation;
    @NonNull
    public final RelativeLayout rlComments;
    @NonNull
    public final RelativeLayout rlDy;
    @NonNull
    public final RelativeLayout rlMyCollect;
    @NonNull
    public final RelativeLayout rlMyLike;
    @NonNull
    public final RelativeLayout rlSet;
    @NonNull
    public final RelativeLayout rlTask;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;

    /**
     * Parameters follow the alphabetical order of the fields, not layout order. Several share a
     * type (four LinearLayouts and six RelativeLayouts), so swapped arguments from a subclass
     * would still compile and would wire the wrong view to a field.
     */
    protected FragmentMyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHead
        , LinearLayout llFans
        , LinearLayout llFollow
        , LinearLayout llInfo
        , LinearLayout llInvitation
        , RelativeLayout rlComments
        , RelativeLayout rlDy
        , RelativeLayout rlMyCollect
        , RelativeLayout rlMyLike
        , RelativeLayout rlSet
        , RelativeLayout rlTask
        , TextView tvInfo
        , TextView tvName
    ) {
        // The base class receives only the component, root and local field count. The views are
        // kept here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.llFans = llFans;
        this.llFollow = llFollow;
        this.llInfo = llInfo;
        this.llInvitation = llInvitation;
        this.rlComments = rlComments;
        this.rlDy = rlDy;
        this.rlMyCollect = rlMyCollect;
        this.rlMyLike = rlMyLike;
        this.rlSet = rlSet;
        this.rlTask = rlTask;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Builds the binding through DataBindingUtil.inflate for R.layout.fragment_my, honoring
        // root and attachToRoot.
        return DataBindingUtil.<FragmentMyBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent the result is not attached, so the caller must add the root.
        return DataBindingUtil.<FragmentMyBinding>inflate(inflater, R.layout.fragment_my, null, false, component);
    }
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of a fragment_my layout, or the cast to FragmentMyBinding fails.
        return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
    }
}
