/*
 * Declares final fields for the sixteen id-bearing views of activity_my (a CircleImageView, two
 * TextViews, and linear and relative layouts), plus static factories that inflate the layout or
 * bind an existing view. Factory overloads without a DataBindingComponent supply
 * DataBindingUtil.getDefaultComponent() and forward to the overload that calls DataBindingUtil.
 * ActivityMyBindingImpl finds the views and hands them to the protected constructor, which assigns
 * each field once.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.view.CircleImageView;

public abstract class ActivityMyBinding extends ViewDataBinding {
    /**
     * CircleImageView comes from the app's own view package rather than the platform.
     */
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llFans;
    @NonNull
    public final LinearLayout llFollow;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llInvitation;
    @NonNull
    public final LinearLayout llMy;
    @NonNull
    public final RelativeLayout rlComments;
    @NonNull
    public final RelativeLayout rlDy;
    @NonNull
    public final RelativeLayout rlMy;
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
     * Parameters follow field order, and ActivityMyBindingImpl must pass its slots in exactly this
     * order or views end up in the wrong fields.
     */
    protected ActivityMyBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, CircleImageView ivHead, LinearLayout llBack, LinearLayout llFans,
        LinearLayout llFollow, LinearLayout llInfo, LinearLayout llInvitation, LinearLayout llMy,
        RelativeLayout rlComments, RelativeLayout rlDy, RelativeLayout rlMy,
        RelativeLayout rlMyCollect, RelativeLayout rlMyLike, RelativeLayout rlSet,
        RelativeLayout rlTask, TextView tvInfo, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.llBack = llBack;
        this.llFans = llFans;
        this.llFollow = llFollow;
        this.llInfo = llInfo;
        this.llInvitation = llInvitation;
        this.llMy = llMy;
        this.rlComments = rlComments;
        this.rlDy = rlDy;
        this.rlMy = rlMy;
        this.rlMyCollect = rlMyCollect;
        this.rlMyLike = rlMyLike;
        this.rlSet = rlSet;
        this.rlTask = rlTask;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }

    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component fills in for the missing argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMyBinding>inflate(inflater, R.layout.activity_my, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent, so the caller places binding.getRoot() itself, for example
        // through setContentView.
        return DataBindingUtil.<ActivityMyBinding>inflate(inflater, R.layout.activity_my, null, false, component);
    }
    public static ActivityMyBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_my.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Casts because the inherited bind is typed as ViewDataBinding.
        return (ActivityMyBinding)bind(component, view, R.layout.activity_my);
    }
}
