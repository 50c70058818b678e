/*
 * Declares the typed holder for the life circle detail layout. It exposes eighteen members: a
 * custom head image, several text views, a video frame and image, two lists of different types,
 * several LinearLayout sections, and the included title binding. Static inflate and bind methods
 * resolve to activity_life_circle_detail and return the concrete subclass the runtime picks for
 * it. Overloads without a component use the default one. The constructor stores each view in its
 * field and links the title binding as contained.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.view.CircleImageView;
import com.seltano.fsxr.view.MyRecyclerView;

public abstract class ActivityLifeCircleDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flVideo;
    /**
     * This is a custom view type from the app's own view package, not a plain ImageView.
     */
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ImageView ivZan;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llCommentList;
    /**
     * This is the binding of the included title layout, not a view, so its views are reached
     * through it.
     */
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final LinearLayout llZan;
    @NonNull
    public final LinearLayout llZanList;
    /**
     * Uses the app's own RecyclerView subtype, while rvImg uses the support library RecyclerView.
     */
    @NonNull
    public final MyRecyclerView rvComment;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final TextView tvDzNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvZan;
    /**
     * Typed as a plain ImageView, separate from the flVideo frame.
     */
    @NonNull
    public final ImageView video;

    /**
     * Parameters follow field-name order, not layout order. Several share a type, so a subclass
     * that swaps two of them still compiles but binds the wrong view.
     */
    protected ActivityLifeCircleDetailBinding(DataBindingComponent _bindingComponent, View _root,
                                              int _localFieldCount, FrameLayout flVideo, CircleImageView ivHead, ImageView ivZan,
                                              LinearLayout llComment, LinearLayout llCommentList, LayoutTitleBinding llTitle,
                                              LinearLayout llZan, LinearLayout llZanList, MyRecyclerView rvComment, RecyclerView rvImg,
                                              TextView tvCommentNum, TextView tvDzNum, TextView tvName, TextView tvTag, TextView tvTime,
                                              TextView tvTitle, TextView tvZan, ImageView video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideo = flVideo;
        this.ivHead = ivHead;
        this.ivZan = ivZan;
        this.llComment = llComment;
        this.llCommentList = llCommentList;
        this.llTitle = llTitle;
        // Called right after llTitle is assigned, because it reads that field. It registers the
        // included binding as contained in this one.
        setContainedBinding(this.llTitle);
        this.llZan = llZan;
        this.llZanList = llZanList;
        this.rvComment = rvComment;
        this.rvImg = rvImg;
        this.tvCommentNum = tvCommentNum;
        this.tvDzNum = tvDzNum;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvZan = tvZan;
        this.video = video;
    }

    @NonNull
    public static ActivityLifeCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLifeCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated layout is also added to root.
        return DataBindingUtil.<ActivityLifeCircleDetailBinding>inflate(inflater, R.layout.activity_life_circle_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLifeCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLifeCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable DataBindingComponent component) {
        // Passes no parent and never attaches, so the caller adds the returned root itself.
        return DataBindingUtil.<ActivityLifeCircleDetailBinding>inflate(inflater, R.layout.activity_life_circle_detail, null, false, component);
    }

    public static ActivityLifeCircleDetailBinding bind(@NonNull View view) {
        // Fills in the default component and delegates.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLifeCircleDetailBinding bind(@NonNull View view,
                                                       @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from activity_life_circle_detail.
        return (ActivityLifeCircleDetailBinding)bind(component, view, R.layout.activity_life_circle_detail);
    }
}
