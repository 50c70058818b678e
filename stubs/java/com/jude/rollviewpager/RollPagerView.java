// Stand-in for rollviewpager's RollPagerView: a ViewPager over the app's banner adapters (looping
// through LoopPagerAdapter) with a hint strip along the bottom; it does not auto-play.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class RollPagerView extends RelativeLayout {
    private final ViewPager pager;
    /**
     * Stays null until setHintView is called, so no hint strip shows by default; the library's
     * RollPagerView puts in a ColorPointHintView of its own.
     */
    private HintView hintView;
    private PagerAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            centerLoop();
            initHint();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int count = realCount();
                if (hintView != null && count > 0) hintView.setCurrent(position % count);
            }
        });
    }

    public void setAdapter(PagerAdapter pagerAdapter) {
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        adapter = pagerAdapter;
        pager.setAdapter(pagerAdapter);
        if (adapter != null) adapter.registerDataSetObserver(observer);
        centerLoop();
        initHint();
    }

    public void setHintView(HintView hint) {
        if (hintView instanceof View) removeView((View) hintView);
        hintView = hint;
        if (hint instanceof View) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            lp.addRule(ALIGN_PARENT_RIGHT);
            addView((View) hint, lp);
        }
        initHint();
    }

    private int realCount() {
        if (adapter instanceof LoopPagerAdapter) return ((LoopPagerAdapter) adapter).getRealCount();
        return adapter == null ? 0 : adapter.getCount();
    }

    /** A looping adapter starts in the middle of its range, so the user can page both ways. */
    private void centerLoop() {
        int count = realCount();
        if (adapter instanceof LoopPagerAdapter && count > 1 && pager.getCurrentItem() < count) {
            int middle = adapter.getCount() / 2;
            pager.setCurrentItem(middle - middle % count, false);
        }
    }

    private void initHint() {
        if (hintView == null) return;
        int count = realCount();
        hintView.initView(count);
        if (count > 0) hintView.setCurrent(pager.getCurrentItem() % count);
    }
}
