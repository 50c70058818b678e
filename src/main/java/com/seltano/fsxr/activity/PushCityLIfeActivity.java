/*
 * Builds a city-life post and sends it to cityLifeSave. Choosing media from the bottom menu opens
 * ImagePicker, and onActivityResult passes each chosen file to upload. Each upload runs on its own
 * OkHttp call. Back on the UI thread, it stores the returned URL in imgUrlList or in
 * videoUrl/videoImg and brings the image grid or the video preview into view. setData later reads
 * those fields, so it will not publish while imgUrlList holds fewer URLs than mImageList holds
 * paths. The video picker opens only while no images are held.
 */
package com.seltano.fsxr.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.convert.StringConvert;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.bean.ImgUpdateBean;
import com.seltano.fsxr.databinding.ActivityPushCityLifeBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.GsonUtil;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.BitmapUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideLoader;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.MyLengthFilter;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.Utils;
import com.seltano.fsxr.view.LoadingView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Publishes a city-life post of the "classify" extra: title, name, phone, text (at most 300
 * characters) and up to three images or one video, each uploaded as soon as it is picked.
 */
public class PushCityLIfeActivity extends BaseActivity {

    ActivityPushCityLifeBinding binding;
    /**
     * Both request codes are matched in onActivityResult to tell an image pick from a video pick.
     */
    private int REQUEST_SELECT_IMAGES_CODE = 110;
    private int REQUEST_SELECT_VIDEO_CODE = 120;
    private LoadingView loadingDialog;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private String classify;
    /**
     * Local paths of the picked images. They are handed back to the picker through setImagePaths,
     * and onActivityResult replaces the whole list with each new pick.
     */
    ArrayList<String> mImageList = new ArrayList<>();
    ArrayList<String> mVideoList = new ArrayList<>();
    /**
     * Server URLs, one per image upload that succeeds. Uploads finish in any order, so this order
     * follows completion, not pick order.
     */
    private ArrayList<String> imgUrlList = new ArrayList<>();
    /**
     * Set only by a successful video upload. setData sends it with videoImg, the cover that is
     * also loaded into binding.video.
     */
    private String videoUrl;
    private String videoImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_city_life);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        classify = getIntent().getStringExtra("classify");
        loadingDialog = new LoadingView(mContext, R.style.customDialog);
        loadingDialog.setCancelable(false);
        // Each cell decodes the local file at the path, so the grid shows the picked files rather
        // than the uploaded URLs.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_publish_img, mImageList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setImageBitmap(R.id.iv_icon, PushCircleActivity.getLoacalBitmap(item));
            }
        };
        // Three columns, matching the picker's limit of three images.
        binding.rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvImg.setAdapter(adapter);
        initClick();
    }

    private void initClick() {
        binding.llTitle.tvRight.setText("发布");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(binding.llTitle.llRight);
                setData();
            }
        });
        // MyLengthFilter caps the text at 300 characters, the same limit the counter below
        // displays.
        binding.etContent.setFilters(new InputFilter[]{new MyLengthFilter(300, mContext)});
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, 42 characters of text show as "42/300".
                binding.tvAskNum.setText(s.toString().length() + "/300");
            }
        });
        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomMenu.show(PushCityLIfeActivity.this, new String[]{"图片", "视频"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        // Index 0 is "图片": up to three images, with the camera offered. Any other
                        // index is the video entry.
                        if (index == 0) {
                            ImagePicker.getInstance().setTitle("选择图片").showCamera(true).showImage(true).showVideo(false)
                                    .setMaxCount(3).setImagePaths(mImageList).setImageLoader(new GlideLoader())
                                    .start(PushCityLIfeActivity.this, REQUEST_SELECT_IMAGES_CODE);
                        } else if (mImageList.size() == 0) {
                            ImagePicker.getInstance().setTitle("选择视频").showCamera(false).showImage(false).showVideo(true)
                                    .setMaxCount(1).setImagePaths(mVideoList).setImageLoader(new GlideLoader())
                                    .start(PushCityLIfeActivity.this, REQUEST_SELECT_VIDEO_CODE);
                        } else {
                            FToast.show(mContext, "图片和视频不能一起选择哦");
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            // The adapter keeps its old data until every new upload has answered in done.
            mImageList = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            // Cleared so that URLs from an earlier selection do not count toward this one. Each
            // path is compressed before it is uploaded.
            imgUrlList.clear();
            for (String path : mImageList) {
                upload(BitmapUtil.compressImage(mContext, path), false);
            }
        } else if (requestCode == REQUEST_SELECT_VIDEO_CODE && resultCode == RESULT_OK) {
            // The video picker also returns its result under EXTRA_SELECT_IMAGES. With a max count
            // of 1, index 0 is the only entry. The video file is sent uncompressed.
            mVideoList = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            upload(new File(mVideoList.get(0)), true);
        }
    }

    /** Uploads one picked file (upload_image or upload_video) and shows the media once it is in. */
    private void upload(File file, final boolean video) {
        loadingDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        // Each upload carries the stored token, user id and the device IP along with the file.
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("ip", Utils.getIPAddress(mContext));
        Request request = video ? finalOkGo.getFileVideoRequest(Constant.URL.Api.upload_video, file, params)
                : finalOkGo.getFileRequest(Constant.URL.Api.upload_image, file, params);
        // OkHttp delivers these callbacks on a background thread, which is why done switches to
        // the UI thread before touching views or fields.
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure ends in done(null), which only closes the dialog and shows no
                // message.
                done(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A body that cannot be read or parsed into ImgUpdateBean is handled the same
                    // way as a network failure.
                    done(GsonUtil.stringToObject(StringConvert.create().convertSuccess(response), ImgUpdateBean.class));
                } catch (Exception e) {
                    done(null);
                }
            }

            private void done(final ImgUpdateBean bean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // With no bean, nothing is recorded. imgUrlList then stays short, and
                        // setData later asks the user to pick again.
                        if (bean == null) {
                            return;
                        }
                        if (bean.getCode() != 1) {
                            FToast.show(mContext, "上传失败");
                        } else if (video) {
                            videoUrl = bean.getData().getUrl();
                            videoImg = bean.getData().getImgPath();
                            GlideUtil.intoDefault(mContext, videoImg, binding.video);
                            binding.llAdd.setVisibility(View.GONE);
                            binding.flVideo.setVisibility(View.VISIBLE);
                            binding.rvImg.setVisibility(View.GONE);
                        } else {
                            imgUrlList.add(bean.getData().getUrl());
                            // The grid appears only once every picked path has a URL. For example,
                            // with 3 picked and 2 uploaded, it stays hidden.
                            if (imgUrlList.size() == mImageList.size()) {
                                binding.rvImg.setVisibility(View.VISIBLE);
                                binding.flVideo.setVisibility(View.GONE);
                                adapter.setNewData(mImageList);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns the trimmed text, and shows the given message when that text is empty. The empty
     * result lets setData chain its checks.
     */
    private String text(EditText et, String empty) {
        String s = et.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            FToast.show(mContext, empty);
        }
        return s;
    }

    private void setData() {
        // Each field is read only if the one before it was filled. Only the first empty field
        // shows its message, and the empty value runs through to the content check.
        String title = text(binding.etTitle, "请输入标题");
        String name = title.isEmpty() ? "" : text(binding.etName, "请输入联系人");
        String phone = name.isEmpty() ? "" : text(binding.etPhone, "请输入联系电话");
        String content = phone.isEmpty() ? "" : text(binding.etContent, "请输入内容");
        if (content.isEmpty()) {
            return;
        }
        // Guards against a pick whose uploads failed or are still running, so a post never goes
        // out with fewer images than the user chose.
        if (imgUrlList.size() < mImageList.size()) {
            FToast.show(mContext, "图片上传失败，请重新选择");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("classify", classify);
        params.put("title", title);
        params.put("name", name);
        params.put("phone", phone);
        params.put("content", content);
        // Images take precedence over a video. Type "0" sends imgUrls in Arrays.toString form, for
        // example "[u1, u2]". Type "1" sends the video URL and cover. Type "3" has no media.
        if (imgUrlList.size() > 0) {
            params.put("type", "0");
            params.put("imgUrls", Arrays.toString(imgUrlList.toArray(new String[0])));
        } else if (!TextUtils.isEmpty(videoUrl)) {
            params.put("type", "1");
            params.put("videoUrl", videoUrl);
            params.put("videoImg", videoImg);
        } else {
            params.put("type", "3");
        }
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.cityLifeSave, params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                // The screen closes only on code 1. Otherwise the server message is shown and the
                // form is kept.
                if (result.getCode() == 1) {
                    FToast.show(mContext, "发布成功");
                    finish();
                } else {
                    FToast.show(mContext, result.getMsg());
                }
            }
        }, true);
    }
}
