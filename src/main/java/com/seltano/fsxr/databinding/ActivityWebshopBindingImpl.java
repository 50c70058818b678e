/*
 * Concrete binding for activity_webshop: it maps the inflated tree into 7 slots and casts them
 * into the base class fields. mDirtyFlags is guarded by this object's lock. It holds bit 0x1 for a
 * change reported by the included llTitle binding and bit 0x2 for a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * llTitle, which keeps the child in step with this binding.
 */
package com.seltano.fsxr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityWebshopBindingImpl extends ActivityWebshopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes layout_title into slot 1; slots 2 to 6 come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.seltano.fsxr.R.layout.layout_title});
        // For example, rv_hot maps to slot 5, which the constructor passes as rvHot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seltano.fsxr.R.id.srl_shop, 2);
        sViewsWithIds.put(com.seltano.fsxr.R.id.vp_shop, 3);
        sViewsWithIds.put(com.seltano.fsxr.R.id.rv_web_shop, 4);
        sViewsWithIds.put(com.seltano.fsxr.R.id.rv_hot, 5);
        sViewsWithIds.put(com.seltano.fsxr.R.id.rv_tuijian, 6);
    }
    /**
     * Every bit is set until the first invalidateAll or binding pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebshopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWebshopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the llTitle binding as field 0. The indices follow
        // the base constructor's order, so rvHot is slot 5 and rvWebShop is slot 4.
        super(bindingComponent, root, 1
            , (com.seltano.fsxr.databinding.LayoutTitleBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            , (com.jude.rollviewpager.RollPagerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with the full-invalidation bit 0x2.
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
        // Pending work in llTitle counts as pending work here too.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives llTitle the same lifecycle owner as this binding.
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, llTitle, is observed; other ids return false.
                return onChangeLlTitle((com.seltano.fsxr.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.seltano.fsxr.databinding.LayoutTitleBinding LlTitle, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true to ask for a rebind; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Reading and clearing the flags under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes llTitle's pending bindings now, within this pass.
        executeBindingsOn(llTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
