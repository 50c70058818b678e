/*
 * Abstract looping banner for NewBean articles; HomeHDAdapter, HomeHotShopAdapter, HomeTopAdapter
 * and CountyAdapter only pass their constructors on to it. getView builds each page with
 * bannerPage and ties its click to the listener, getRealCount gives LoopPagerAdapter the true
 * count, and update swaps the list and notifies. bannerPage is static and package-visible, so
 * HomeTvAdapter and HomeZTAdapter build their pages the same way.
 */
package com.seltano.fsxr.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.util.GlideUtil;

import java.util.List;

/**
 * A looping banner of articles: each page is the article's picture with its title along the
 * bottom; a tap goes to the ItemClickListener.
 */
public abstract class NewBannerAdapter extends LoopPagerAdapter {

    public interface ItemClickListener {
        void onClick(NewBean bean);
    }

    private final Context context;
    private List<NewBean> list;
    private ItemClickListener listener;

    public NewBannerAdapter(RollPagerView viewPager, Context context, List<NewBean> list) {
        super(viewPager);
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListerner(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the reference is replaced; notifyDataSetChanged is what makes the pager ask
     * getRealCount again and rebuild its pages.
     */
    public void update(List<NewBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        final NewBean bean = list.get(position);
        View page = bannerPage(context, bean.getSmallImage(), bean.getTitle());
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // bean is captured as final, so a click reports this page's article.
                    listener.onClick(bean);
                }
            }
        });
        return page;
    }

    @Override
    public int getRealCount() {
        return list == null ? 0 : list.size();
    }

    /** A banner page: the picture filling the page, the title (if any) on a dark strip at the bottom. */
    static View bannerPage(Context context, String imageUrl, String title) {
        FrameLayout page = new FrameLayout(context);
        // The page fills the pager, and the picture under it fills the page.
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GlideUtil.intoDefault(context, imageUrl, image);
        // With no title, the dark strip is left out entirely; HomeTvAdapter passes null for this
        // reason.
        if (!TextUtils.isEmpty(title)) {
            // 8 dp converted to pixels: at a density of 3.0, pad is 24 px.
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            TextView text = new TextView(context);
            text.setText(title);
            text.setTextColor(Color.WHITE);
            text.setSingleLine(true);
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setBackgroundColor(0x66000000);
            // The right padding is eight times the others, 64 dp (192 px at a density of 3.0), so
            // the text ends well short of the right edge of the strip.
            text.setPadding(pad, pad, pad * 8, pad);
            page.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        return page;
    }
}
