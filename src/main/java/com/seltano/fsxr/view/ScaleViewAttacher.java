/*
 * Drives an ImageView in matrix mode from two matrices. baseMatrix fits the drawable into the
 * padded view, and suppMatrix holds the user's zoom and pan on top of it. Touch events feed a
 * scale detector and a gesture detector, which change suppMatrix and call apply. apply clamps the
 * result against the view and sets baseMatrix followed by suppMatrix as the image matrix. update
 * resets both matrices and runs when the drawable or the view size changes.
 */
package com.seltano.fsxr.view;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Gives an ImageView pinch and double-tap zoom (1x to 3x) and dragging, keeping the picture
 * fitted and centred at 1x; a single tap goes to the OnScaleTapListener.
 */
public class ScaleViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    public interface OnScaleTapListener {
        void onScaleTap(View v, float x, float y);
    }

    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnScaleTapListener tapListener;

    public ScaleViewAttacher(ImageView view) {
        imageView = view;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamps the resulting zoom to between 1 and 3, then recomputes the factor. At
                // 2.5x, a pinch factor of 1.5 would reach 3.75, so the factor actually applied is
                // 3 / 2.5 = 1.2.
                float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * factor));
                factor = target / getScale();
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.onScaleTap(imageView, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The threshold sits just above 1 to absorb float drift. Any zoom resets to the
                // fit; otherwise the picture doubles around the tap point.
                if (getScale() > 1.01f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!scaleDetector.isInProgress()) {
                    // Scroll distances run opposite to the finger's motion, hence the negation.
                    suppMatrix.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }
        });
    }

    public void setOnScaleTapListener(OnScaleTapListener listener) {
        tapListener = listener;
    }

    private float getScale() {
        // Only the x scale is read, because scaling is always uniform and no rotation is ever
        // applied.
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Fits and centres a newly set picture. */
    public void update() {
        Drawable d = imageView.getDrawable();
        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int vh = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        // Without a drawable or a laid-out size, baseMatrix stays identity, so the picture shows
        // at its intrinsic size until a size change calls update again.
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /** Keeps the picture from being dragged off the view, then shows the matrix. */
    private void apply() {
        Drawable d = imageView.getDrawable();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        if (d != null) {
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float vw = imageView.getWidth();
            float vh = imageView.getHeight();
            // Each axis is handled alike. A picture narrower than the view is centred; a wider one
            // is pulled back only when an edge has moved inside the view. In a view 1000 wide, a
            // picture spanning 100..1400 gets dx = -100, and one spanning -600..700 gets dx = 300.
            float dx = rect.width() <= vw ? (vw - rect.width()) / 2 - rect.left
                    : rect.left > 0 ? -rect.left : rect.right < vw ? vw - rect.right : 0;
            float dy = rect.height() <= vh ? (vh - rect.height()) / 2 - rect.top
                    : rect.top > 0 ? -rect.top : rect.bottom < vh ? vh - rect.bottom : 0;
            // The correction is stored in suppMatrix, so the next gesture starts from the clamped
            // position; drawMatrix is rebuilt to include it.
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        }
        imageView.setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While zoomed in, asks the parent not to intercept, so drags pan the picture instead of
        // going to the parent.
        if (getScale() > 1.01f && v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a size change refits the picture; moving at the same size keeps the user's zoom.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }
}
