/*
 * Concrete binding for the my fragment. It finds thirteen views by id plus the root, passes them
 * to the parent in the parent's parameter order and schedules a first pass. No fields or variables
 * are observed, so one dirty bit set by invalidateAll is the only pending state, and
 * executeBindings just clears it.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.seltano.fsxr.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of these puts, 1 through 13, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_info, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_info, 4);
        sViewsWithIds.put(R.id.ll_follow, 5);
        sViewsWithIds.put(R.id.ll_fans, 6);
        sViewsWithIds.put(R.id.ll_invitation, 7);
        sViewsWithIds.put(R.id.rl_comments, 8);
        sViewsWithIds.put(R.id.rl_my_collect, 9);
        sViewsWithIds.put(R.id.rl_my_like, 10);
        sViewsWithIds.put(R.id.rl_task, 11);
        sViewsWithIds.put(R.id.rl_dy, 12);
        sViewsWithIds.put(R.id.rl_set, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read out of slot order to match the parent's alphabetical parameters. For
        // example, rlDy is the seventh view argument but reads bindings[12], where R.id.rl_dy was
        // put, and llFans reads bindings[6] before llFollow reads bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root container's tag is cleared, then setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and answers true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock so a later invalidateAll counts as new work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
