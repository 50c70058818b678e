/*
 * Declares the typed holder for the invitation layout; its only exposed member is the binding of
 * the included title bar. Static inflate methods build it from the activity_invitation resource,
 * and bind wraps a view already inflated from that resource. Forms that take no component pass
 * DataBindingUtil's default one. The concrete subclass finds the title in the inflated tree and
 * supplies it to the constructor.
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

import com.seltano.fsxr.R;

public abstract class ActivityInvitationBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleWebBinding title;

    protected ActivityInvitationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        LayoutTitleWebBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // Marks the title as contained in this binding. The field must be set first, because the
        // call reads it.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root as well as being returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout resource is fixed here, so every inflate overload yields the same structure.
        return DataBindingUtil.<ActivityInvitationBinding>inflate(inflater, R.layout.activity_invitation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent component) {
        // Uses no parent and does not attach, so the caller places the returned view.
        return DataBindingUtil.<ActivityInvitationBinding>inflate(inflater, R.layout.activity_invitation, null, false, component);
    }

    public static ActivityInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvitationBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent component) {
        // The cast holds only for a view that was inflated from activity_invitation.
        return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
    }
}
