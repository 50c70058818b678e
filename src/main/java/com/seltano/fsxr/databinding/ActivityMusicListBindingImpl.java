/*
 * Finds the views of activity_music_list once and stores them in the fields declared by
 * ActivityMusicListBinding. The static table maps each view id to a slot. The public constructor
 * has mapBindings walk the root and fill a 25-slot array. The private constructor then casts the
 * slots into the parent's constructor order, keeps slot 0 as the root, tags the root and calls
 * invalidateAll. The layout binds no variables or observable fields, so the dirty flag is the only
 * shared state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the instance lock.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.view.lrcview.LrcView;

public class ActivityMusicListBindingImpl extends ActivityMusicListBinding  {

    /**
     * Null because there are no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 24 with none repeated, and slot 0 is left for the root, which
        // is why mapBindings is asked for 25 entries; a new id would need slot 25 and a count of
        // 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.music_bg_imgv, 1);
        sViewsWithIds.put(R.id.rl_music, 2);
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.music_relativelayout, 4);
        sViewsWithIds.put(R.id.music_title_tv, 5);
        sViewsWithIds.put(R.id.music_artist_tv, 6);
        sViewsWithIds.put(R.id.music_disc_imagv, 7);
        sViewsWithIds.put(R.id.music_needle_imag, 8);
        sViewsWithIds.put(R.id.lrc_view, 9);
        sViewsWithIds.put(R.id.music_linlayout, 10);
        sViewsWithIds.put(R.id.music_current_tv, 11);
        sViewsWithIds.put(R.id.music_seekbar, 12);
        sViewsWithIds.put(R.id.music_total_tv, 13);
        sViewsWithIds.put(R.id.music_play_btn_loop_img, 14);
        sViewsWithIds.put(R.id.llplay, 15);
        sViewsWithIds.put(R.id.music_prev_imgv, 16);
        sViewsWithIds.put(R.id.music_pause_imgv, 17);
        sViewsWithIds.put(R.id.music_next_imgv, 18);
        sViewsWithIds.put(R.id.ll_music_list_btn, 19);
        sViewsWithIds.put(R.id.music_play_btn_list, 20);
        sViewsWithIds.put(R.id.ll_music_list, 21);
        sViewsWithIds.put(R.id.ll_down, 22);
        sViewsWithIds.put(R.id.srl_music, 23);
        sViewsWithIds.put(R.id.rl_music_list, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMusicListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id R.id.ll_back is stored at index 3, which the private
        // constructor then passes as llBack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMusicListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the parent's parameter order, so bindings[3] comes first
        // because the first view parameter is llBack; the 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (com.seltano.fsxr.view.lrcview.LrcView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[23]
            );
        // The root RelativeLayout sits at slot 0, and clearing its tag removes the marker used
        // while the views were mapped.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root so a later bind on the same view can find
        // it; invalidateAll runs last, after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable needs a flag of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero while a rebind is owed. This includes the starting value with every bit set,
            // which holds until the constructor's invalidateAll narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is all a rebind does here: no view is written, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
