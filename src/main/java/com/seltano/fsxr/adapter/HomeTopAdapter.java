/*
 * Relies wholly on NewBannerAdapter for its pages, clicks, looping and update; the constructor is
 * only forwarded.
 */
package com.seltano.fsxr.adapter;

import android.content.Context;

import com.jude.rollviewpager.RollPagerView;
import com.seltano.fsxr.bean.NewBean;

import java.util.List;

/**
 * The top banner of the home page.
 */
public class HomeTopAdapter extends NewBannerAdapter {

    public HomeTopAdapter(RollPagerView viewPager, Context context, List<NewBean> list) {
        super(viewPager, context, list);
    }
}
