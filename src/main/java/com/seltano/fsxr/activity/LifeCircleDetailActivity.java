/*
 * Shows one life-circle post, picked by the "id" extra, with its author, text, image grid or video
 * thumbnail, like list and comments, and lets a logged-in user like, unlike or comment. getDetail
 * loads the post and, only when the response code is 1, fills the views and then requests the like
 * list (getZan) and the comment list (getCommentList). setZan and submitComment send changes, then
 * re-request the like list or the comment list, so the screen always shows the server's state
 * instead of editing local lists. The id field is shared by every request.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.bean.ImgsBean;
import com.seltano.fsxr.bean.LifeBean;
import com.seltano.fsxr.bean.LifeDetailBean;
import com.seltano.fsxr.bean.LifeDetailCommentBean;
import com.seltano.fsxr.bean.ZanListBean;
import com.seltano.fsxr.databinding.ActivityLifeCircleDetailBinding;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.Utils;
import com.seltano.fsxr.util.videoUtil;
import com.seltano.fsxr.view.KeyMapDailog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LifeCircleDetailActivity extends BaseActivity {

    /**
     * Read once in onCreate and sent as circlesId, or as infoId when commenting, in every request.
     */
    String id;
    private BaseQuickAdapter<ImgsBean, BaseViewHolder> imgAdapter;
    /**
     * Replaced in setData; the image click handler reads this field at tap time, so it always
     * passes the latest list.
     */
    private List<ImgsBean> listImg = new ArrayList<>();
    ActivityLifeCircleDetailBinding binding;
    private KeyMapDailog dailog;
    private BaseQuickAdapter<LifeBean.commentBean, BaseViewHolder> adapter_comment;
    /**
     * Replaced on each comment refresh; the adapter is given the new list each time.
     */
    private List<LifeBean.commentBean> commentBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_life_circle_detail);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("详情");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        id = getIntent().getStringExtra("id");
        getDetail(id);
        initAdapter();
        initclick();
    }

    private void initclick() {
        binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commenting needs a login; without one, the user is sent to LoginActivity instead
                // of getting the input dialog.
                if (SpUtil.getBoolean("is_login")) {
                    dailog = new KeyMapDailog(LifeCircleDetailActivity.this,
                            "我来说两句", new KeyMapDailog.SendBackListener() {
                        @Override
                        public void sendBack(String inputText) {
                            // The typed text goes straight to submitComment; the dialog is
                            // dismissed there, after the server responds.
                            submitComment(inputText);
                        }
                    });
                    dailog.show(getSupportFragmentManager(), "55");
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
    }

    private void initAdapter() {
        imgAdapter = new BaseQuickAdapter<ImgsBean, BaseViewHolder>(R.layout.item_life_img, listImg) {
            @Override
            protected void convert(BaseViewHolder helper, ImgsBean item) {
                ImageView process_item_img = helper.getView(R.id.iv_huodong);
                // The image URL is trimmed because surrounding whitespace would break the load.
                GlideUtil.intoDefault(mContext, item.getImage().trim(), process_item_img);
                helper.setOnClickListener(R.id.iv_huodong, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Passes the whole image list plus the tapped position so
                        // MyPhotoListActivity can open at that picture; the cast requires listImg
                        // to be an ArrayList of Parcelable items.
                        bundle.putParcelableArrayList("img", (ArrayList<? extends Parcelable>) listImg);
                        bundle.putInt("currentPosition", helper.getAdapterPosition());
                        startActivitys(mContext, MyPhotoListActivity.class, bundle);
                    }
                });
            }
        };
        // Images are laid out three per row.
        binding.rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvImg.setAdapter(imgAdapter);


        adapter_comment = new BaseQuickAdapter<LifeBean.commentBean, BaseViewHolder>(R.layout.item_comment_life, commentBean) {
            @Override
            protected void convert(BaseViewHolder helper, LifeBean.commentBean item) {
                // Each row reads "name:" followed by the comment text.
                helper.setText(R.id.tv_name, item.getUsername() + ":");
                helper.setText(R.id.tv_content, item.getText());
            }
        };
        binding.rvComment.setHasFixedSize(true);
        // With nested scrolling off, the comment list does not scroll by itself and moves with its
        // scrolling parent instead.
        binding.rvComment.setNestedScrollingEnabled(false);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvComment.setAdapter(adapter_comment);
    }

    private void getDetail(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("circlesId", id);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.circlesDetails, map);
        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<LifeDetailBean>() {
            @Override
            public void onSuccess(LifeDetailBean bean) {
                // On any other code, or on failure, nothing is shown, and likes and comments are
                // never requested.
                if (bean.getCode() == 1) {
                    setData(bean.getData());
                    getZan(id);
                    getCommentList();
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }
        }, false);
    }

    private void setData(LifeDetailBean.LifedetailData data) {
        // The text view is hidden when the post has no content.
        binding.tvTitle.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        // Type 1 shows the video frame and type 0 the image grid; any other type hides both.
        binding.flVideo.setVisibility(data.getType() == 1 ? View.VISIBLE : View.GONE);
        binding.rvImg.setVisibility(data.getType() == 0 ? View.VISIBLE : View.GONE);
        GlideUtil.intoDefault(mContext, data.getCirclesIcon(), binding.ivHead);
        binding.tvTitle.setText(data.getContent());
        binding.tvName.setText(data.getCirclesUsername());
        binding.tvTime.setText(data.getBeforeDate());
        binding.tvTag.setText(data.getCirclesBio());
        // A thumbnail is extracted from the video only when a URL is present; the ImageView keeps
        // its default image otherwise.
        if (!TextUtils.isEmpty(data.getVideoUrl())) {
            playVideo(data.getVideoUrl(), binding.video);
        }
        // Tapping the video area opens LifeVideoPlayActivity with the post's video URL as the
        // "url" extra.
        binding.flVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", data.getVideoUrl());
                startActivitys(mContext, LifeVideoPlayActivity.class, bundle);
            }
        });
        // The field is reassigned as well as the adapter so image clicks pass this list.
        listImg = data.getImgUrls();
        imgAdapter.setNewData(listImg);
    }


    /**
     * 获取点赞信息
     */
    private void getZan(String s) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("circlesId", s);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.praiseCirclesList, map);
        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<ZanListBean>() {
            @Override
            public void onSuccess(ZanListBean bean) {
                if (bean.getCode() == 1) {
                    setZantext(bean.getData());
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }
        }, false);
    }

    private void playVideo(String url, final ImageView iv) {
        videoUtil.getImageForVideo(url, new videoUtil.OnLoadVideoImageListener() {
            @Override
            public void onLoadImage(File file) {
                Uri uri = Uri.fromFile(file);
                iv.setImageURI(uri);
            }
        });

    }

    /**
     * @desc 设置点赞列表
     */
    private void setZantext(final LifeBean.VoteMarksBean data) {
        StringBuffer buffer = new StringBuffer();
        // The row of likers is shown only when at least one name exists.
        binding.llZanList.setVisibility(data.getPraiseData().size() > 0 ? View.VISIBLE : View.GONE);
        // Joins names with a full-width comma, e.g. ["A","B","C"] becomes "A，B，C".
        for (int i = 0; i < data.getPraiseData().size(); i++) {
            String s = data.getPraiseData().get(i);
            if (i == 0) {
                buffer.append(s);
            } else {
                buffer.append("，" + s);
            }
        }
        // When isPraiscCheck is true the current user has already liked, so the button shows the
        // liked icon and offers "取消" instead of "赞".
        binding.ivZan.setImageResource(data.isPraiscCheck() ? R.mipmap.collect : R.mipmap.life_dz);
        binding.tvDzNum.setText(data.isPraiscCheck() ? "取消" : "赞");
        binding.tvZan.setText(buffer.toString());
        binding.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends "N" to unlike when already liked, otherwise "Y"; data is the snapshot from
                // the last getZan, and each successful change re-runs getZan, which rebinds this
                // listener.
                setZan(data.isPraiscCheck() ? "N" : "Y");
            }
        });
    }


    /**
     * 提交评论
     */
    private void submitComment(String text) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("infoId", id);
        // The device IP goes with each comment, as it does with each like change.
        map.put("ip", Utils.getIPAddress(mContext));
        map.put("text", text);
        map.put("type", "1");
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, map);
        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The response code is not checked; any parsed response closes the input dialog
                // and reloads the list.
                dailog.hideProgressdialog();
                dailog.dismiss();
                getCommentList();
            }

        }, false);
    }



    /**
     * 获取评论列表
     */
    private void getCommentList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("circlesId", id);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.commentCirlesList, map);
        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<LifeDetailCommentBean>() {
            @Override
            public void onSuccess(LifeDetailCommentBean response) {
                if (response.getCode() == 1) {
                    // The visibility check below uses this new list, so an empty result hides the
                    // comment section.
                    commentBean = response.getList();
                    adapter_comment.setNewData(commentBean);
                    binding.llCommentList.setVisibility(commentBean.size() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        }, false);
    }

    /**
     * 设置是否点赞
     */
    private void setZan(String s) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("circlesId", id);
        map.put("ip", Utils.getIPAddress(mContext));
        map.put("oper", s);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.praiseCirclesSave, map);
        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getCode() == 1) {
                    // Re-fetches the like list so the icon, label, names and click action all
                    // reflect the new state.
                    getZan(id);
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }
        }, false);
    }

}
