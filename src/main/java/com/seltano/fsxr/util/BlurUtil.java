package com.seltano.fsxr.util;

import android.graphics.Bitmap;

public class BlurUtil {

    /**
     * Shrinks the bitmap by scaleRatio, then box-blurs it with the given radius (horizontal and
     * vertical passes). The result is the small blurred copy; ImageViews stretch it back.
     */
    public static Bitmap doBlur(Bitmap origin, int scaleRatio, int blurRadius) {
        int w = Math.max(1, origin.getWidth() / scaleRatio);
        int h = Math.max(1, origin.getHeight() / scaleRatio);
        Bitmap bitmap = Bitmap.createScaledBitmap(origin, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        blurPass(pix, tmp, w, h, blurRadius, 1, w);
        blurPass(tmp, pix, h, w, blurRadius, w, 1);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Averages each line of `len` pixels (step `step`) over a window of 2r+1; `lines` lines, `lineStep` apart. */
    private static void blurPass(int[] in, int[] out, int len, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
