/*
 * Declares the typed holder for the video play layout, which exposes a back container and a video
 * player view. Unlike the other screens here, it has no included binding. Its constructor
 * therefore stores the two views and links nothing as contained. Every static inflate and bind
 * method resolves to activity_life_video_play, and forms without a component use DataBindingUtil's
 * default one.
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

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.fsxr.R;

public abstract class ActivityLifeVideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBack;
    /**
     * This view comes from an external player library rather than from the platform widgets.
     */
    @NonNull
    public final IjkVideoView video;

    protected ActivityLifeVideoPlayBinding(DataBindingComponent _bindingComponent, View _root,
                                           int _localFieldCount, LinearLayout llBack, IjkVideoView video) {
        // No setContainedBinding call follows, because neither field is a binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.video = video;
    }

    @NonNull
    public static ActivityLifeVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLifeVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the caller must add the returned root view itself.
        return DataBindingUtil.<ActivityLifeVideoPlayBinding>inflate(inflater, R.layout.activity_life_video_play, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLifeVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLifeVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent component) {
        // Uses a null parent and never attaches, so the caller places the root view.
        return DataBindingUtil.<ActivityLifeVideoPlayBinding>inflate(inflater, R.layout.activity_life_video_play, null, false, component);
    }

    public static ActivityLifeVideoPlayBinding bind(@NonNull View view) {
        // Fills in the default component and delegates.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLifeVideoPlayBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from activity_life_video_play.
        return (ActivityLifeVideoPlayBinding)bind(component, view, R.layout.activity_life_video_play);
    }
}
