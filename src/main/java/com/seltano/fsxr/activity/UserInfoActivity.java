/*
 * Edits the signed-in user's profile, with the fields filled from the stored headImg, real_name
 * and intro values. Changing the avatar goes through ImagePicker for one image, then
 * onActivityResult, then upload, which compresses the file and posts it with userToken and userId.
 * When the upload returns code 1, its URL is passed as icon to update. Save sends the trimmed
 * realName and bio to update. update stores the returned user through UserUtil.saveUserInfo,
 * reloads the avatar and finishes only when close is true.
 */
package com.seltano.fsxr.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lcw.library.imagepicker.ImagePicker;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.ImgUpdateBean;
import com.seltano.fsxr.bean.UserBean;
import com.seltano.fsxr.databinding.ActivityUserInfoBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.GsonUtil;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.BitmapUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideLoader;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.UserUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 个人资料: avatar, name and introduction of the signed-in user, saved through UPDATE_USERINFO.
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    private ActivityUserInfoBinding binding;
    /**
     * Request code 110 that onActivityResult checks for the picker's result.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 110;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("个人资料");
        GlideUtil.intoHeadImg(mContext, SpUtil.getString("headImg"), binding.ivHead);
        binding.etName.setText(SpUtil.getString("real_name"));
        binding.etInfo.setText(SpUtil.getString("intro"));
        binding.llTitle.llBack.setOnClickListener(this);
        binding.llHead.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_head:
                // Max count 1, so the result holds one path; the camera is offered and videos are
                // hidden.
                ImagePicker.getInstance().setTitle("选择头像")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setMaxCount(1)
                        .setImagePaths(new ArrayList<String>())
                        .setImageLoader(new GlideLoader())
                        .start(this, REQUEST_SELECT_IMAGES_CODE);
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            // The first, and only, selected path is uploaded.
            upload(data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES).get(0));
        }
    }

    private void upload(String path) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        // The request is built by finalOkGo.getFileRequest from the compressed image and the token
        // and id parameters, then sent asynchronously on a new OkHttpClient.
        new OkHttpClient().newCall(finalOkGo.getFileRequest(Constant.URL.Api.upload_image,
                BitmapUtil.compressImage(mContext, path), params)).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls onResponse on a background thread, so the body is read there and
                // the UI work is posted with runOnUiThread.
                final ImgUpdateBean bean = GsonUtil.stringToObject(response.body().string(), ImgUpdateBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bean.getCode() == 1) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("icon", bean.getData().getUrl());
                            // close is false, so the screen stays open after the avatar is saved.
                            update(params, false);
                        } else {
                            FToast.show(mContext, bean.getMsg());
                        }
                    }
                });
            }
        });
    }

    private void save() {
        String name = binding.etName.getText().toString().trim();
        // An empty name after trimming is rejected; an empty introduction is allowed.
        if (TextUtils.isEmpty(name)) {
            FToast.show(mContext, "请输入昵称");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("realName", name);
        params.put("bio", binding.etInfo.getText().toString().trim());
        // close is true, so the screen closes once the save succeeds.
        update(params, true);
    }

    /** Saves the given fields; the avatar alone is saved as soon as it is uploaded. */
    private void update(HashMap<String, Object> params, final boolean close) {
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.UPDATE_USERINFO, params);
        finalOkGo.request(okBase, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                if (data.getCode() == 1) {
                    // The returned user is stored first, then the avatar is reloaded from the
                    // stored headImg value.
                    UserUtil.saveUserInfo(data.getData());
                    GlideUtil.intoHeadImg(mContext, SpUtil.getString("headImg"), binding.ivHead);
                    FToast.show(mContext, "保存成功");
                    if (close) {
                        finish();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                }
            }
        }, true);
    }
}
