/*
 * Exposes the activity_pdf_book layout as a typed binding with a full-screen LinearLayout, a
 * PDFView from the barteksc PDF viewer library and a TextView. The inflate overloads load
 * activity_pdf_book through DataBindingUtil, using the default component when none is passed, and
 * bind wraps a view already inflated from that layout. None of the fields is a nested binding, so
 * nothing is registered as contained.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.seltano.fsxr.R;

public abstract class ActivityPdfBookBinding extends ViewDataBinding {
    /**
     * Each field is a plain view that the subclass fills from the layout's ids.
     */
    @NonNull
    public final LinearLayout llFull;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final TextView tv1;

    protected ActivityPdfBookBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llFull
        , PDFView pdfView
        , TextView tv1
    ) {
        // The local field count goes to ViewDataBinding before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.llFull = llFull;
        this.pdfView = pdfView;
        this.tv1 = tv1;
    }

    @NonNull
    public static ActivityPdfBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPdfBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The parent and attachToRoot are passed on unchanged to DataBindingUtil.
        return DataBindingUtil.<ActivityPdfBookBinding>inflate(inflater, R.layout.activity_pdf_book, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPdfBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPdfBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Without a parent the inflated tree is returned unattached.
        return DataBindingUtil.<ActivityPdfBookBinding>inflate(inflater, R.layout.activity_pdf_book, null, false, component);
    }
    public static ActivityPdfBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPdfBookBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id lets the library choose the binding built for view, which is then cast
        // here.
        return (ActivityPdfBookBinding)bind(component, view, R.layout.activity_pdf_book);
    }
}
