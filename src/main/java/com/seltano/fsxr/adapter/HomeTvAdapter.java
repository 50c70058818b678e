/*
 * Looping banner over a list of image URLs. getView builds each page with
 * NewBannerAdapter.bannerPage and no title, so a page shows only its picture. A tap passes that
 * page's URL to the listener set by setOnItemClickListerner. getRealCount gives the looping base
 * class the true number of pages, and a null list gives none.
 */
package com.seltano.fsxr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

/**
 * A looping banner of pictures given by url; a tap hands over the picture's url.
 */
public class HomeTvAdapter extends LoopPagerAdapter {

    public interface ItemClickListener {
        void onClick(String url);
    }

    private final Context context;
    private final List<String> list;
    private ItemClickListener listener;

    public HomeTvAdapter(RollPagerView viewPager, Context context, List<String> list) {
        super(viewPager);
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListerner(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        final String url = list.get(position);
        View page = NewBannerAdapter.bannerPage(context, url, null);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before any listener is set are ignored.
                if (listener != null) {
                    listener.onClick(url);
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
