// Stand-in for lcw ImagePicker's ImageLoader: how the picker loads thumbnails (the app's GlideLoader).
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
