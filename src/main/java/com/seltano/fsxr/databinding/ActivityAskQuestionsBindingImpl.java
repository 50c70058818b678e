/*
 * Binds the activity_ask_questions layout: the root LinearLayout in slot 0, the included
 * layout_title in slot 1 and thirteen views found by id in slots 2 to 14. The public constructor
 * has mapBindings fill the 15-slot array, and the private one hands the slots to the parent class
 * in its parameter order. The mDirtyFlags bitmask, guarded by the object's monitor, connects
 * invalidateAll, onChangeLlTitle, hasPendingBindings and executeBindings. The only rebind work is
 * delegating to the title binding.
 */
package com.seltano.fsxr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAskQuestionsBindingImpl extends ActivityAskQuestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: root, include, and the thirteen id entries below; the count must match
        // the 15 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.seltano.fsxr.R.layout.layout_title});
        // Each put maps a view id to its slot; slot numbers must agree with the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltano.fsxr.R.id.ll_submit_question, 2);
        sViewsWithIds.put(com.seltano.fsxr.R.id.et_name, 3);
        sViewsWithIds.put(com.seltano.fsxr.R.id.cb_nm, 4);
        sViewsWithIds.put(com.seltano.fsxr.R.id.et_phone, 5);
        sViewsWithIds.put(com.seltano.fsxr.R.id.ll_write_question, 6);
        sViewsWithIds.put(com.seltano.fsxr.R.id.ll_choose, 7);
        sViewsWithIds.put(com.seltano.fsxr.R.id.tv_depart, 8);
        sViewsWithIds.put(com.seltano.fsxr.R.id.et_title, 9);
        sViewsWithIds.put(com.seltano.fsxr.R.id.et_content, 10);
        sViewsWithIds.put(com.seltano.fsxr.R.id.tv_ask_num, 11);
        sViewsWithIds.put(com.seltano.fsxr.R.id.ll_add, 12);
        sViewsWithIds.put(com.seltano.fsxr.R.id.rv_img, 13);
        sViewsWithIds.put(com.seltano.fsxr.R.id.tv_ok, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAskQuestionsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAskQuestionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come out of slot order to fit the parent's alphabetical parameters: slot 4 is
        // the CheckBox, slot 10 etContent, slot 3 etName, and so on down to slot 14 tvOk.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.seltano.fsxr.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root LinearLayout, which is kept here because the parent class has no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so llTitle is assigned before invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with the single full-rebind bit 0x2.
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
        // Example: own flags 0 after a rebind, but a pending title rebind still makes this return
        // true.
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
        // Only local field 0, the included title, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.seltano.fsxr.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.seltano.fsxr.databinding.LayoutTitleBinding LlTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 for field 0 of the title; other field ids are ignored and
                    // return false.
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
            // Taking and clearing the flags in one locked step keeps concurrent changes for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Rebinding only forwards to the included title; none of the thirteen id-mapped views
        // receive bound values here.
        executeBindingsOn(llTitle);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
