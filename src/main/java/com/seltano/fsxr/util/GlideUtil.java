package com.seltano.fsxr.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.StringSignature;
import com.seltano.fsxr.R;

/**
 * Image loading through Glide 3. Until an image arrives (and when it fails) a light grey
 * placeholder shows, or the given default picture for heads.
 */
public class GlideUtil {

    private static final int PLACEHOLDER = 0xFFEEEEEE;

    public static void intoDefault(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(new ColorDrawable(PLACEHOLDER))
                .error(new ColorDrawable(PLACEHOLDER))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .into(imageView);
    }

    public static void intoDefault(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).dontAnimate().into(imageView);
    }

    /** key is cached with the image, so one url under a new key is loaded again. */
    public static void intoDefault(Context context, String url, ImageView imageView, String key) {
        Glide.with(context).load(url)
                .signature(new StringSignature(url + "#" + key))
                .placeholder(new ColorDrawable(PLACEHOLDER))
                .error(new ColorDrawable(PLACEHOLDER))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .into(imageView);
    }

    /** placeholderRes 0 means no placeholder picture. */
    public static void into(Context context, String url, ImageView imageView, int placeholderRes) {
        if (placeholderRes != 0) {
            Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
        } else {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /** The start-up advert: shown at once with no placeholder, not kept on disk. */
    public static void intoDefaultAdvert(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(imageView);
    }

    /** A guide page image, shown without fading in. */
    public static void intoADimg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(imageView);
    }

    /** The user's head picture, round, with the app icon as default. */
    public static void intoHeadImg(Context context, String url, ImageView imageView) {
        loadCirclePic(context, url, R.mipmap.icon, imageView);
    }

    public static void loadCirclePic(final Context context, String url, int placeholderRes, final ImageView imageView) {
        Glide.with(context).load(url).asBitmap()
                .centerCrop()
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        drawable.setCircular(true);
                        imageView.setImageDrawable(drawable);
                    }
                });
    }
}
