// Stand-in for Luban (image compression): on a worker thread it downsamples the image with
// BitmapFactory (long side to at most 1280 px) and writes it as JPEG quality 60 into the target
// dir; small or filtered-out files come back unchanged. Callbacks run on the main looper.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Luban {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private File source;
        /**
         * Defaults to 0 here, so any non-empty file that passes the filter is compressed, whereas
         * Luban's builder defaults to 100 KB.
         */
        private int ignoreKb;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            source = file;
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder filter(CompressionPredicate compressionPredicate) {
            predicate = compressionPredicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener compressListener) {
            listener = compressListener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onStart();
                        }
                    });
                    File result = null;
                    Throwable error = null;
                    try {
                        result = compress();
                    } catch (Throwable e) {
                        error = e;
                    }
                    final File file = result;
                    final Throwable failure = error;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener == null) return;
                            if (failure != null) listener.onError(failure);
                            else listener.onSuccess(file);
                        }
                    });
                }
            }).start();
        }

        private File compress() throws IOException {
            String path = source.getPath();
            if ((predicate != null && !predicate.apply(path)) || source.length() <= ignoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            // This stub halves the sample size until the long side is at most 1280 px, which
            // differs from Luban, where the sample size comes from the image's aspect ratio and
            // long side.
            options.inSampleSize = 1;
            while (longSide / options.inSampleSize > 1280) options.inSampleSize *= 2;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) throw new IOException("cannot decode " + path);
            File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getPath());
            dir.mkdirs();
            File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            OutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            } finally {
                stream.close();
                bitmap.recycle();
            }
            return out;
        }
    }
}
