/*
 * Gives typed, final references to the views of the activity_music_list layout, plus static
 * factories that produce a binding for that layout. Each inflate overload without a
 * DataBindingComponent fills in DataBindingUtil.getDefaultComponent() and forwards to the matching
 * overload that calls DataBindingUtil. The bind factories work on a view tree that was already
 * inflated. The concrete subclass finds every view and hands them to the protected constructor, so
 * all fields are set once, before any caller sees the binding.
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.view.lrcview.LrcView;

/**
 * Abstract, so only a subclass that has located every view can be built; callers get instances
 * through inflate or bind rather than a constructor.
 */
public abstract class ActivityMusicListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llDown;
    @NonNull
    public final LinearLayout llMusicList;
    @NonNull
    public final LinearLayout llMusicListBtn;
    @NonNull
    public final LinearLayout llplay;
    /**
     * The type here comes from the app's own lrcview package, unlike the platform widgets around
     * it.
     */
    @NonNull
    public final LrcView lrcView;
    @NonNull
    public final TextView musicArtistTv;
    @NonNull
    public final ImageView musicBgImgv;
    @NonNull
    public final TextView musicCurrentTv;
    @NonNull
    public final ImageView musicDiscImagv;
    @NonNull
    public final LinearLayout musicLinlayout;
    @NonNull
    public final ImageView musicNeedleImag;
    @NonNull
    public final ImageView musicNextImgv;
    @NonNull
    public final ImageView musicPauseImgv;
    @NonNull
    public final ImageView musicPlayBtnList;
    @NonNull
    public final ImageView musicPlayBtnLoopImg;
    @NonNull
    public final ImageView musicPrevImgv;
    @NonNull
    public final RelativeLayout musicRelativelayout;
    @NonNull
    public final SeekBar musicSeekbar;
    @NonNull
    public final TextView musicTitleTv;
    @NonNull
    public final TextView musicTotalTv;
    @NonNull
    public final RelativeLayout rlMusic;
    /**
     * Declared as a RecyclerView, while rlMusic just above is a RelativeLayout, so the shared
     * prefix says nothing about the type.
     */
    @NonNull
    public final RecyclerView rlMusicList;
    @NonNull
    public final SwipeRefreshLayout srlMusic;
    /**
     * Receives each view already cast by the subclass. The parameter order must match the order in
     * which the subclass passes its array slots, or views land in the wrong fields or fail the
     * cast there.
     */
    protected ActivityMusicListBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llBack, LinearLayout llDown, LinearLayout llMusicList,
        LinearLayout llMusicListBtn, LinearLayout llplay, LrcView lrcView,
        TextView musicArtistTv, ImageView musicBgImgv, TextView musicCurrentTv,
        ImageView musicDiscImagv, LinearLayout musicLinlayout, ImageView musicNeedleImag,
        ImageView musicNextImgv, ImageView musicPauseImgv, ImageView musicPlayBtnList,
        ImageView musicPlayBtnLoopImg, ImageView musicPrevImgv, RelativeLayout musicRelativelayout,
        SeekBar musicSeekbar, TextView musicTitleTv, TextView musicTotalTv, RelativeLayout rlMusic,
        RecyclerView rlMusicList, SwipeRefreshLayout srlMusic) {
        // _localFieldCount sizes the base class's tracking of observed fields;
        // ActivityMusicListBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.llDown = llDown;
        this.llMusicList = llMusicList;
        this.llMusicListBtn = llMusicListBtn;
        this.llplay = llplay;
        this.lrcView = lrcView;
        this.musicArtistTv = musicArtistTv;
        this.musicBgImgv = musicBgImgv;
        this.musicCurrentTv = musicCurrentTv;
        this.musicDiscImagv = musicDiscImagv;
        this.musicLinlayout = musicLinlayout;
        this.musicNeedleImag = musicNeedleImag;
        this.musicNextImgv = musicNextImgv;
        this.musicPauseImgv = musicPauseImgv;
        this.musicPlayBtnList = musicPlayBtnList;
        this.musicPlayBtnLoopImg = musicPlayBtnLoopImg;
        this.musicPrevImgv = musicPrevImgv;
        this.musicRelativelayout = musicRelativelayout;
        this.musicSeekbar = musicSeekbar;
        this.musicTitleTv = musicTitleTv;
        this.musicTotalTv = musicTotalTv;
        this.rlMusic = rlMusic;
        this.rlMusicList = rlMusicList;
        this.srlMusic = srlMusic;
    }

    @NonNull
    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, which is null unless one has been set, so
        // callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates R.layout.activity_music_list; root and attachToRoot mean the same as for
        // LayoutInflater.inflate.
        return DataBindingUtil.<ActivityMusicListBinding>inflate(inflater, R.layout.activity_music_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the caller must place
        // binding.getRoot() into a parent or set it as content itself.
        return DataBindingUtil.<ActivityMusicListBinding>inflate(inflater, R.layout.activity_music_list, null, false, component);
    }
    public static ActivityMusicListBinding bind(@NonNull View view) {
        // Binds to a view already inflated from activity_music_list, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMusicListBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The inherited static bind is typed as ViewDataBinding, hence the cast to this class.
        return (ActivityMusicListBinding)bind(component, view, R.layout.activity_music_list);
    }
}
