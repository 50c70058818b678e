/*
 * Keeps one small round dot per page in a centered horizontal row: initIndicator rebuilds the dots
 * for a page count, and onPageSelected repaints every dot, giving the chosen page SELECTED and the
 * rest NORMAL.
 */
package com.seltano.fsxr.view.paging;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots, one a page, the current page's dot highlighted.
 */
public class MyPageIndicator extends LinearLayout implements PageGridView.PageIndicator {

    private static final int SELECTED = 0xFFE53935;
    private static final int NORMAL = 0xFFCCCCCC;

    public MyPageIndicator(Context context) {
        this(context, null);
    }

    public MyPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void initIndicator(int pageCount) {
        removeAllViews();
        // Dots are 6 dp square with half that as margin on every side.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pageCount; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(dot, lp);
        }
        // With zero or one page the row is hidden, since there is nothing to switch between.
        setVisibility(pageCount > 1 ? VISIBLE : GONE);
    }

    @Override
    public void onPageSelected(int page) {
        for (int i = 0; i < getChildCount(); i++) {
            // A new drawable per dot, so no two dots share one background.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == page ? SELECTED : NORMAL);
            getChildAt(i).setBackground(dot);
        }
    }
}
