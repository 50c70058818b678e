/*
 * Binds a layout whose root LinearLayout holds an included layout_title and a WebView with id web.
 * The public constructor has mapBindings fill a three-slot array from the view tree, and the
 * private one passes slots 1 and 2 to the parent class and keeps slot 0. The long mDirtyFlags
 * records pending work: invalidateAll and title changes set bits, hasPendingBindings reads them,
 * and executeBindings clears them and then rebinds the included title.
 */
package com.seltano.fsxr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included title, 2 the web view; the include entry
        // places slot 1 inside slot 0 and ties it to layout_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.seltano.fsxr.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is found by view id rather than by binding tag.
        sViewsWithIds.put(com.seltano.fsxr.R.id.web, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only index 0 exists, the included title
        // binding, which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.seltano.fsxr.databinding.LayoutTitleBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, so the root keeps no binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the starting -1L and any earlier bits with
                // the single full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction mDirtyFlags is 0x2, so this returns true until
            // executeBindings runs.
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
                    // Bit 0x1 marks a change in the title binding; returning true reports the
                    // change as accepted.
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
            // Read and clear happen under one lock, so a change that arrives during the rebind
            // sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // The only binding work is forwarding to the included title binding.
        executeBindingsOn(llTitle);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
