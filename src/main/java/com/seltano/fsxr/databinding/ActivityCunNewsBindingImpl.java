/*
 * Binding object for the news screen. A static table maps the included title and three id'd views
 * into a five-slot array, and the constructor passes them to the superclass. As in the other
 * screens, mDirtyFlags holds 0x1 for a title change and 0x2 for invalidate-all, and it is guarded
 * by the instance lock. executeBindings resets the flags and then runs the title binding's pending
 * work.
 */
package com.seltano.fsxr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCunNewsBindingImpl extends ActivityCunNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the title include, and 2 to 4 are the id'd views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title include lives inside the view at slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.seltano.fsxr.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are not in field order: tv_content is 2, srl_news is 3 and rv_news is 4.
        sViewsWithIds.put(com.seltano.fsxr.R.id.tv_content, 2);
        sViewsWithIds.put(com.seltano.fsxr.R.id.srl_news, 3);
        sViewsWithIds.put(com.seltano.fsxr.R.id.rv_news, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCunNewsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCunNewsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the slots are read as 1, 4, 3,
        // 2. The tv_content view in slot 2 ends up last as tvContent.
        super(bindingComponent, root, 1
            , (com.seltano.fsxr.databinding.LayoutTitleBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            , (com.seltano.fsxr.view.CollapsibleTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then marks the root as owned by this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the invalidate-all bit and invalidates
                // the title as well.
                mDirtyFlags = 0x2L;
        }
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title binding with pending work keeps this binding pending too.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.seltano.fsxr.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.seltano.fsxr.databinding.LayoutTitleBinding LlTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 marks a title change. Returning true lets the base class request a
                    // rebind, and other field ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens under the lock before the title runs, so a concurrent change sets
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
