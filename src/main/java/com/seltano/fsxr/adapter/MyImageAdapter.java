/*
 * Pager adapter for the picture viewer. instantiateItem creates a fresh ScaleView for every page,
 * sizes it to fill the container, loads the ImgsBean's image into it and returns the view as the
 * page key, which destroyItem later removes. A scale tap on any page finishes the hosting
 * Activity. A null list gives no pages.
 */
package com.seltano.fsxr.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.seltano.fsxr.bean.ImgsBean;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.view.ScaleView;
import com.seltano.fsxr.view.ScaleViewAttacher;

import java.util.List;

/**
 * The picture viewer's pages: one zoomable picture each; a tap closes the viewer.
 */
public class MyImageAdapter extends PagerAdapter {

    private final List<ImgsBean> list;
    private final Context context;

    public MyImageAdapter(List<ImgsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Views are never reused: each visit to a page builds a new one, and destroyItem drops it.
        ScaleView view = new ScaleView(context);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        GlideUtil.intoDefault(context, list.get(position).getImage(), view);
        view.setOnScaleTapListener(new ScaleViewAttacher.OnScaleTapListener() {
            @Override
            public void onScaleTap(View v, float x, float y) {
                // If the adapter was given a context that is not an Activity, such as the
                // application context, the tap does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
