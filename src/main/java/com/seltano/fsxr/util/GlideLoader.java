package com.seltano.fsxr.util;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.seltano.fsxr.application.NewApplication;

/**
 * Loads the picker's thumbnails and previews (local file paths) through Glide 3.
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath)
                .centerCrop()
                .placeholder(new ColorDrawable(0xFFEEEEEE))
                .dontAnimate()
                .into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).dontAnimate().into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        Glide.get(NewApplication.context).clearMemory();
    }
}
