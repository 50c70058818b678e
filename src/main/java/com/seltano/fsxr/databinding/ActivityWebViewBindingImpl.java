/*
 * Concrete binding for activity_web_view: mapBindings walks the inflated tree into 22 slots, and
 * the private constructor casts each slot into the matching field of the base class. The included
 * title binding is the only observed field, local field 0. A change it reports sets bit 0x1 in
 * mDirtyFlags, while a full invalidation sets 0x2. Those flags are guarded by this object's lock.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * the title binding, so the two bindings are invalidated, queried and run together.
 */
package com.seltano.fsxr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots: slot 0 is the root layout, slot 1 is the included layout_title_web,
        // and slots 2 to 21 hold the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_web"},
            new int[] {1},
            new int[] {com.seltano.fsxr.R.layout.layout_title_web});
        // Each id maps to its slot; for example, the view with id web lands in slot 8, and the
        // constructor passes it as the ScrollWebView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seltano.fsxr.R.id.sl, 2);
        sViewsWithIds.put(com.seltano.fsxr.R.id.tv_detail_title, 3);
        sViewsWithIds.put(com.seltano.fsxr.R.id.tv_sub_title, 4);
        sViewsWithIds.put(com.seltano.fsxr.R.id.tv_source, 5);
        sViewsWithIds.put(com.seltano.fsxr.R.id.tv_date, 6);
        sViewsWithIds.put(com.seltano.fsxr.R.id.tv_voice, 7);
        sViewsWithIds.put(com.seltano.fsxr.R.id.web, 8);
        sViewsWithIds.put(com.seltano.fsxr.R.id.tv_look_num, 9);
        sViewsWithIds.put(com.seltano.fsxr.R.id.ll_like, 10);
        sViewsWithIds.put(com.seltano.fsxr.R.id.tv_zan_num, 11);
        sViewsWithIds.put(com.seltano.fsxr.R.id.iv_like, 12);
        sViewsWithIds.put(com.seltano.fsxr.R.id.rv_related, 13);
        sViewsWithIds.put(com.seltano.fsxr.R.id.tv_comment, 14);
        sViewsWithIds.put(com.seltano.fsxr.R.id.rv_comment, 15);
        sViewsWithIds.put(com.seltano.fsxr.R.id.tv_submit, 16);
        sViewsWithIds.put(com.seltano.fsxr.R.id.ll_comments, 17);
        sViewsWithIds.put(com.seltano.fsxr.R.id.ll_collection, 18);
        sViewsWithIds.put(com.seltano.fsxr.R.id.iv_collection, 19);
        sViewsWithIds.put(com.seltano.fsxr.R.id.ll_share, 20);
        sViewsWithIds.put(com.seltano.fsxr.R.id.iv_share, 21);
    }
    /**
     * Every bit is set at first, so the binding reports pending work until its first pass clears
     * the flags.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base constructor's alphabetical parameter order, so they jump around:
        // ivCollection is slot 19, ivLike is 12 and ivShare is 21. Changing a slot in
        // sViewsWithIds means changing the matching index here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v4.widget.NestedScrollView) bindings[2]
            , (com.seltano.fsxr.databinding.LayoutTitleWebBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.seltano.fsxr.view.ScrollWebView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root layout's tag; setRootTag then stores this binding on root so bind on the
        // same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, invalidates the title binding and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 from the title binding is
                // replaced by the full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        // Schedules the pass; executeBindings later clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means work is pending, whichever bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried after the lock is released, so the child's check never runs while this binding's
        // lock is held.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title layout the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id reports no change.
                return onChangeTitle((com.seltano.fsxr.databinding.LayoutTitleWebBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.seltano.fsxr.databinding.LayoutTitleWebBinding Title, int fieldId) {
        // Field id 0 on the title binding marks it dirty and returns true, so the caller schedules
        // a rebind; other field ids return false.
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
            // Copies and clears the flags under the lock, so bits set by a change arriving
            // mid-pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings immediately, as part of this pass.
        executeBindingsOn(title);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id; the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }
}
