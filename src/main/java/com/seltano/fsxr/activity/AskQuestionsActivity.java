/*
 * Collects a complaint form, uploads each picked image as soon as picking ends, and posts the form
 * with the image URLs gathered so far. onCreate builds the three-column thumbnail grid and wires
 * the buttons in initClick. The department button fills tvDepart from a server list, the image
 * button opens the picker, and the submit button runs setData. Picked paths live in mImageList and
 * the URLs returned by uploads in imgUrlList, which onActivityResult resets before each new batch.
 * setData sends imgUrls built from imgUrlList, so it carries only images whose uploads have
 * already come back.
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
import android.widget.TextView;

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
import com.seltano.fsxr.bean.RankingBean;
import com.seltano.fsxr.databinding.ActivityAskQuestionsBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.GsonUtil;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.BitmapUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideLoader;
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
 * 我要投诉: a citizen's request (name or anonymous, phone, department, title, content of at most
 * 300 characters, up to three images uploaded as soon as they are picked), sent to transactionSave.
 */
public class AskQuestionsActivity extends BaseActivity {

    ActivityAskQuestionsBinding binding;
    /**
     * Request code matched in onActivityResult to tell the picker's result from any other.
     */
    private int REQUEST_SELECT_IMAGES_CODE = 110;
    private LoadingView loadingDialog;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * Local paths of the picked images; onActivityResult replaces this object, so the adapter
     * keeps the old list until upload calls setNewData with the new one.
     */
    ArrayList<String> mImageList = new ArrayList<>();
    /**
     * Server URLs of uploaded images, in the order their uploads finished rather than the order
     * picked.
     */
    private ArrayList<String> imgUrlList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ask_questions);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        // Not cancelable, so the dialog cannot be dismissed by the user while an upload runs.
        loadingDialog = new LoadingView(mContext, R.style.customDialog);
        loadingDialog.setCancelable(false);
        // The adapter starts on mImageList's current object; each row turns its path into a bitmap
        // through PushCircleActivity.getLoacalBitmap.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_publish_img, mImageList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setImageBitmap(R.id.iv_icon, PushCircleActivity.getLoacalBitmap(item));
            }
        };
        binding.rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvImg.setAdapter(adapter);
        initClick();
    }

    private void initClick() {
        binding.llTitle.tvTitle.setText("我要投诉");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // MyLengthFilter is given 300, the same cap the counter below shows.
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
                // Shows the current length over the cap, for example 12 characters give "12/300".
                binding.tvAskNum.setText(s.toString().length() + "/300");
            }
        });
        binding.llChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDepartment();
            }
        });
        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps the pick at three images and hands the current paths in mImageList to the
                // picker; the result returns through onActivityResult with
                // REQUEST_SELECT_IMAGES_CODE.
                ImagePicker.getInstance().setTitle("选择图片").showCamera(true).showImage(true).showVideo(false)
                        .setMaxCount(3).setImagePaths(mImageList).setImageLoader(new GlideLoader())
                        .start(AskQuestionsActivity.this, REQUEST_SELECT_IMAGES_CODE);
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(binding.tvOk);
                setData();
            }
        });
    }

    /** The departments to choose from are those of departmentRanking. */
    private void chooseDepartment() {
        // Sends an empty parameter map; only the department names are taken from the ranking
        // reply.
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.departmentRanking, new HashMap<String, Object>());
        finalOkGo.request(okBase, new Callback<RankingBean>() {
            @Override
            public void onSuccess(RankingBean bean) {
                // Any code other than 1 shows the server message and opens no menu.
                if (bean.getCode() != 1) {
                    FToast.show(mContext, bean.getMsg());
                    return;
                }
                // Copies each entry's department in list order, so menu indexes match list
                // indexes; an empty list gives an empty menu.
                String[] names = new String[bean.getList().size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = bean.getList().get(i).getDepartment();
                }
                BottomMenu.show(AskQuestionsActivity.this, names, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        // Only the chosen text is kept; setData later reads it back from tvDepart
                        // as the department.
                        binding.tvDepart.setText(text);
                    }
                });
            }
        }, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the current images and URLs untouched.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            mImageList = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            // Old URLs are cleared because every returned path is uploaded again, including any
            // picked before.
            imgUrlList.clear();
            for (String path : mImageList) {
                // Each image is compressed by BitmapUtil first, and each upload runs as its own
                // request.
                upload(BitmapUtil.compressImage(mContext, path));
            }
        }
    }

    /** Uploads one picked image; the thumbnails show once every picked image is in. */
    private void upload(File file) {
        // One dialog serves all uploads; it is shown for each one and the first upload to finish
        // dismisses it.
        loadingDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        // The multipart request carries the saved token, user id and device IP beside the file.
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("ip", Utils.getIPAddress(mContext));
        Request request = finalOkGo.getFileRequest(Constant.URL.Api.upload_image, file, params);
        // OkHttp runs these callbacks off the main thread, so every outcome goes through done,
        // which moves to the UI thread.
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure reaches done with null, which only closes the dialog and shows
                // no toast.
                done(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Reads the body as a string and parses it as ImgUpdateBean; any exception
                    // while reading or parsing is handled like a failure.
                    done(GsonUtil.stringToObject(StringConvert.create().convertSuccess(response), ImgUpdateBean.class));
                } catch (Exception e) {
                    done(null);
                }
            }

            private void done(final ImgUpdateBean bean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The check guards the dismiss because several uploads share the dialog
                        // and may finish after it is already closed.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (bean == null) {
                            return;
                        }
                        if (bean.getCode() != 1) {
                            FToast.show(mContext, "上传失败");
                            return;
                        }
                        // Records the URL; thumbnails refresh only when the URL count reaches the
                        // picked count, for example on the third of three successful uploads.
                        imgUrlList.add(bean.getData().getUrl());
                        if (imgUrlList.size() == mImageList.size()) {
                            adapter.setNewData(mImageList);
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns the trimmed text of tv and, when it is empty, shows the given message as a side
     * effect; callers test the returned string.
     */
    private String text(TextView tv, String empty) {
        String s = tv.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            FToast.show(mContext, empty);
        }
        return s;
    }

    private void setData() {
        boolean anonymous = binding.cbNm.isChecked();
        String name = binding.etName.getText().toString().trim();
        // The checks run in order and stop at the first empty field, so only one toast appears; &&
        // skips the name check entirely when anonymous is ticked, because text is never called
        // then.
        if (!anonymous && text(binding.etName, "请输入姓名").isEmpty()
                || text(binding.etPhone, "请输入联系电话").isEmpty()
                || text(binding.tvDepart, "请选择部门").isEmpty()
                || text(binding.etTitle, "请输入标题").isEmpty()
                || text(binding.etContent, "请输入内容").isEmpty()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // An anonymous request sends an empty name even if the name field was filled.
        params.put("name", anonymous ? "" : name);
        params.put("anonymous", anonymous ? "Y" : "N");
        params.put("phone", binding.etPhone.getText().toString().trim());
        params.put("department", binding.tvDepart.getText().toString());
        params.put("title", binding.etTitle.getText().toString().trim());
        params.put("details", binding.etContent.getText().toString().trim());
        // Arrays.toString formats the URLs as "[a, b]", or "[]" when none have come back.
        params.put("imgUrls", Arrays.toString(imgUrlList.toArray(new String[0])));
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.transactionSave, params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                // Only code 1 closes the form; otherwise the server message shows and the input
                // stays.
                if (result.getCode() == 1) {
                    FToast.show(mContext, "提交成功");
                    finish();
                } else {
                    FToast.show(mContext, result.getMsg());
                }
            }
        }, true);
    }
}
