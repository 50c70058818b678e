/*
 * Gives a typed way to get a binding for activity_live_look_back, with ten public final fields:
 * nine views and llTitle, a LayoutTitleBinding for an included title layout. The constructor
 * stores the fields and registers llTitle with setContainedBinding, so the title binding works as
 * a child of this one. ActivityLiveLookBackBindingImpl then forwards invalidation, pending-work
 * checks, the lifecycle owner and execution to that child. The static overloads fill in the
 * default DataBindingComponent or a null parent and end in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_live_look_back.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.fsxr.R;

public abstract class ActivityLiveLookBackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvChat;
    @NonNull
    public final SwipeRefreshLayout srlChat;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvIntroduction;
    @NonNull
    public final TextView tvLiveIntroduction;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final IjkVideoView video;
    @NonNull
    public final LinearLayout webLayout;

    /**
     * The subclass passes 1 for _localFieldCount, because llTitle is its one observed field; the
     * other parameters follow field-name order.
     */
    protected ActivityLiveLookBackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivShare
        , LayoutTitleBinding llTitle
        , RecyclerView rvChat
        , SwipeRefreshLayout srlChat
        , TextView tvChat
        , TextView tvIntroduction
        , TextView tvLiveIntroduction
        , TextView tvSubmit
        , IjkVideoView video
        , LinearLayout webLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShare = ivShare;
        this.llTitle = llTitle;
        // Must come after the assignment: it marks llTitle as contained by this binding, so rebind
        // requests from the title are routed through the outer binding.
        setContainedBinding(this.llTitle);
        this.rvChat = rvChat;
        this.srlChat = srlChat;
        this.tvChat = tvChat;
        this.tvIntroduction = tvIntroduction;
        this.tvLiveIntroduction = tvLiveIntroduction;
        this.tvSubmit = tvSubmit;
        this.video = video;
        this.webLayout = webLayout;
    }

    @NonNull
    public static ActivityLiveLookBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveLookBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root gives the layout params, and when attachToRoot is true it also receives the
        // inflated tree.
        return DataBindingUtil.<ActivityLiveLookBackBinding>inflate(inflater, R.layout.activity_live_look_back, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLiveLookBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveLookBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with a null parent, so the caller must attach binding.getRoot().
        return DataBindingUtil.<ActivityLiveLookBackBinding>inflate(inflater, R.layout.activity_live_look_back, null, false, component);
    }
    public static ActivityLiveLookBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLiveLookBackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id picks the binding type, and the cast relies on the view having been
        // inflated from activity_live_look_back.
        return (ActivityLiveLookBackBinding)bind(component, view, R.layout.activity_live_look_back);
    }
}
