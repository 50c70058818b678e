/*
 * Concrete binding for the integral rules layout. It has the layout's views located by include
 * position and by id, then hands them to the abstract parent. It keeps a bit set of pending
 * changes, which invalidateAll and change notices from the included title both set.
 * executeBindings clears those bits under the instance lock and then runs the title's bindings
 * straight away. The class holds no variables of its own, so a binding pass only refreshes the
 * contained title.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.seltano.fsxr.R;

public class ActivityIntegralRulesBindingImpl extends ActivityIntegralRulesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four slots: 0 is the root layout, 1 the included title, 2 the refresh container and 3
        // the list. The include is declared under the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_title_web"}, new int[]{1}, new int[]{R.layout.layout_title_web});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_rules, 2);
        sViewsWithIds.put(R.id.rv_rules, 3);
    }

    public ActivityIntegralRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the four-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityIntegralRulesBindingImpl(DataBindingComponent bindingComponent,
                                             View root,
                                             Object[] bindings) {
        // A local field count of 1 covers the included title, which is watched as local field id
        // 0.
        super(bindingComponent, root, 1,
                (android.support.v7.widget.RecyclerView) bindings[3],
                (android.support.v4.widget.SwipeRefreshLayout) bindings[2],
                (com.seltano.fsxr.databinding.LayoutTitleWebBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root layout was found by. setRootTag then stores this binding on the
        // root, so the binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 0x2 alone. The title is
            // invalidated as well, so its views refresh in the same pass.
            mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here, because executeBindings runs the
        // title's bindings.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is watched; any other id returns false and sets no bit.
                return onChangeTitle((com.seltano.fsxr.databinding.LayoutTitleWebBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.seltano.fsxr.databinding.LayoutTitleWebBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Returning true tells the runtime a rebind is needed. Field ids other than 0
                    // fall through and return false.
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
            // Copies and resets the bits under the lock. A change recorded during the pass then
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings now, within this pass.
        executeBindingsOn(title);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
