/*
 * Binds the activity_accredited_institution views: a root LinearLayout, an included layout_title
 * and a TextView with id tv_ok. mapBindings fills a three-slot array, and the private constructor
 * splits it between the parent class and mboundView0. The mDirtyFlags bitmask is shared by
 * invalidateAll, onChangeLlTitle, hasPendingBindings and executeBindings under the object's
 * monitor. The only rebinding work is delegating to the title binding.
 */
package com.seltano.fsxr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAccreditedInstitutionBindingImpl extends ActivityAccreditedInstitutionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 must match the count passed to mapBindings: root in slot 0, include in slot
        // 1, tv_ok in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.seltano.fsxr.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_ok is looked up by id and lands in slot 2, which the private constructor casts to
        // TextView.
        sViewsWithIds.put(com.seltano.fsxr.R.id.tv_ok, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAccreditedInstitutionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAccreditedInstitutionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which is the included title; it feeds case 0 of
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.seltano.fsxr.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, because it touches llTitle and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; it overwrites the initial -1L so only known
                // bits remain.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so hasPendingBindings reports its work as well.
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
        // Example: with mDirtyFlags at 0 but the title still dirty, this branch returns true.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // A change in field 0 of the title sets bit 0x1 and is reported as handled;
                    // other field ids return false.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so bits set concurrently survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTitle);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
