/*
 * Declares typed handles for the video detail layout. The layout holds a player view, a WebView
 * inside a scroll container, headline and counter texts, related and comment lists, like, collect,
 * comment and share rows, and an included web title binding. The constructor stores whatever views
 * the subclass passes and registers the title as a contained binding. The inflate and bind
 * overloads all reach DataBindingUtil with the same layout resource and differ only in parent,
 * attach flag and component.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.fsxr.R;

public abstract class ActivityVideoWebViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCollection;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final LinearLayout llCollection;
    @NonNull
    public final LinearLayout llComments;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final RecyclerView rvRelated;
    @NonNull
    public final NestedScrollView sl;
    /**
     * Holds the included title's binding, not a plain view; the subclass forwards invalidation,
     * pending checks and lifecycle owner to it.
     */
    @NonNull
    public final LayoutTitleWebBinding title;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDetailTitle;
    @NonNull
    public final TextView tvLookNum;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvVoice;
    @NonNull
    public final TextView tvZanNum;
    /**
     * Player view from the dueeeke video player library, located by id like the text and list
     * views.
     */
    @NonNull
    public final IjkVideoView video;
    /**
     * The article body is shown in this WebView, which sits below the headline texts in the
     * layout's slot order.
     */
    @NonNull
    public final WebView web;

    /**
     * _localFieldCount goes straight to ViewDataBinding and bounds how many observed fields the
     * subclass can register. The view parameters follow field order, not layout order, and each is
     * annotated NonNull, so the caller must supply every one.
     */
    protected ActivityVideoWebViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCollection
        , ImageView ivLike
        , LinearLayout llCollection
        , LinearLayout llComments
        , LinearLayout llLike
        , LinearLayout llShare
        , RecyclerView rvComment
        , RecyclerView rvRelated
        , NestedScrollView sl
        , LayoutTitleWebBinding title
        , TextView tvComment
        , TextView tvDate
        , TextView tvDetailTitle
        , TextView tvLookNum
        , TextView tvSource
        , TextView tvSubTitle
        , TextView tvSubmit
        , TextView tvVoice
        , TextView tvZanNum
        , IjkVideoView video
        , WebView web
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollection = ivCollection;
        this.ivLike = ivLike;
        this.llCollection = llCollection;
        this.llComments = llComments;
        this.llLike = llLike;
        this.llShare = llShare;
        this.rvComment = rvComment;
        this.rvRelated = rvRelated;
        this.sl = sl;
        this.title = title;
        // Registering the title as contained makes this binding its parent, so the title's rebind
        // requests go through this binding.
        setContainedBinding(this.title);
        this.tvComment = tvComment;
        this.tvDate = tvDate;
        this.tvDetailTitle = tvDetailTitle;
        this.tvLookNum = tvLookNum;
        this.tvSource = tvSource;
        this.tvSubTitle = tvSubTitle;
        this.tvSubmit = tvSubmit;
        this.tvVoice = tvVoice;
        this.tvZanNum = tvZanNum;
        this.video = video;
        this.web = web;
    }

    @NonNull
    public static ActivityVideoWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root supplies layout params and becomes the
        // parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates activity_video_web_view and returns the binding class
        // registered for that layout.
        return DataBindingUtil.<ActivityVideoWebViewBinding>inflate(inflater, R.layout.activity_video_web_view, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and attachToRoot false: the returned root is detached and gets no layout
        // params from a container.
        return DataBindingUtil.<ActivityVideoWebViewBinding>inflate(inflater, R.layout.activity_video_web_view, null, false, component);
    }
    public static ActivityVideoWebViewBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVideoWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The superclass resolves the binding for the view and layout id, and the result is cast
        // to this type.
        return (ActivityVideoWebViewBinding)bind(component, view, R.layout.activity_video_web_view);
    }
}
