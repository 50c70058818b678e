package com.seltano.fsxr.adapter;

import android.content.Context;

import com.jude.rollviewpager.RollPagerView;
import com.seltano.fsxr.bean.NewBean;

import java.util.List;

/**
 * The banner at the head of the county news list.
 */
public class CountyAdapter extends NewBannerAdapter {

    public CountyAdapter(RollPagerView viewPager, Context context, List<NewBean> list) {
        super(viewPager, context, list);
    }
}
