/*
 * Callbacks for page events: initialization complete, a page released, a page selected.
 */
package com.seltano.fsxr.view.viewpagerlayoutmanager;

/**
 * 滑动监听
 */
public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean bottom);

}
