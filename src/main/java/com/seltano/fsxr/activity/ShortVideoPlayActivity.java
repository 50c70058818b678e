/*
 * Plays one short video in a loop and shows its comment thread. onCreate makes the status bar
 * transparent, builds the comment list adapter, requests the article details for the "infoId"
 * intent extra and wires the clicks. When the details arrive, newsData is stored, playback starts
 * and the comments load; the share and submit handlers return early until newsData is set. New
 * comments and replies are typed into KeyMapDailog dialogs and posted. A new comment reloads the
 * list, while a reply only closes its dialog. The lifecycle callbacks pause, resume and release
 * the player.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.bean.CommentListBean;
import com.seltano.fsxr.bean.NewsDetail;
import com.seltano.fsxr.databinding.ActivityShortVideoPlayBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.ParseHtml;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.Utils;
import com.seltano.fsxr.view.KeyMapDailog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShortVideoPlayActivity extends BaseActivity {

    ActivityShortVideoPlayBinding binding;

    /**
     * Starts out backed by commentBean; each reload swaps in the server's list through setNewData
     * instead of changing this one in place.
     */
    private BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder> adapter_comment;//评论
    private List<CommentListBean.ListBean> commentBean = new ArrayList<>();

    private KeyMapDailog dailog;
    private KeyMapDailog replyDialog;

    /**
     * Nothing in this class changes it, so it stays 1; paired with a page size of
     * Integer.MAX_VALUE, one request asks for every comment at once.
     */
    private int pageNoNumComment = 1;//评论页码

    private NewsDetail.NewsData newsData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_short_video_play);
        setStatusBarTransparent();
        GoneStatus();

        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter must exist before getData runs, because the details callback goes on to
        // getCommentList, which calls setNewData on it.
        initAdapter();
        getData();

        initClick();
    }

    private void initAdapter() {
        adapter_comment = new BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder>(R.layout.item_comment_item, commentBean) {

            @Override
            protected void convert(BaseViewHolder helper, final CommentListBean.ListBean item) {
                helper.setText(R.id.tv_name, item.getRealName());
                helper.setText(R.id.tv_content, item.getText());

                // A null date, or one shorter than 10 characters, throws here and is caught, so
                // that row's date view keeps whatever text it already held.
                try {
                    // Relative times containing "小时" are shown as given; otherwise characters 5 to
                    // 10 are kept, so a value in yyyy-MM-dd form shows as MM-dd.
                    if (item.getCreationDate().contains("小时")) {
                        helper.setText(R.id.tv_date, item.getCreationDate());
                    } else {
                        helper.setText(R.id.tv_date, item.getCreationDate().substring(5, 10));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                GlideUtil.loadCirclePic(mContext, item.getAvatar(), R.mipmap.icon, (ImageView) helper.getView(R.id.iv_headSrc));

                helper.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The reply button on each row opens a reply dialog tied to that row's
                        // comment.
                        submitReply(item);
                    }
                });
            }
        };

        binding.rlComments.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rlComments.setAdapter(adapter_comment);
    }

    /**
     * 事件
     */
    private void initClick() {
        binding.llDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the comment panel; the back key does the same while the panel is open.
                binding.llCommentList.setVisibility(View.GONE);
            }
        });

        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing reads the details, so a tap before they load does nothing.
                if (newsData == null) {
                    return;
                }
                showShare();
            }
        });

        binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llCommentList.setVisibility(View.VISIBLE);
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who are not logged in are sent to LoginActivity instead of getting an
                // input dialog.
                if (SpUtil.getBoolean("is_login")) {
                    // A comment names the video of the details, so before they load the tap does
                    // nothing.
                    if (newsData == null) {
                        return;
                    }
                    // A new dialog is made on every tap, and the field keeps the latest so that
                    // submitComment's callback can close it.
                    dailog = new KeyMapDailog(ShortVideoPlayActivity.this, "我来说两句", new KeyMapDailog.SendBackListener() {
                        @Override
                        public void sendBack(String text) {
                            //评论
                            submitComment(text);
                        }
                    });
                    dailog.show(getSupportFragmentManager(), "55");
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
    }

    private void playVideo(String url){
        // Releasing first drops any player already set up before the view is reused with a new
        // URL.
        binding.video.release();

        binding.video.setUrl(url);
        // This is a static field, so setting it lets playback over mobile data for every
        // IjkVideoView in the process, not just this one.
        IjkVideoView.IS_PLAY_ON_MOBILE_NETWORK = true;
        //创建控制器
        StandardVideoController controller = new StandardVideoController(mContext);
        //隐藏全屏按钮
        controller.mFullScreenButton.setVisibility(View.INVISIBLE);
        binding.video.setVideoController(controller);

        //开启硬解码
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .enableMediaCodec()//开启硬解码
                .setLooping()//开启循环播放
                .build();

        binding.video.setPlayerConfig(playerConfig);
        //设置视频画面的缩放模式
        binding.video.setScreenScale(5);
        binding.video.start();//开始播放，不调用则不自动播放

        // Tapping the video itself closes the screen.
        binding.video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
       // Pausing here and resuming in onResume keep playback tied to the screen being visible, and
       // onDestroy frees the player.
       binding.video.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.video.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.video.release();
    }

    private void getData(){
        String infoId = getIntent().getStringExtra("infoId");
        Map<String, Object> params = new HashMap<>();
        params.put("infoId", infoId);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_DETAILS, params);
        finalOkGo.request(okBase, new Callback<NewsDetail>() {
            @Override
            public void onSuccess(NewsDetail entity) {
                if(entity.getCode() == 1){
                    // newsData is set before playVideo and getCommentList, because getCommentList
                    // reads its id and the share and submit handlers wait on it.
                    newsData = entity.getData();
                    playVideo(entity.getData().getVideoUrl());
                    getCommentList();
                }else {
                    FToast.show(mContext,entity.getMsg());
                }
            }
        }, true);
    }

    /**
     * 设置状态栏透明
     */
    private void setStatusBarTransparent() {
        // Only API 21 and later get the transparent bar; older versions keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    // 让布局全屏显示
                    WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                    // Zeroes only the top inset so the layout draws under the status bar, while
                    // the left, right and bottom insets are kept.
                    return defaultInsets.replaceSystemWindowInsets(
                            defaultInsets.getSystemWindowInsetLeft(),
                            0,
                            defaultInsets.getSystemWindowInsetRight(),
                            defaultInsets.getSystemWindowInsetBottom());
                }
            });
            // Asks for a fresh inset pass so the listener above applies at once instead of at the
            // next layout change.
            ViewCompat.requestApplyInsets(decorView);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    /**
     * 显示分享
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等使用
        oks.setTitle(newsData.getTitle());
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(Constant.URL.Server.MAIN_URL + "draw/jkx_details.html?infoId=" + newsData.getId());
        // text是分享文本，所有平台都需要这个字段
        if (TextUtils.isEmpty(newsData.getText())) {
            oks.setText(getString(R.string.app_name));
        } else {
            oks.setText(ParseHtml.convertPText(newsData.getText()));
        }

        // Articles without a small image are shared with a fixed default icon URL.
        if (TextUtils.isEmpty(newsData.getSmallImage())) {
            oks.setImageUrl("https://static.example/image/public/icon_default.png");
        } else {
            oks.setImageUrl(newsData.getSmallImage());
        }
        oks.setUrl(Constant.URL.Server.MAIN_URL + "draw/jkx_details.html?infoId=" + newsData.getId());
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(Constant.URL.Server.MAIN_URL + "draw/jkx_details.html?infoId=" + newsData.getId());
        // 执行图文分享
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        oks.show(ShortVideoPlayActivity.this);
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open comment panel, and only a second press leaves the
        // screen.
        if (binding.llCommentList.getVisibility() == View.VISIBLE) {
            binding.llCommentList.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    // 定制化分享回调接口
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

        /**
         * The body is empty, so every platform receives the share parameters unchanged.
         */
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        }

    }

    /**
     * 评论列表
     */
    private void getCommentList() {
        Map<String, Object> params = new HashMap<>();
        params.put("infoId", newsData.getId());
        params.put("text", "");
        params.put("parentId", "");
        params.put("pageNoNum", pageNoNumComment);
        params.put("pageSizeNum", Integer.MAX_VALUE);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.getCommentList, params);
        finalOkGo.request(okBase, new Callback<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean commentListBean) {
                if (commentListBean.getCode() == 1) {
                    // The list is replaced, not appended to. The count label is only set when
                    // comments exist, so an empty result leaves the earlier label text in place.
                    commentBean = commentListBean.getList();
                    adapter_comment.setNewData(commentBean);
                    if (commentBean.size() > 0) {
                        binding.tvComment.setText(commentBean.size() + "评论");
                    }
                }
            }
        }, false);
    }

    /**
     * 回复评论
     */
    private void submitReply(final CommentListBean.ListBean item) {
        // The reply is posted to the same endpoint as a new comment but carries the parent
        // comment's id and no type. A successful reply closes the dialog without reloading the
        // list, so it appears only after a later load.
        replyDialog = new KeyMapDailog(ShortVideoPlayActivity.this, "说点什么", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String text) {
                //评论
                Map<String, Object> params = new HashMap<>();
                params.put("userToken", SpUtil.getString("userToken"));
                params.put("userId", SpUtil.getString("user_id"));
                params.put("infoId", newsData.getId());
                params.put("ip", Utils.getIPAddress(mContext));
                params.put("text", text);
                params.put("parentId", item.getId());
                OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, params);
                finalOkGo.request(okBase, new Callback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean entity) {
                        replyDialog.hideProgressdialog();
                        replyDialog.dismiss();
                    }
                }, false);
            }
        });
        replyDialog.show(getSupportFragmentManager(), "444");
    }

    /**
     * 发布评论
     */
    private void submitComment(String text) {
        Map<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        // Like replies, this reads newsData, which the submit button guarantees is set before the
        // dialog can open.
        params.put("infoId", newsData.getId());
        params.put("ip", Utils.getIPAddress(mContext));
        params.put("text", text);
        params.put("type", "0");
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean entity) {
                // On success the dialog closes and the list is fetched again, so the new comment
                // and the updated count appear.
                dailog.hideProgressdialog();
                dailog.dismiss();

                getCommentList();
            }
        }, false);
    }
}
