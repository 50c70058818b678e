package com.seltano.fsxr.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.seltano.fsxr.activity.MyPhotoListActivity;
import com.seltano.fsxr.bean.ImgsBean;

import java.util.ArrayList;

/**
 * Registered as "imagelistner": a tap on the article's image number pos opens the image viewer
 * on the article's images at that image.
 */
public class JavascriptInter {

    private final Context context;
    private final ArrayList<ImgsBean> images;

    public JavascriptInter(Context context, ArrayList<ImgsBean> images) {
        this.context = context;
        this.images = images;
    }

    @JavascriptInterface
    public void openImage(int pos) {
        if (images == null || pos < 0 || pos >= images.size()) {
            return;
        }
        Intent intent = new Intent(context, MyPhotoListActivity.class);
        intent.putParcelableArrayListExtra("img", images);
        intent.putExtra("currentPosition", pos);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
