/*
 * Binds the city-life posting layout. A static table assigns slots 0 to 10: root, the included
 * title bar, and nine views found by id. The constructor fills the slots with mapBindings and
 * reorders them into the superclass's parameter order. mDirtyFlags is set by invalidateAll and
 * onChangeLlTitle and cleared in executeBindings. That pass only runs the included title bar's
 * bindings. The title bar also receives the lifecycle owner, and it counts toward pending
 * bindings.
 */
package com.seltano.fsxr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.seltano.fsxr.R;

public class ActivityPushCityLifeBindingImpl extends ActivityPushCityLifeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 root, 1 the included title bar, 2 to 10 the id'd views. This matches the
        // 11 passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include tagged layout_title_bar_text inside root slot 0 yields a
        // LayoutTitleBarTextBinding at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_text"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar_text});
        // These slots follow layout order, not field order. For example, et_title is slot 2 but is
        // passed as the fourth EditText, and et_content is slot 5 but is passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.tv_ask_num, 6);
        sViewsWithIds.put(R.id.rv_img, 7);
        sViewsWithIds.put(R.id.fl_video, 8);
        sViewsWithIds.put(R.id.video, 9);
        sViewsWithIds.put(R.id.ll_add, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPushCityLifeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPushCityLifeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor: [5] etContent, [3] etName, [4]
        // etPhone, [2] etTitle, [8] flVideo, [10] llAdd, [1] llTitle, [7] rvImg, [6] tvAskNum, [9]
        // video. Swapping two EditText slots would still compile but would wire the wrong views to
        // the fields.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.seltano.fsxr.databinding.LayoutTitleBarTextBinding) bindings[1]
            , (RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Starts fully dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, discarding any 0x1 already set.
                mDirtyFlags = 0x2L;
        }
        // The included title bar has separate flags, so it is invalidated explicitly.
        llTitle.invalidateAll();
        // Queues a rebind instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When the local flags are 0, the result comes down to whether the title bar still has
        // work.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner as this binding.
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the title bar, is the only observed field. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.seltano.fsxr.databinding.LayoutTitleBarTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.seltano.fsxr.databinding.LayoutTitleBarTextBinding LlTitle, int fieldId) {
        // Only whole-object change id 0 marks this binding dirty. Other ids cause no rebind.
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
            // Read and cleared under the lock, so a change that lands during the pass schedules a
            // new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings within this pass.
        executeBindingsOn(llTitle);
    }
    // dirty flag: bit 0 (0x1L) llTitle changed, bit 1 (0x2L) everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
}
