/*
 * Declares the typed binding for the user info layout. Its public final fields hold two EditTexts,
 * the round head image, its LinearLayout container, the included title binding and a save
 * TextView. Callers get an instance by inflating the layout or by binding a view that already
 * exists. Every overload funnels into DataBindingUtil with this layout's id, using the default
 * component unless one is given.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.view.CircleImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInfo;
    @NonNull
    public final EditText etName;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final TextView tvSave;

    protected ActivityUserInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etInfo
        , EditText etName
        , CircleImageView ivHead
        , LinearLayout llHead
        , LayoutTitleBinding llTitle
        , TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInfo = etInfo;
        this.etName = etName;
        this.ivHead = ivHead;
        this.llHead = llHead;
        this.llTitle = llTitle;
        // Only the included title is registered as a contained binding; the other fields are plain
        // views.
        setContainedBinding(this.llTitle);
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view later.
        return DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with no parent, so the caller must add the returned root to a
        // container.
        return DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, R.layout.activity_user_info, null, false, component);
    }
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Resolves the concrete subclass by this layout id. The cast relies on the view having
        // been inflated from this layout.
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }
}
