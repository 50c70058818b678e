/*
 * Passes zoom and drag gestures to a ScaleViewAttacher created in the constructor, and refits the
 * picture each time a new drawable is set.
 */
package com.seltano.fsxr.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView the user can zoom and drag (see ScaleViewAttacher).
 */
public class ScaleView extends AppCompatImageView {

    private ScaleViewAttacher attacher;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new ScaleViewAttacher(this);
    }

    public void setOnScaleTapListener(ScaleViewAttacher.OnScaleTapListener listener) {
        attacher.setOnScaleTapListener(listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The null check matters because the superclass constructor can call setImageDrawable, for
        // a source set in XML, before attacher is assigned.
        if (attacher != null) {
            attacher.update();
        }
    }
}
