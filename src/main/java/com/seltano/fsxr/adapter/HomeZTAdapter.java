/*
 * Looping banner of SpecialData topics. Each page is built by NewBannerAdapter.bannerPage with the
 * topic's picture and its title strip, and a tap hands the whole topic to the listener. update
 * swaps in a new list and calls notifyDataSetChanged, so the pager reads the new count from
 * getRealCount and rebuilds its pages.
 */
package com.seltano.fsxr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.seltano.fsxr.bean.SpecialBean;

import java.util.List;

/**
 * The topic banner of the home page: each topic's picture and title.
 */
public class HomeZTAdapter extends LoopPagerAdapter {

    public interface ItemClickListener {
        void onClick(SpecialBean.SpecialData data);
    }

    private final Context context;
    private List<SpecialBean.SpecialData> list;
    private ItemClickListener listener;

    public HomeZTAdapter(RollPagerView viewPager, Context context, List<SpecialBean.SpecialData> list) {
        super(viewPager);
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListerner(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The caller's list replaces the old one as it is. Passing null leaves the banner with zero
     * pages.
     */
    public void update(List<SpecialBean.SpecialData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // Captured as final so that a click reports this page's topic, even after update has
        // swapped the list.
        final SpecialBean.SpecialData data = list.get(position);
        View page = NewBannerAdapter.bannerPage(context, data.getSmallImage(), data.getTitle());
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(data);
                }
            }
        });
        return page;
    }

    @Override
    public int getRealCount() {
        return list == null ? 0 : list.size();
    }
}
