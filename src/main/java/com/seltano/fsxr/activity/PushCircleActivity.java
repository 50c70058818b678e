/*
 * Lets the user compose a post of up to 300 characters of text plus either up to three images or
 * one video, uploading each picked media file right away and then submitting the post. The add
 * button opens a bottom menu that starts an image picker with one of two request codes, and
 * onActivityResult routes the result to the image or video upload. Uploads run on OkHttp
 * background threads, collect server URLs in imgUrlList or videoUrl/videoImg, and switch back to
 * the UI thread to show the grid or video cover. The submit click picks a post type from what was
 * uploaded, and setData sends text and media references. The submit button's enabled state is set
 * from both the text watcher and the upload callbacks.
 */
package com.seltano.fsxr.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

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
import com.seltano.fsxr.databinding.ActivityPublishCircleBinding;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.GsonUtil;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.BitmapUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FLog;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideLoader;
import com.seltano.fsxr.util.MyLengthFilter;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.Utils;
import com.seltano.fsxr.util.videoUtil;
import com.seltano.fsxr.view.LoadingView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PushCircleActivity extends BaseActivity {

    /**
     * Set in onCreate before initClick runs; every view access in this class goes through it, so
     * nothing may touch views earlier.
     */
    ActivityPublishCircleBinding binding;

    /**
     * The two request codes must differ, since onActivityResult tells image results from video
     * results only by this value.
     */
    private int REQUEST_SELECT_IMAGES_CODE = 110;

    private int REQUEST_SELECT_VIDEO_CODE = 120;

    /**
     * Shown while an upload runs and dismissed at the end of every upload callback.
     */
    private LoadingView loadingDialog;

    /**
     * Backs the three-column image grid; its rows are local file paths.
     */
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_circle);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initClick();

        // Non-cancelable, so the user cannot close the dialog with back while an upload is still
        // in flight.
        if (loadingDialog == null) {
            loadingDialog = new LoadingView(mContext, R.style.customDialog);
            loadingDialog.setCancelable(false);
        }

        // The adapter starts on the empty initial list; because onActivityResult replaces the list
        // object rather than filling it, the grid only shows a new selection after setNewData is
        // called in the upload callback.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_publish_img, mImageList) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {

                // Decodes the whole local file on the UI thread each time a cell binds;
                // getLoacalBitmap gives null if the file cannot be opened.
                helper.setImageBitmap(R.id.iv_icon, PushCircleActivity.getLoacalBitmap(item));

                helper.setOnClickListener(R.id.iv_icon, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Bundle bundle = new Bundle();
                        bundle.putString("img", item);
                        // Opens the preview with the local path, not the uploaded URL, under the
                        // key "img".
                        startActivitys(mContext, MyBigphotoActivity.class, bundle);

                    }
                });
            }
        };

        // Three columns, matching the picker's maximum of three images.
        binding.rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvImg.setAdapter(adapter);

    }

    private void initClick() {
        // 设置右上角  提交
        binding.llTitle.tvRight.setText("提交");
        // Starts disabled because the text field is empty.
        setEnable(false);
        binding.llTitle.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Images take precedence, then video, otherwise type "3" sends text only. Example:
                // two images picked and both uploaded gives sizes 2 and 2, so type "0" is sent.
                if (mImageList.size() > 0) {
                    // An image whose upload failed leaves imgUrlList short; a partial list is not sent.
                    if (imgUrlList.size() != mImageList.size()) {
                        FToast.show(mContext, "图片上传失败，请重新选择");
                        return;
                    }
                    setData("0");
                } else if (!TextUtils.isEmpty(videoUrl)) {
                    setData("1");
                } else {
                    setData("3");
                }

                hideKeyboard(binding.llTitle.llRight);
            }
        });

        // Caps the text at 300 characters, the same limit shown by the counter below.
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
                // Example: 12 typed characters show "12/300". Clearing the text disables submit
                // even if media is attached, and a successful upload can enable it again with
                // empty text.
                binding.tvAskNum.setText(s.toString().length() + "/300");
                if (s.length() > 0) {
                    setEnable(true);
                } else {
                    setEnable(false);
                }
            }
        });

        binding.flVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Plays the locally picked file, not the uploaded URL; this relies on mVideoList
                // holding a path, which it does once a video has been picked.
                bundle.putString("url", mVideoList.get(0));
                startActivitys(mContext, LifeVideoPlayActivity.class, bundle);
            }
        });

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BottomMenu.show(PushCircleActivity.this, new String[]{"图片", "视频"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        switch (index) {
                            case 0:
                                // Passes the current selection to the picker and allows the
                                // camera; the result comes back under REQUEST_SELECT_IMAGES_CODE.
                                ImagePicker.getInstance().setTitle("选择图片")
                                        .showCamera(true)
                                        .showImage(true)
                                        .showVideo(false)
                                        .setMaxCount(3)
                                        .setImagePaths(mImageList)
                                        .setImageLoader(new GlideLoader())
                                        .start(PushCircleActivity.this, REQUEST_SELECT_IMAGES_CODE);
                                break;
                            case 1:
                                // A video can only be picked while no images are selected, keeping
                                // a post to one media kind.
                                if (mImageList.size() == 0) {
                                    ImagePicker.getInstance().setTitle("选择视频")
                                            .showCamera(false)
                                            .showImage(false)
                                            .showVideo(true)
                                            .setMaxCount(1)
                                            .setImagePaths(mVideoList)
                                            .setImageLoader(new GlideLoader())
                                            .start(PushCircleActivity.this, REQUEST_SELECT_VIDEO_CODE);
                                } else {
                                    FToast.show(mContext, "图片和视频不能一起选择哦");
                                }

                                break;

                        }

                    }
                });

            }
        });
    }

    /**
     * Local file paths of the current selection; onActivityResult replaces each list whole rather
     * than adding to it.
     */
    ArrayList<String> mImageList = new ArrayList<>();
    ArrayList<String> mVideoList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            // A new selection replaces the old one, so imgUrlList is cleared to stop URLs from the
            // previous picks counting toward completion.
            mImageList = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);

            imgUrlList.clear();

            for (int i = 0; i < mImageList.size(); i++) {

                // Each image is compressed and uploaded as its own request; the requests run
                // concurrently, so URLs are appended in the order responses arrive, not in
                // selection order.
                File file = BitmapUtil.compressImage(mContext, mImageList.get(i));

                updateIMg(file);
            }

        } else if (requestCode == REQUEST_SELECT_VIDEO_CODE && resultCode == RESULT_OK) {
            // The picker returns video paths under the same extra key it uses for images.
            mVideoList = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);

            // Only the first path is uploaded; the video picker is limited to one item.
            updateVideo(new File(mVideoList.get(0)));
        }

    }

    /**
     * 加载本地图片
     */
    public static Bitmap getLoacalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            return BitmapFactory.decodeStream(fis);  // 把流转化为Bitmap图片
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Does not play anything: videoUtil produces an image file for the video and that file is
     * shown in the given view as the cover.
     */
    private void playVideo(String path, final ImageView iv) {
        videoUtil.getImageForVideo(path, new videoUtil.OnLoadVideoImageListener() {
            @Override
            public void onLoadImage(File file) {
                Uri uri = Uri.fromFile(file);
                iv.setImageURI(uri);
            }
        });
    }

    /**
     * Server URLs, one per successful image upload; comparing its size with mImageList tells when
     * every picked image has been uploaded.
     */
    private ArrayList<String> imgUrlList = new ArrayList<>();

    private void updateIMg(File file) {

        // The dialog is shown once per file, so with three images it is shown three times and each
        // response dismisses it.
        loadingDialog.show();

        final HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("ip", Utils.getIPAddress(mContext));

        // The multipart request carries the stored token, user id and device IP; a fresh
        // OkHttpClient is made per upload.
        Request request = finalOkGo.getFileRequest(Constant.URL.Api.upload_image, file, params);

        OkHttpClient mOkHttpClient = new OkHttpClient();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run off the UI thread, so toasts and view changes are posted
                // back with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FToast.show(mContext, "上传失败");
                    }
                });
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    // Code 1 means success and data.url is the stored image address; any other
                    // code shows a failure toast and leaves imgUrlList short.
                    String s = StringConvert.create().convertSuccess(response);

                    FLog.d("s==" + s);
                    ImgUpdateBean bean = GsonUtil.stringToObject(s, ImgUpdateBean.class);

                    if (bean.getCode() == 1) {
                        imgUrlList.add(bean.getData().getUrl());

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // show the images only once every selected one is uploaded
                                if (mImageList.size() == imgUrlList.size()) {
                                    binding.rvImg.setVisibility(View.VISIBLE);
                                    binding.flVideo.setVisibility(View.GONE);

                                    adapter.setNewData(mImageList);

                                    if (mImageList.size() > 0) {
                                        setEnable(true);
                                    } else {
                                        setEnable(false);
                                    }
                                }

                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                FToast.show(mContext, "上传失败");
                            }
                        });
                    }

                } catch (Exception e) {

                    // Any parse or conversion error is only printed; the dialog is still dismissed
                    // below and no toast is shown.
                    e.printStackTrace();

                }

                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private String videoUrl;
    private String videoImg;

    /**
     * Same request flow as the image upload, but through the video request builder and upload
     * endpoint.
     */
    private void updateVideo(File file) {

        loadingDialog.show();

        final HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("ip", Utils.getIPAddress(mContext));

        Request request = finalOkGo.getFileVideoRequest(Constant.URL.Api.upload_video, file, params);

        OkHttpClient mOkHttpClient = new OkHttpClient();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FToast.show(mContext, "上传失败");
                    }
                });
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    String s = StringConvert.create().convertSuccess(response);

                    FLog.d("s==" + s);
                    ImgUpdateBean bean = GsonUtil.stringToObject(s, ImgUpdateBean.class);

                    if (bean.getCode() == 1) {
                        // The response gives both the video URL and a cover image path, which
                        // setData sends as videoUrl and videoImg.
                        videoUrl = bean.getData().getUrl();
                        videoImg = bean.getData().getImgPath();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                playVideo(mVideoList.get(0), binding.video);

                                // Hiding the add button stops further media from being added once
                                // a video is attached.
                                binding.llAdd.setVisibility(View.GONE);
                                setEnable(true);
                                binding.flVideo.setVisibility(View.VISIBLE);
                                binding.rvImg.setVisibility(View.GONE);
                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                FToast.show(mContext, "上传失败");
                            }
                        });
                    }

                } catch (Exception e) {

                    e.printStackTrace();

                }

                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private String[] imgUrl;

    /**
     * The type chooses which media fields go with the text: "0" adds image URLs, "1" adds the
     * video URL and cover, and any other type sends neither.
     */
    private void setData(String type) {

        String content = binding.etContent.getText().toString();
        imgUrl = new String[imgUrlList.size()];
        imgUrlList.toArray(imgUrl);

        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));

        if (type.equals("0")) {
            // The array is sent in Arrays.toString form, for example "[u1, u2]" for two uploaded
            // URLs.
            params.put("imgUrls", Arrays.toString(imgUrl));
        }else if (type.equals("1")){
            params.put("videoUrl", videoUrl);
            params.put("videoImg", videoImg);
        }

        params.put("type", type);

        params.put("content", content);

        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.circlesSave, params);

        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {

                // Code 1 closes the screen after telling the user the post awaits approval;
                // otherwise the server's message is shown and the screen stays open for another
                // try.
                if (result.getCode() == 1) {
                    FToast.show(mContext, "发布成功，请等待管理员审核！");

                    finish();
                } else {
                    FToast.show(mContext, result.getMsg());
                }
            }
        }, true);
    }

    /**
     * The title text turns white when enabled and gray when disabled, and the click area's enabled
     * state follows the same flag.
     */
    private void setEnable(boolean b) {
        if (b) {
            binding.llTitle.tvRight.setTextColor(getResources().getColor(R.color.white));
            binding.llTitle.llRight.setEnabled(b);
        } else {
            binding.llTitle.tvRight.setTextColor(getResources().getColor(R.color.gray));
            binding.llTitle.llRight.setEnabled(b);
        }
    }
}
