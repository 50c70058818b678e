/*
 * Declares the abstract binding for item_short_video_list, exposing five views as final fields: an
 * ImageView, two LinearLayouts, a RelativeLayout and a TextView. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given and then delegate. Each
 * path therefore reaches a call with R.layout.item_short_video_list.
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

public abstract class ItemShortVideoListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final RelativeLayout rlShortVideo;
    @NonNull
    public final TextView tvComment;
    /**
     * Stores the views in the order the subclass passes its casts, and hands the count of observed
     * fields to ViewDataBinding unchanged.
     */
    protected ItemShortVideoListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover
        , LinearLayout llComment
        , LinearLayout llShare
        , RelativeLayout rlShortVideo
        , TextView tvComment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.llComment = llComment;
        this.llShare = llShare;
        this.rlShortVideo = rlShortVideo;
        this.tvComment = tvComment;
    }
    @NonNull
    public static ItemShortVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShortVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemShortVideoListBinding>inflate(inflater, R.layout.item_short_video_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShortVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShortVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the top view's layout_ attributes have nothing to resolve
        // against until it is attached.
        return DataBindingUtil.<ItemShortVideoListBinding>inflate(inflater, R.layout.item_short_video_list, null, false, component);
    }
    public static ItemShortVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast is valid only for a view inflated from R.layout.item_short_video_list.
     */
    public static ItemShortVideoListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemShortVideoListBinding)bind(component, view, R.layout.item_short_video_list);
    }
}
