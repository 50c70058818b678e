/*
 * Shows one image full screen, taken from the "img" string extra, and lets the user save it to the
 * public Pictures folder. A value containing "http" is loaded through GlideUtil, and anything else
 * is treated as a file path and decoded with getLoacalBitmap. Tapping the image or the back row
 * finishes the activity. Save fetches the bitmap in the same two ways, then saveImage writes it as
 * a JPEG and galleryAddPic broadcasts a media scan for the new file.
 */
package com.seltano.fsxr.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.databinding.ActivityMyBigphotoBinding;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.view.ScaleViewAttacher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class MyBigphotoActivity extends BaseActivity {

    ActivityMyBigphotoBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_my_bigphoto);
        GoneStatus();
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Expects the starting intent to carry extras with a non-null "img" string; without them
        // getExtras or contains throws.
        Bundle b = getIntent().getExtras();
        final String img = b.getString("img");

        if (img.contains("http") ||img.contains("https") ) {
            GlideUtil.intoDefault(mContext,img,binding.bigImg);
        }else{
            // Null when the file is missing or cannot be decoded, in which case the view shows no
            // image.
            Bitmap bitmap = getLoacalBitmap(img);
            binding.bigImg.setImageBitmap(bitmap);
        }

        binding.bigImg.setOnScaleTapListener(new ScaleViewAttacher.OnScaleTapListener() {
            @Override
            public void onScaleTap(View v, float x, float y) {
                finish();
            }
        });
        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img.contains("http") ||img.contains("https") ) {
                    // Glide loads the image again as a Bitmap asynchronously; the file is written
                    // only when onResourceReady is called.
                    Glide.with(mContext).load(img).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            saveImage(resource);

                        }
                    });
                }else{
                    Bitmap bitmap = getLoacalBitmap(img);
                    saveImage(bitmap);
                }
            }
        });
    }
    public static Bitmap getLoacalBitmap(String url) {
        // A missing file returns null instead of throwing, and decodeStream also returns null for
        // data it cannot decode.
        try {
            FileInputStream fis = new FileInputStream(url);
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void saveImage(Bitmap bitmap) {
        // 首先保存图片
        String fileName = "JPEG_down" + System.currentTimeMillis()+ ".jpg";
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "fanshixianIMG");
        // If the folder neither exists nor can be created, nothing is saved and no message is
        // shown.
        if (!appDir.exists() && !appDir.mkdirs()) {
            return;
        }
        // The name includes System.currentTimeMillis, so saves made in different milliseconds get
        // different files.
        File file = new File(appDir, fileName);
        String path = file.getAbsolutePath();
        try {

            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            // 最后通知图库更新
            galleryAddPic(path);
            Toast.makeText(mContext, "图片保存到"+path, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri so the media scanner indexes the new
     * picture and gallery apps can list it.
     */
    private void galleryAddPic(String path) {

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        File f = new File(path);

        Uri contentUri = Uri.fromFile(f);

        mediaScanIntent.setData(contentUri);

        sendBroadcast(mediaScanIntent);

    }

}
