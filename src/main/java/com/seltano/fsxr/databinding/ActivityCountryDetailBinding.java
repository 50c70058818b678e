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

public abstract class ActivityCountryDetailBinding extends ViewDataBinding {

    protected ActivityCountryDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityCountryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCountryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityCountryDetailBinding>inflate(inflater, R.layout.activity_country_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCountryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCountryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityCountryDetailBinding>inflate(inflater, R.layout.activity_country_detail, null, false, component);
    }
    public static ActivityCountryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCountryDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityCountryDetailBinding)bind(component, view, R.layout.activity_country_detail);
    }
}
