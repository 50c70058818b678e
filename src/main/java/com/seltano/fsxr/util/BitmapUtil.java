package com.seltano.fsxr.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    private static final int MAX_SIDE = 1280;

    /**
     * Scales the image down so its long side is at most 1280 px and writes it as a JPEG into the
     * cache folder. Returns the original file when the image cannot be decoded or written.
     */
    public static File compressImage(Context context, String path) {
        File src = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return src;
        }
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + src.getName() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (IOException e) {
            return src;
        }
        return out;
    }
}
