/*
 * Splits an item count into pages of ROWS × COLUMNS cells and lets the user swipe between them.
 * setAdapter wraps the GridAdapter in a PagerAdapter whose pages buildPage fills row by row on
 * demand, and cell taps reach itemClickListener with the item's position. The page indicator is
 * sized from pageCount and told of each selected page through the page-change listener added in
 * the constructor.
 */
package com.seltano.fsxr.view.paging;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A grid that pages sideways: ROWS x COLUMNS cells a page, in reading order. Cells come from a
 * GridAdapter, taps go to the OnItemClickListener, and the page indicator follows the pages.
 */
public class PageGridView extends ViewPager {

    /**
     * Ten cells a page; pageCount and buildPage both derive page boundaries from these two
     * constants.
     */
    private static final int ROWS = 2;
    private static final int COLUMNS = 5;

    public interface GridAdapter {
        int getCount();

        View getView(int position, ViewGroup parent);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface PageIndicator {
        void initIndicator(int pageCount);

        void onPageSelected(int page);
    }

    private GridAdapter gridAdapter;
    private OnItemClickListener itemClickListener;
    private PageIndicator pageIndicator;

    public PageGridView(Context context) {
        this(context, null);
    }

    public PageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pageIndicator != null) {
                    pageIndicator.onPageSelected(position);
                }
            }
        });
    }

    private int pageCount() {
        int count = gridAdapter == null ? 0 : gridAdapter.getCount();
        // Ceiling division: 11 items make (11 + 9) / 10 = 2 pages, 10 make 1, and none or no
        // adapter make 0.
        return (count + ROWS * COLUMNS - 1) / (ROWS * COLUMNS);
    }

    /**
     * Overloads ViewPager.setAdapter: this one keeps the grid adapter and installs a pager adapter
     * built around it.
     */
    public void setAdapter(GridAdapter adapter) {
        gridAdapter = adapter;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                View view = buildPage(page);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Re-sizes an indicator set earlier, which was given the count of the previous adapter, or
        // 0 without one.
        if (pageIndicator != null) {
            pageIndicator.initIndicator(pageCount());
        }
    }

    private View buildPage(int page) {
        LinearLayout pageView = new LinearLayout(getContext());
        pageView.setOrientation(LinearLayout.VERTICAL);
        int count = gridAdapter.getCount();
        for (int r = 0; r < ROWS; r++) {
            // Position of the row's first cell: page 1, row 1 starts at (1 × 2 + 1) × 5 = 15.
            int first = (page * ROWS + r) * COLUMNS;
            // Rows wholly past the last item are left out, so a short last page is only as tall as
            // its rows.
            if (first >= count) {
                break;
            }
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int c = 0; c < COLUMNS; c++) {
                final int position = first + c;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                if (position >= count) {
                    // A blank filler keeps the cells of a partial last row in their columns
                    // instead of stretching over the row.
                    row.addView(new View(getContext()), lp);
                    continue;
                }
                View cell = gridAdapter.getView(position, row);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time, so a listener set after the pages were built still
                        // gets the tap.
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position);
                        }
                    }
                });
                row.addView(cell, lp);
            }
            pageView.addView(row);
        }
        return pageView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setPageIndicator(PageIndicator indicator) {
        pageIndicator = indicator;
        // Syncs the new indicator at once with the current page count and page.
        indicator.initIndicator(pageCount());
        indicator.onPageSelected(getCurrentItem());
    }

    /** A wrap_content height takes the tallest page. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under an exact height the pager keeps it; otherwise each child now attached is measured
        // with free height and the tallest sets an exact height.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
