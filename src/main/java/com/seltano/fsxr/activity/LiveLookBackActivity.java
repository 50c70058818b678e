/*
 * Plays one live item's video and, under it, shows either its introduction or a paged comment
 * list. onCreate takes the LiveDetailBean from the "bean" extra. It shows the introduction as
 * plain text, or loads it into a WebView when it contains an http or https address. It then starts
 * the player, wires the two tabs, and loads comment page 1. Comments are paged through pageNoNum
 * as the live list is, and a posted comment reloads page 1. onPause, onDestroy, the orientation
 * handler and onBackPressed manage the player and the WebView for the life of the screen.
 */
package com.seltano.fsxr.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.bean.CommentListBean;
import com.seltano.fsxr.bean.LiveCommentBean;
import com.seltano.fsxr.bean.LiveDetailBean;
import com.seltano.fsxr.databinding.ActivityLiveLookBackBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.ShareUtils;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.Utils;
import com.seltano.fsxr.view.Html5WebView;
import com.seltano.fsxr.view.KeyMapDailog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveLookBackActivity extends BaseActivity {

    /**
     * Bound to activity_live_look_back in onCreate; the player, tabs, intro views and comment list
     * are reached through it.
     */
    private ActivityLiveLookBackBinding binding;
    /**
     * Set once in onCreate from the "bean" extra. playVideo, sharing and every comment request
     * read its id or status.
     */
    private LiveDetailBean bean;
    /**
     * True while in landscape, set by onConfigurationChanged. onBackPressed uses it to decide
     * between the player and finish.
     */
    private boolean isFull;

    private BaseQuickAdapter<LiveCommentBean.ListBean, BaseViewHolder> adapter_comment;
    /**
     * Backing list of the comment adapter; getCommentList clears it on page 1 and appends later
     * pages.
     */
    private List<LiveCommentBean.ListBean> commentBean = new ArrayList<>();
    /**
     * One-based comment page. Refresh and a posted comment reset it, load-more raises it, and a
     * failed page above 1 lowers it back.
     */
    private int pageNoNum = 1;
    /**
     * Created anew on each tap of the submit button; submitComment hides its progress and
     * dismisses it on success.
     */
    private KeyMapDailog dailog;
    /**
     * Input dialog for a reply, created by submitReply.
     */
    private KeyMapDailog replyDialog;
    /**
     * Created only when the introduction holds an address; otherwise it stays null, which
     * onDestroy checks.
     */
    private Html5WebView mWebView;
    /**
     * The raw introduction text; initWebLayout uses it to choose the same view as onCreate.
     */
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_look_back);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        // On Android 6.0 and later, asks for storage and camera when they are not granted. The
        // screen carries on without waiting for the answer.
        checkPublishPermission();
        bean = (LiveDetailBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            binding.llTitle.tvTitle.setText(bean.getTitle());
            binding.tvLiveIntroduction.setText(bean.getLiveIntroduction());
            mUrl = bean.getLiveIntroduction();
            if (!TextUtils.isEmpty(mUrl)) {
                if (mUrl.contains("http://") || mUrl.contains("https://")) {
                    binding.tvLiveIntroduction.setVisibility(View.GONE);
                    binding.webLayout.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // The WebView is built in code and added to webLayout, so it exists only in
                    // this branch. onDestroy detaches it again.
                    mWebView = new Html5WebView(LiveLookBackActivity.this);
                    mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);

                    mWebView.setLayoutParams(params);
                    binding.webLayout.addView(mWebView);
                    mWebView.loadUrl(mUrl);
                } else {
                    binding.tvLiveIntroduction.setVisibility(View.VISIBLE);
                    binding.webLayout.setVisibility(View.GONE);
                    binding.tvLiveIntroduction.setText(bean.getLiveIntroduction());
                }
            } else {
                binding.tvLiveIntroduction.setVisibility(View.VISIBLE);
                binding.webLayout.setVisibility(View.GONE);
            }

            // Every status plays from the look-back address; playVideo only switches the
            // controller to live mode for status "1".
            playVideo(bean.getTitle(), bean.getLookBackAddress(), bean.getCoverUrl());
        }

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The introduction tab hides the comment views and lets initWebLayout show whichever intro
        // view onCreate chose. It does not rebuild the WebView.
        binding.tvIntroduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initWebLayout();
                binding.rvChat.setVisibility(View.GONE);
                binding.srlChat.setVisibility(View.GONE);
                binding.tvIntroduction.setTextColor(getResources().getColor(R.color.theme_color));
                binding.tvChat.setTextColor(getResources().getColor(R.color.black));
            }
        });

        // The comment tab hides both intro views and shows the list with its refresh layout.
        binding.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvLiveIntroduction.setVisibility(View.GONE);
                binding.webLayout.setVisibility(View.GONE);
                binding.srlChat.setVisibility(View.VISIBLE);
                binding.rvChat.setVisibility(View.VISIBLE);
                binding.tvIntroduction.setTextColor(getResources().getColor(R.color.black));
                binding.tvChat.setTextColor(getResources().getColor(R.color.theme_color));
            }
        });

        //发言评论
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")) {
                    // The dialog's send callback passes the typed text to submitComment, which
                    // dismisses this dialog on success.
                    dailog = new KeyMapDailog(LiveLookBackActivity.this, "我来说两句", new KeyMapDailog.SendBackListener() {
                        @Override
                        public void sendBack(String msg) {
                            submitComment(msg);
                        }
                    });
                    dailog.show(getSupportFragmentManager(), "55");
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });

        //分享
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share sends the current bean together with the activity's request client.
                ShareUtils.showLiveShare(mContext, finalOkGo, bean);
            }
        });

        // The adapter must exist before the first getCommentList, whose callback writes to it.
        initAdapter();
        getCommentList();
    }

    /**
     * Repeats onCreate's text-or-web choice from mUrl. For an empty mUrl only the text view is
     * shown, and webLayout keeps its current visibility.
     */
    private void initWebLayout() {
        if (TextUtils.isEmpty(mUrl)) {
            binding.tvLiveIntroduction.setVisibility(View.VISIBLE);
        } else {
            if (mUrl.contains("http://") || mUrl.contains("https://")) {
                binding.tvLiveIntroduction.setVisibility(View.GONE);
                binding.webLayout.setVisibility(View.VISIBLE);
            } else {
                binding.tvLiveIntroduction.setVisibility(View.VISIBLE);
                binding.webLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Releases the player first so a previous source is dropped. It then sets the URL and title
     * and builds a controller, with live mode only for status "1" and the cover stretched into the
     * thumbnail. Playback starts with a default PlayerConfig.
     */
    private void playVideo(String title, String url, String imgUrl) {
        binding.video.release();
        binding.video.setUrl(url);//设置视频地址
        binding.video.setTitle(title);
        StandardVideoController controller = new StandardVideoController(mContext);
        if (bean.getStatus().equals("1")) {   //直播
            controller.setLive();
        }
        controller.getThumb().setScaleType(ImageView.ScaleType.FIT_XY);

        Glide.with(mContext)
                .load(imgUrl)
                .into(controller.getThumb());

        binding.video.setVideoController(controller); //设置控制器
        PlayerConfig config = new PlayerConfig.Builder()
                .build();
        binding.video.setPlayerConfig(config);
        binding.video.start();
    }

    private void initAdapter() {
        // Each comment row shows the avatar as a circle, the name followed by a colon, the text
        // and the time.
        adapter_comment = new BaseQuickAdapter<LiveCommentBean.ListBean, BaseViewHolder>(R.layout.item_chat_chat, commentBean) {
            @Override
            protected void convert(BaseViewHolder helper, final LiveCommentBean.ListBean item) {
                GlideUtil.loadCirclePic(mContext, item.getAvatar(), R.mipmap.icon, (ImageView) helper.getView(R.id.iv_headSrc));
                helper.setText(R.id.tv_name, item.getRealName() + ":  ");
                helper.setText(R.id.tv_content, item.getText());
                helper.setText(R.id.tv_create_date, item.getTime());
            }

        };
        binding.rvChat.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvChat.setAdapter(adapter_comment);
        // Shows the spinner for the first comment load; both callbacks turn it off.
        binding.srlChat.setRefreshing(true);
        binding.srlChat.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlChat.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getCommentList();
            }
        });
        adapter_comment.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getCommentList();
            }
        });
    }

    //获取评论列表
    private void getCommentList() {
        // Paged like the live list: ten per page, with pageNoNum reset by refresh and incremented
        // by load-more. liveId comes from the activity field bean.
        HashMap<String, Object> map = new HashMap<>();
        map.put("liveId", bean.getId());
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);
        // Unlike the live list, this request is sent as a POST.
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.live_commentList, map);
        finalOkGo.request(okBase, new Callback<LiveCommentBean>() {
            @Override
            public void onSuccess(LiveCommentBean data) {
                // Only a successful page 1 replaces the comments, so a failed refresh keeps them.
                if (data.getCode() == 1) {
                    if (pageNoNum == 1) {
                        commentBean.clear();
                    }
                    commentBean.addAll(data.getList());
                    adapter_comment.setNewData(commentBean);
                    // Example: with a total of 12, pages of 10 and 2 give sizes 10 and then 12.
                    // Only the second page ends load-more.
                    if (commentBean.size() == data.getPage().getTotal()) {
                        adapter_comment.loadMoreEnd();
                    } else {
                        adapter_comment.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                    // A rejected page above 1 is rolled back so load-more can retry it. A rejected
                    // page 1 keeps the current comments.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter_comment.loadMoreFail();
                    }
                }
                binding.srlChat.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // A network failure rolls back the page in the same way and stops the refresh
                // spinner.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter_comment.loadMoreFail();
                }
                binding.srlChat.setRefreshing(false);
            }
        }, false);
    }

    //回复评论
    private void submitReply(final CommentListBean.ListBean item) {
        replyDialog = new KeyMapDailog(this, "说点什么", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String msg) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("userToken", SpUtil.getString("userToken"));
                map.put("userId", SpUtil.getString("user_id"));
                map.put("infoId", bean.getId());
                map.put("ip", Utils.getIPAddress(mContext));
                map.put("text", msg);
                map.put("parentId", item.getId());
                map.put("type", "2"); //评论类型：直播
                OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, map);
                finalOkGo.request(okBase, new Callback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        FToast.show(mContext, result.getMsg());
                        replyDialog.hideProgressdialog();
                        replyDialog.dismiss();
                    }
                }, false);
            }
        });
        replyDialog.show(getSupportFragmentManager(), "444");
    }

    //直播评论
    private void submitComment(String msg) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        map.put("infoId", bean.getId());
        map.put("ip", Utils.getIPAddress(mContext));
        map.put("text", msg);
        map.put("type", "2"); //评论类型：直播
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                FToast.show(mContext, result.getMsg());
                dailog.hideProgressdialog();
                dailog.dismiss();
                // Reloads from page 1 so the new comment appears and the list is replaced.
                pageNoNum = 1;
                getCommentList();
            }
        }, false);
    }

    /**
     * Collects the permissions not yet granted and requests them together with request code 100.
     * It returns false only when a request was made; below Android 6.0 it returns true at once.
     */
    private boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }

            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[0]),
                        100);
                return false;
            }
        }
        return true;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback whenever the screen leaves the foreground.
        binding.video.pause();
    }

    @Override
    public void onDestroy() {
        // Clears the page and its history, detaches the WebView from its parent, then destroys it
        // and drops the reference. It is detached before being destroyed.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
        // The player is released after the base class's onDestroy.
        binding.video.release();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the orientation from the resources instead of newConfig. Portrait shows the
        // status-bar placeholder and clears isFull; landscape hides it and sets isFull.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mViewStatusBarPlace.setVisibility(View.VISIBLE);
            isFull = false;
        } else {
            mViewStatusBarPlace.setVisibility(View.GONE);
            isFull = true;
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, back is passed to the player; in portrait it closes the screen.
        if (isFull) {
            binding.video.onBackPressed();
        } else {
            finish();
        }
    }

}
