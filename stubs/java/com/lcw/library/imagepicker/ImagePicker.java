// Stand-in for lcw ImagePicker: holds the options and starts ImagePickerActivity, which returns the
// chosen file paths under EXTRA_SELECT_IMAGES ("selectItems"). There is no camera item.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.utils.ImageLoader;

import java.util.ArrayList;

public class ImagePicker {
    public static final String EXTRA_SELECT_IMAGES = "selectItems";
    private static final ImagePicker INSTANCE = new ImagePicker();

    String title;
    boolean showImage = true;
    boolean showVideo = true;
    int maxCount = 1;
    ArrayList<String> imagePaths = new ArrayList<>();
    ImageLoader imageLoader;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    /** Taking a picture is not offered by the stand-in. */
    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public ImagePicker setImagePaths(ArrayList<String> paths) {
        imagePaths = paths == null ? new ArrayList<String>() : paths;
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }
}
