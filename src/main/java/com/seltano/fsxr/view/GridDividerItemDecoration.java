/*
 * Reserves width pixels to the right of and below each item, then fills those strips in onDraw,
 * which draws beneath the items. The result is a one-colour line after every cell in both
 * directions.
 */
package com.seltano.fsxr.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lines of the given width (px) and colour on the right and bottom of every grid cell.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int width;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(int width, int color) {
        this.width = width;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Left and top offsets are zero, so the first column and the first row get no line on
        // their outer left or top edge.
        outRect.set(0, 0, width, width);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin;
            int top = child.getTop() - lp.topMargin;
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            // The bottom strip extends to right + width, so it also fills the corner where the
            // right and bottom strips meet.
            c.drawRect(left, bottom, right + width, bottom + width, paint);
            c.drawRect(right, top, right + width, bottom, paint);
        }
    }
}
