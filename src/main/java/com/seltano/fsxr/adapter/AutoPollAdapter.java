/*
 * Builds the strip's item views in code and binds them by wrapping the position around a finite
 * list, so the NewBean items repeat without end. getItemCount reports Integer.MAX_VALUE for a
 * non-empty list, and onBindViewHolder maps each position back into the list with a modulo. A tap
 * routes the item by its web address, or else by its description.
 */
package com.seltano.fsxr.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.activity.Html5Activity;
import com.seltano.fsxr.activity.ShoppingMallActivity;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.UserUtil;

import java.util.List;

/**
 * The endless strip of AutoPollRecyclerView: the items repeat over and over, each a picture with
 * its title; a tap opens the item.
 */
public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.Holder> {

    private final Context context;
    /**
     * The caller's list itself is kept, not a copy, so changes to it show up at the next bind.
     */
    private final List<NewBean> list;

    public AutoPollAdapter(Context context, List<NewBean> list) {
        this.context = context;
        this.list = list;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        Holder(View itemView, ImageView image, TextView title) {
            super(itemView);
            this.image = image;
            this.title = title;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes are given in dp and converted to pixels. At a density of 2.0 the item is 240 px
        // wide, the picture 160 px high and each side padding 10 px.
        float density = context.getResources().getDisplayMetrics().density;
        int width = (int) (120 * density);
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setPadding((int) (5 * density), 0, (int) (5 * density), 0);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(image, new LinearLayout.LayoutParams(width, (int) (80 * density)));
        TextView title = new TextView(context);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextColor(0xFF333333);
        title.setTextSize(13);
        // The title gets the same width as the picture, so a long title is cut with an ellipsis on
        // one line instead of widening the item.
        item.addView(title, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(item, image, title);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The modulo maps the huge position range onto the real items. With 4 items, position 9
        // shows item 1. A zero size never reaches this line, because getItemCount returns 0 for an
        // empty list.
        final NewBean bean = list.get(position % list.size());
        GlideUtil.intoDefault(context, bean.getSmallImage(), holder.image);
        holder.title.setText(bean.getTitle());
        // The listener is set again on every bind because holders are recycled, so each click uses
        // the bean bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Column 778's items, routed as WebshopActivity routes them: a web address opens
                // Html5Activity; without one, "humanity" and "Travel" open ShoppingMallActivity.
                if (!TextUtils.isEmpty(bean.getWebUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", bean.getWebUrl());
                    bundle.putString("title", bean.getTitle());
                    bundle.putString("imgUrl", bean.getSmallImage());
                    bundle.putString("id", bean.getId() + "");
                    bundle.putString("type", "1");
                    UserUtil.startActivitys(context, Html5Activity.class, bundle);
                } else if ("humanity".equals(bean.getDescription()) || "Travel".equals(bean.getDescription())) {
                    UserUtil.startActivitys(context, ShoppingMallActivity.class, null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE means the strip practically never reaches an end. The 0 for an empty
        // list keeps onBindViewHolder from dividing by zero.
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
