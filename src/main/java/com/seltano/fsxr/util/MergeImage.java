package com.seltano.fsxr.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

public class MergeImage {

    /**
     * Draws the cover, cut to a circle, in the middle of the disc (its diameter is 2/3 of the
     * disc's width), and returns the new bitmap.
     */
    public static Bitmap mergeThumbnailBitmap(Bitmap disc, Bitmap cover) {
        int w = disc.getWidth();
        int h = disc.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(disc, 0, 0, null);
        if (cover != null && cover.getWidth() > 0 && cover.getHeight() > 0) {
            float d = Math.min(w, h) * 2f / 3f;
            float scale = d / Math.min(cover.getWidth(), cover.getHeight());
            Matrix m = new Matrix();
            m.setScale(scale, scale);
            m.postTranslate((w - cover.getWidth() * scale) / 2f, (h - cover.getHeight() * scale) / 2f);
            BitmapShader shader = new BitmapShader(cover, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(m);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(shader);
            canvas.drawCircle(w / 2f, h / 2f, d / 2f, paint);
        }
        return result;
    }
}
