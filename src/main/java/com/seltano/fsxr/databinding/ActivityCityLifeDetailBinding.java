/*
 * Gives typed access to the activity_city_life_detail layout: an included title binding, a
 * RecyclerView, a FrameLayout, an ImageView and five TextViews. The inflate overloads create the
 * layout and binding together, using DataBindingUtil's default component when none is given. bind
 * wraps a view already inflated from that layout. Subclasses hand every view to the protected
 * constructor, which stores each one in a final field.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class ActivityCityLifeDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flVideo;
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLifeTitle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ImageView video;

    /**
     * Parameters come in alphabetical name order. Five TextViews share one type, so two passed in
     * swapped positions still compile and silently swap the fields.
     */
    protected ActivityCityLifeDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flVideo
        , LayoutTitleBinding llTitle
        , RecyclerView rvImg
        , TextView tvContent
        , TextView tvLifeTitle
        , TextView tvName
        , TextView tvPhone
        , TextView tvTime
        , ImageView video
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideo = flVideo;
        this.llTitle = llTitle;
        // Makes the included title binding a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.llTitle);
        this.rvImg = rvImg;
        this.tvContent = tvContent;
        this.tvLifeTitle = tvLifeTitle;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
        // Every view field is final and set only here, so the views a binding exposes stay fixed
        // after construction.
        this.video = video;
    }

    @NonNull
    public static ActivityCityLifeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCityLifeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityCityLifeDetailBinding>inflate(inflater, R.layout.activity_city_life_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCityLifeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCityLifeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Returns an unattached view: a null parent and false mean the root's XML layout params
        // are not resolved.
        return DataBindingUtil.<ActivityCityLifeDetailBinding>inflate(inflater, R.layout.activity_city_life_detail, null, false, component);
    }
    public static ActivityCityLifeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCityLifeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for views inflated from activity_city_life_detail.
        return (ActivityCityLifeDetailBinding)bind(component, view, R.layout.activity_city_life_detail);
    }
}
