/*
 * Concrete binding for the life circle detail layout. Its constructor has mapBindings fill a
 * twenty-slot array: the root, an inner container that holds the include, the included title, and
 * seventeen views found by id. It then passes those slots to the parent in the parent's parameter
 * order. As in the other screens, a dirty bit set guarded by the instance lock records
 * invalidation and title changes. executeBindings clears the bits and runs the title's bindings,
 * and pending checks and the lifecycle owner are passed on to the title too.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.seltano.fsxr.R;

public class ActivityLifeCircleDetailBindingImpl extends ActivityLifeCircleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A second container at slot 1 with no public field. The include sits inside it, not directly
     * under the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Twenty slots: 0 is the root, 1 the inner LinearLayout, 2 the included title, and 3 to 19
        // the views listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The first argument, 1, names the include's parent slot, so layout_title is found under
        // mboundView1 and stored at slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_title"}, new int[]{2}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot. For example, R.id.tv_name goes to slot 4, which the
        // constructor passes on as tvName.
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.fl_video, 7);
        sViewsWithIds.put(R.id.video, 8);
        sViewsWithIds.put(R.id.rv_img, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.ll_comment, 11);
        sViewsWithIds.put(R.id.tv_comment_num, 12);
        sViewsWithIds.put(R.id.ll_zan, 13);
        sViewsWithIds.put(R.id.iv_zan, 14);
        sViewsWithIds.put(R.id.tv_dz_num, 15);
        sViewsWithIds.put(R.id.ll_zan_list, 16);
        sViewsWithIds.put(R.id.tv_zan, 17);
        sViewsWithIds.put(R.id.ll_comment_list, 18);
        sViewsWithIds.put(R.id.rv_comment, 19);
    }

    public ActivityLifeCircleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 must match the highest slot, 19, plus one, or indexing in the private
        // constructor fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityLifeCircleDetailBindingImpl(DataBindingComponent bindingComponent,
                                                View root,
                                                Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are taken out of numeric order:
        // bindings[7] is flVideo, bindings[3] ivHead and bindings[14] ivZan. Each index must match
        // the map above.
        super(bindingComponent, root, 1,
                (android.widget.FrameLayout) bindings[7],
                (com.seltano.fsxr.view.CircleImageView) bindings[3],
                (android.widget.ImageView) bindings[14],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.LinearLayout) bindings[18],
                (com.seltano.fsxr.databinding.LayoutTitleBinding) bindings[2],
                (android.widget.LinearLayout) bindings[13],
                (android.widget.LinearLayout) bindings[16],
                (com.seltano.fsxr.view.MyRecyclerView) bindings[19],
                (android.support.v7.widget.RecyclerView) bindings[9],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[17],
                (android.widget.ImageView) bindings[8]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Both containers have their lookup tags cleared, and then the root is tagged with this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x2, then invalidates llTitle so its views refresh in
            // the same pass.
            mDirtyFlags = 0x2L;
        }
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title's pending work counts as pending here, because executeBindings runs it.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this binding's lifecycle owner.
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the title, is watched; other ids return false.
                return onChangeLlTitle((com.seltano.fsxr.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.seltano.fsxr.databinding.LayoutTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 sets bit 0x1 and requests a rebind; other field ids are ignored.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock keeps changes made during the pass for a
            // later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's bindings now, inside this pass.
        executeBindingsOn(llTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
