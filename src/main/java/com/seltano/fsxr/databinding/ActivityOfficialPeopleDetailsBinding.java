/*
 * Declares handles for the activity_official_people_details layout: a photo ImageView, a
 * NestedScrollView of text fields, a news section with a LinearLayout, SwipeRefreshLayout and
 * RecyclerView, two TextViews beside them, and an included title binding. Static factories inflate
 * that layout or bind an existing view through DataBindingUtil. The protected constructor takes
 * all twelve handles in one fixed parameter order, and subclasses must pass each mapped view in
 * exactly that position. Of the twelve, only the title binding is registered as contained; the
 * rest are plain views.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;

public abstract class ActivityOfficialPeopleDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout llNews;
    /**
     * A nested binding rather than a view; its own views are reached through its fields.
     */
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final RecyclerView rvNews;
    @NonNull
    public final SwipeRefreshLayout srlNews;
    @NonNull
    public final NestedScrollView svInfo;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvNews;
    @NonNull
    public final TextView tvPersonalProfile;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvResponsibilities;
    @NonNull
    public final TextView tvResume;

    /**
     * Parameters run in alphabetical field order, not in layout order, so a subclass must reorder
     * its mapped slots to match.
     */
    protected ActivityOfficialPeopleDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPhoto
        , LinearLayout llNews
        , LayoutTitleBinding llTitle
        , RecyclerView rvNews
        , SwipeRefreshLayout srlNews
        , NestedScrollView svInfo
        , TextView tvInfo
        , TextView tvNews
        , TextView tvPersonalProfile
        , TextView tvPosition
        , TextView tvResponsibilities
        , TextView tvResume
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.llNews = llNews;
        this.llTitle = llTitle;
        // Registering the title right after assigning it links the two bindings, so the title's
        // rebind requests go through this one.
        setContainedBinding(this.llTitle);
        this.rvNews = rvNews;
        this.srlNews = srlNews;
        this.svInfo = svInfo;
        this.tvInfo = tvInfo;
        this.tvNews = tvNews;
        this.tvPersonalProfile = tvPersonalProfile;
        this.tvPosition = tvPosition;
        this.tvResponsibilities = tvResponsibilities;
        this.tvResume = tvResume;
    }

    /**
     * Without a component, DataBindingUtil's default is used. Without a parent, the layout is
     * inflated with a null root and attachToRoot false, so no parent layout params apply.
     */
    @NonNull
    public static ActivityOfficialPeopleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOfficialPeopleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityOfficialPeopleDetailsBinding>inflate(inflater, R.layout.activity_official_people_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOfficialPeopleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOfficialPeopleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityOfficialPeopleDetailsBinding>inflate(inflater, R.layout.activity_official_people_details, null, false, component);
    }
    /**
     * Wraps a view inflated from activity_official_people_details and casts the result to this
     * type. The two-argument form lets the caller choose the component.
     */
    public static ActivityOfficialPeopleDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOfficialPeopleDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityOfficialPeopleDetailsBinding)bind(component, view, R.layout.activity_official_people_details);
    }
}
