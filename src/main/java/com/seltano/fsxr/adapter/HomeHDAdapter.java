/*
 * Adds nothing to NewBannerAdapter: the pages, looping, clicks and update all come from it, and
 * only the constructor is passed on.
 */
package com.seltano.fsxr.adapter;

import android.content.Context;

import com.jude.rollviewpager.RollPagerView;
import com.seltano.fsxr.bean.NewBean;

import java.util.List;

/**
 * The activity banner of the home page.
 */
public class HomeHDAdapter extends NewBannerAdapter {

    public HomeHDAdapter(RollPagerView viewPager, Context context, List<NewBean> list) {
        super(viewPager, context, list);
    }
}
