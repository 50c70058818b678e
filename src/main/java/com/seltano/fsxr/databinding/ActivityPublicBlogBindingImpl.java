/*
 * Binds the public-blog screen layout to typed fields. A static table assigns slots 0 to 4: the
 * root LinearLayout, the included title layout, and three views found by id. The constructor fills
 * those slots by walking the inflated tree with mapBindings and hands them to the superclass.
 * mDirtyFlags is set by invalidateAll and onChangeLlTitle and cleared by executeBindings, whose
 * only work is to run the included title binding. Lifecycle owner and pending-binding checks are
 * passed on to that included binding.
 */
package com.seltano.fsxr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.seltano.fsxr.R;

public class ActivityPublicBlogBindingImpl extends ActivityPublicBlogBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: 0 is the root, 1 the included layout_title, and 2 to 4 the views
        // listed below. This count must equal the 5 passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // Inside root slot 0, the include tagged layout_title goes to slot 1, so bindings[1] holds
        // a LayoutTitleBinding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Each value is the array index the constructor reads for that id. For example,
        // R.id.rv_book lands in bindings[4] and is cast to MyRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_public_blog, 2);
        sViewsWithIds.put(R.id.rv_blog, 3);
        sViewsWithIds.put(R.id.rv_book, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublicBlogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPublicBlogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the included title binding is observed, as field 0
        // in onFieldChange. Every cast relies on the slot numbers in the static block, so the two
        // must change together.
        super(bindingComponent, root, 1
            , (com.seltano.fsxr.databinding.LayoutTitleBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (com.seltano.fsxr.view.MyRecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups of that view's binding find this
        // object.
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. Any earlier 0x1 from a title change is replaced by the
                // full-invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included binding has its own flags, so it must be invalidated separately.
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set, or, when the flags are 0, if the included title
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title, is registered. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.seltano.fsxr.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.seltano.fsxr.databinding.LayoutTitleBinding LlTitle, int fieldId) {
        // Only fieldId 0, the whole-object change, marks this binding dirty. Other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps an earlier 0x2. With 0x2 already set, the flags become 0x3.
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
            // Flags are read and cleared under the lock, so a change that arrives during the pass
            // sets a fresh bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included title's pending bindings as part of this pass.
        executeBindingsOn(llTitle);
    }
    // dirty flag: bit 0 (0x1L) llTitle changed, bit 1 (0x2L) everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
}
