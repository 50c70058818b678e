/*
 * Supplies the concrete binding for home_top_incold. A static table maps 32 view ids to slots 1 to
 * 32. mapBindings walks the inflated tree once to fill a 33-slot array, with slot 0 holding the
 * root NestedScrollView. The private constructor then casts each slot into the matching field of
 * the parent class. Dirty state is one long guarded by synchronized(this): invalidateAll sets it
 * and requests a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.seltano.fsxr.R;

public class HomeTopIncoldBindingImpl extends HomeTopIncoldBinding  {

    /**
     * Left null, so mapBindings resolves no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Index 0 is not in the table because it is
     * kept for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_home, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.ll_left, 3);
        sViewsWithIds.put(R.id.ll_center, 4);
        sViewsWithIds.put(R.id.ll_right, 5);
        sViewsWithIds.put(R.id.vp_home, 6);
        sViewsWithIds.put(R.id.ll_gg, 7);
        sViewsWithIds.put(R.id.tv_banner, 8);
        sViewsWithIds.put(R.id.pagingGridView2, 9);
        sViewsWithIds.put(R.id.pageindicator, 10);
        sViewsWithIds.put(R.id.rv_zt, 11);
        sViewsWithIds.put(R.id.tv_new, 12);
        sViewsWithIds.put(R.id.tv_more_new, 13);
        sViewsWithIds.put(R.id.rv_home_news, 14);
        sViewsWithIds.put(R.id.tv_live, 15);
        sViewsWithIds.put(R.id.tv_more_live, 16);
        sViewsWithIds.put(R.id.ll_live, 17);
        sViewsWithIds.put(R.id.tv_live_name, 18);
        sViewsWithIds.put(R.id.iv_live, 19);
        sViewsWithIds.put(R.id.tv_more_techan, 20);
        sViewsWithIds.put(R.id.rv_shopping, 21);
        sViewsWithIds.put(R.id.ll_more_zt, 22);
        sViewsWithIds.put(R.id.vp_zt, 23);
        sViewsWithIds.put(R.id.tv_more_hot, 24);
        sViewsWithIds.put(R.id.rv_live_people, 25);
        sViewsWithIds.put(R.id.tv_more_huodong, 26);
        sViewsWithIds.put(R.id.ll_hd, 27);
        sViewsWithIds.put(R.id.vp_hd, 28);
        sViewsWithIds.put(R.id.iv_hd, 29);
        sViewsWithIds.put(R.id.tv_hd_title, 30);
        sViewsWithIds.put(R.id.tv_hd_soure, 31);
        sViewsWithIds.put(R.id.tv_hd_date, 32);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    /**
     * The count of 33 must be one more than the largest index in sViewsWithIds, which is 32, so
     * that slots 0 to 32 all exist. Adding a view means changing both the table and this count.
     */
    public HomeTopIncoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must agree with sViewsWithIds. For example, bindings[29] is R.id.iv_hd and
     * becomes ivHd, and bindings[6] is R.id.vp_home and becomes vpHome. A wrong index throws
     * ClassCastException when the view types differ, or silently swaps views when they match.
     */
    private HomeTopIncoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (com.seltano.fsxr.view.paging.MyPageIndicator) bindings[10]
            , (com.seltano.fsxr.view.paging.PageGridView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (com.seltano.fsxr.view.AutoPollRecyclerView) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (com.superluo.textbannerlibrary.TextBannerView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (com.jude.rollviewpager.RollPagerView) bindings[28]
            , (com.jude.rollviewpager.RollPagerView) bindings[6]
            , (com.jude.rollviewpager.RollPagerView) bindings[23]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the root's tag, which mapBindings used to recognise the root. setRootTag then
        // records this binding on the root so that it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs at least once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used. It replaces the all-ones starting value the
                // field had before construction finished.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // half-finished update is never observed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flag in one locked step. After this, hasPendingBindings reports
        // false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
