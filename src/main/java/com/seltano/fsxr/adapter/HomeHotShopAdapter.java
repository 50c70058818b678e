/*
 * Only passes its constructor on to NewBannerAdapter; the page building, clicks, update and
 * looping are all inherited.
 */
package com.seltano.fsxr.adapter;

import android.content.Context;

import com.jude.rollviewpager.RollPagerView;
import com.seltano.fsxr.bean.NewBean;

import java.util.List;

/**
 * The banner of the shop page.
 */
public class HomeHotShopAdapter extends NewBannerAdapter {

    public HomeHotShopAdapter(RollPagerView viewPager, Context context, List<NewBean> list) {
        super(viewPager, context, list);
    }
}
