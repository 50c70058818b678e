/*
 * Binds the publish-circle layout. A static table assigns slots 0 to 7: root, the included title
 * bar, and six views found by id. The constructor fills those slots through mapBindings and passes
 * them to the superclass in its parameter order. mDirtyFlags holds bit 0 for a title change and
 * bit 1 for a full invalidate. invalidateAll and onChangeLlTitle set it, and executeBindings
 * clears it and then runs the included title bar's bindings. Lifecycle owner and pending checks
 * are also forwarded to the title bar.
 */
package com.seltano.fsxr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.seltano.fsxr.R;

public class ActivityPublishCircleBindingImpl extends ActivityPublishCircleBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 the included title bar, 2 to 7 the id'd views. This must match
        // the 8 given to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include tagged layout_title_bar_text inside root slot 0 becomes a
        // LayoutTitleBarTextBinding at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_text"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar_text});
        // Slot order here is not the superclass parameter order. For example, et_content is slot 2
        // and goes first, while ll_add is slot 7 and goes third.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_ask_num, 3);
        sViewsWithIds.put(R.id.rv_img, 4);
        sViewsWithIds.put(R.id.fl_video, 5);
        sViewsWithIds.put(R.id.video, 6);
        sViewsWithIds.put(R.id.ll_add, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublishCircleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPublishCircleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: bindings[2] for etContent, [5] for flVideo,
        // [7] for llAdd, [1] for llTitle, [4] for rvImg, [3] for tvAskNum, and [6] for video. The
        // 1 is the count of observed fields.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.seltano.fsxr.databinding.LayoutTitleBarTextBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Marks everything dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. A pending 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own flags, so it must be invalidated separately.
        llTitle.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true even when the local flags are 0, as long as the title bar still has pending
        // work.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar the same lifecycle owner.
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the title bar is observed, as field 0. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.seltano.fsxr.databinding.LayoutTitleBarTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.seltano.fsxr.databinding.LayoutTitleBarTextBinding LlTitle, int fieldId) {
        // Only whole-object change id 0 marks this binding dirty. Other ids return false with no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending 0x2, so the flags go to 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change during the pass sets a new bit
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings during this pass.
        executeBindingsOn(llTitle);
    }
    // dirty flag: bit 0 (0x1L) llTitle changed, bit 1 (0x2L) everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
}
