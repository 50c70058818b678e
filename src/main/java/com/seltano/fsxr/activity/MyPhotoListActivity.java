/*
 * Full-screen image viewer that pages through a list of images passed in the intent and can save
 * the current one to the device. onCreate reads the starting position and the image list, shows a
 * "current/total" counter, and tracks the visible page's URL in url. Tapping save loads that URL
 * as a bitmap with Glide. saveImage then writes it as a JPEG under the public Pictures directory,
 * and galleryAddPic broadcasts a media-scan request for the new file.
 */
package com.seltano.fsxr.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.seltano.fsxr.R;
import com.seltano.fsxr.adapter.MyImageAdapter;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.ImgsBean;
import com.seltano.fsxr.databinding.ActivityMyPhotoListBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

public class MyPhotoListActivity extends BaseActivity {

    ActivityMyPhotoListBinding binding;
    MyImageAdapter myImageAdapter;
    private List<ImgsBean> list;
    private int currentPosition = 0;
    /**
     * Image URL of the page now showing. The page listener keeps it in sync, and the save button
     * reads it.
     */
    private String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_photo_list);
        GoneStatus();
        // The launching intent must carry an int "currentPosition" and a parcelable list under
        // "img". A missing extras bundle throws here.
        currentPosition = getIntent().getExtras().getInt("currentPosition");
        list = getIntent().getParcelableArrayListExtra("img");
        myImageAdapter = new MyImageAdapter(list, mContext);
        binding.imgViewPage.setAdapter(myImageAdapter);
        binding.imgViewPage.setCurrentItem(currentPosition);//默认
        // Evaluated left to right as an int sum and then a string, so position 0 of 5 images shows
        // "1/5".
        binding.tvNum.setText(currentPosition + 1 + "/" + list.size());
        url = list.get(currentPosition).getImage();
        binding.imgViewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                binding.tvNum.setText(currentPosition + 1 + "/" + list.size());
                url = list.get(currentPosition).getImage();
            }
        });
        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Glide loads the image asynchronously, and saveImage runs only once the bitmap is
                // ready in onResourceReady.
                Glide.with(mContext)
                        .load(url)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                saveImage(resource);
                            }
                        });
            }
        });
    }

    private void saveImage(Bitmap resource) {
        // The file name is made unique per save by the current time in milliseconds.
        String fileName = "JPEG_" + "down" + System.currentTimeMillis() + ".jpg";
        File sdCardDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "fanshixianIMG");
        boolean isDirectoryCreated = true;
        // An existing directory is reused. If mkdirs or the write fails, no toast appears.
        if (!sdCardDir.exists()) {
            isDirectoryCreated = sdCardDir.mkdirs();
        }
        if (isDirectoryCreated) {
            File fileFinal = new File(sdCardDir, fileName);
            String imagePath = fileFinal.getAbsolutePath();
            try {
                OutputStream fout = new FileOutputStream(fileFinal);
                // The bitmap is written at JPEG quality 100.
                resource.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.close();
                // The scan broadcast is sent after the stream is closed, so the scanner indexes a
                // complete file.
                galleryAddPic(imagePath);
                Toast.makeText(mContext, "图片保存到" + imagePath, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private void galleryAddPic(String imagePath) {
        // Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI so the saved image can show up
        // in gallery apps.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(imagePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }
}
