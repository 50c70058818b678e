/*
 * Binds the task-center layout to typed fields through an eleven-slot array. A static table places
 * the included layout_title_web binding in slot 1 and the other views in slots 2 to 10. The
 * private constructor passes them to the parent in its parameter order. The included title is the
 * single observed field. Its whole-object changes set bit 0x1, while invalidateAll sets 0x2.
 * Pending checks, lifecycle owner and execution all reach into the title too.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.seltano.fsxr.R;

public class ActivityTaskCenterBindingImpl extends ActivityTaskCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 11 covers slot 0 for the root LinearLayout plus slots 1 to 10. It must agree with
        // the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_web"},
            new int[] {1},
            new int[] {R.layout.layout_title_web});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the casts in the private constructor. For example,
        // tv_integral at slot 3 is cast to TextView and becomes the last argument.
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_integral, 3);
        sViewsWithIds.put(R.id.tv_day, 4);
        sViewsWithIds.put(R.id.fl_sign, 5);
        sViewsWithIds.put(R.id.rv_sign, 6);
        sViewsWithIds.put(R.id.ll_integral_rules, 7);
        sViewsWithIds.put(R.id.ll_integral_mall, 8);
        sViewsWithIds.put(R.id.ll_integral_draw, 9);
        sViewsWithIds.put(R.id.rv_task, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array once from the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTaskCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count, matching case 0 in onFieldChange. The arguments
        // follow the parent's order, so the FrameLayout from slot 5 comes first.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (com.seltano.fsxr.databinding.LayoutTitleWebBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, setRootTag ties this binding to the root, and invalidateAll
        // queues the first bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit. The included title is reset as well, so neither side
                // keeps stale values.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included title makes this binding pending too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title is given the same lifecycle owner, so its observers follow this screen's
        // lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.seltano.fsxr.databinding.LayoutTitleWebBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.seltano.fsxr.databinding.LayoutTitleWebBinding Title, int fieldId) {
        // Only field id 0, a change to the whole title object, dirties this binding. It sets 0x1
        // and returns true.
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
        // Snapshots and resets the flags under the lock shared with the setters, so concurrent
        // changes land as new bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the included title's pending bindings in the same pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
