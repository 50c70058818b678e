/*
 * Extracts one frame from a video on a new background thread and writes it as a JPEG into the app
 * cache directory. The file is then passed to the listener on the main looper. Any failure is only
 * logged, so the listener is not called.
 */
package com.seltano.fsxr.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.seltano.fsxr.application.NewApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * Takes a frame from a local or remote video on a worker thread and hands it over as a JPEG file.
 */
public class videoUtil {

    public interface OnLoadVideoImageListener {
        void onLoadImage(File file);
    }

    public static void getImageForVideo(final String path, final OnLoadVideoImageListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // Paths starting with "http" use the overload that takes a header map, so the
                    // retriever can read a remote URL; any other path is opened as a local file.
                    if (path.startsWith("http")) {
                        retriever.setDataSource(path, new HashMap<String, String>());
                    } else {
                        retriever.setDataSource(path);
                    }
                    // With no time given, the retriever picks a representative frame. A null
                    // bitmap ends the task quietly and the listener is never called.
                    Bitmap bitmap = retriever.getFrameAtTime();
                    if (bitmap == null) {
                        return;
                    }
                    // The name comes from the path's hash, so the same video always reuses and
                    // overwrites one cache file.
                    final File file = new File(NewApplication.context.getCacheDir(),
                            "video_thumb_" + Math.abs(path.hashCode()) + ".jpg");
                    FileOutputStream fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.close();
                    // The listener runs on the main thread, so it may update views directly.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoadImage(file);
                        }
                    });
                } catch (Exception e) {
                    FLog.e("getImageForVideo: " + e);
                } finally {
                    try {
                        // Release sits in finally so the retriever is freed on every path,
                        // including the early return.
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        }).start();
    }
}
