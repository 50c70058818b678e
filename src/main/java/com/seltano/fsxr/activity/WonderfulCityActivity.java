/*
 * Shows one news column as a paged list of video rows, where each row gets a player, a share
 * button and a button that opens the video's detail screen. getData asks for one page of ten
 * items. The reply either replaces the list (page 1) or appends to it, and the adapter is told
 * whether more pages remain. Pull-to-refresh resets pageNoNum to 1, and scrolling to the end
 * raises it. A failed later page lowers pageNoNum again so the same page is asked for next time.
 * The shared VideoViewManager is released when the screen pauses and gets the first chance at the
 * back key.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.bumptech.glide.Glide;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.databinding.ActivityWonderfulCityBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FLog;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 精彩繁峙(视频列表)
 */
public class WonderfulCityActivity extends BaseActivity {
    ActivityWonderfulCityBinding binding;
    /**
     * The adapter is built on this same list, and getData clears and fills it, so both always see
     * the same rows.
     */
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * Next page to request, starting at 1; refresh sets it to 1 and load-more raises it before
     * each request.
     */
    private int pageNoNum = 1;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private StandardVideoController controller;    // 视频全屏控制器
    private PlayerConfig mPlayerConfig;
    /**
     * Public playback flag; the code here never reads or changes it.
     */
    public boolean isPause = false;                // 记录播放状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wonderful_city);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("精彩繁峙");
        // The request starts before initAdapter builds the adapter that its reply fills.
        getData();
        initAdapter();
    }

    private void initAdapter() {
        // Rows are bound one NewBean at a time; binding sets up a player for the row but does not
        // start it.
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_media_more, listNews) {
            @Override
            protected void convert(BaseViewHolder helper, final NewBean item) {
                helper.setText(R.id.tv_live_title, item.getTitle());
                helper.setText(R.id.tv_source, item.getSource());
                IjkVideoView videoView = helper.getView(R.id.video_tv);
                // A missing small image is passed as an empty string, so Glide is always handed a
                // non-null cover URL.
                if (TextUtils.isEmpty(item.getSmallImage()))
                    playVideo(videoView, item.getTitle(), item.getVideoUrl(), "");
                else
                    playVideo(videoView, item.getTitle(), item.getVideoUrl(), item.getSmallImage());
                helper.setOnClickListener(R.id.iv_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sharing needs a stored login flag; without it the tap opens the login
                        // screen.
                        if (SpUtil.getBoolean("is_login")) {
                            showShare(item);
                        } else {
                            startActivitys(mContext, LoginActivity.class, null);
                        }
                    }
                });
                helper.setOnClickListener(R.id.iv_com, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Prefixing "" turns the id into a string, because the detail screen reads
                        // infoId as a string extra.
                        bundle.putString("infoId", "" + item.getId());
                        startActivitys(mContext, VideoDetailActivity.class, bundle);
                    }
                });
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvWonderful.setLayoutManager(linearLayoutManager);
        binding.rvWonderful.setAdapter(adapter);
        // The spinner shows while the first request from onCreate is still pending.
        binding.srlWonderful.setRefreshing(true);
        binding.srlWonderful.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlWonderful.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getData();
            }
        });
        binding.rvWonderful.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Each row that scrolls out of view has its player stopped. A player in full
                // screen keeps playing.
                IjkVideoView videoView = view.findViewById(R.id.video_tv);
                if (videoView != null && !videoView.isFullScreen()) {
                    videoView.stopPlayback();
                }
            }
        });
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // 584 is the column id this screen lists.
        params.put("nodeId","584");     //精彩繁峙栏目
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                if (data.getCode() == 1) {
                    // Page 1 empties the list, so a failed refresh keeps the rows it shows.
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }
                    listNews.addAll(data.getList());
                    adapter.setNewData(listNews);
                    // The list ends when the rows held equal the server total. For example, with a
                    // total of 23, the pages give 10, then 20 (more to load), then 23 (end).
                    if (listNews.size() == data.getPage().getTotal())
                        adapter.loadMoreEnd();
                    else adapter.loadMoreComplete();
                } else {
                    FToast.show(mContext, data.getMsg());
                    // A bad code on a later page undoes the page increment. On page 1 only the
                    // message is shown.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlWonderful.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorinfo) {
                super.onFailed(errorinfo);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlWonderful.setRefreshing(false);
            }
        }, false);
    }

    /**
     * Each call makes a new controller and config and overwrites both fields, so the fields hold
     * whichever row was bound last.
     */
    private void playVideo(IjkVideoView videoView, String title, final String playUrl, String imgUrl) {
        FLog.d("playUrl==" + playUrl);
        //创建视频全屏控制器
        controller = new StandardVideoController(mContext);
        //设置视频配置
        mPlayerConfig = new PlayerConfig.Builder()
                .autoRotate()//根据屏幕方向自动进入/退出全屏
                .enableMediaCodec()
                .addToPlayerManager()
                .build();
        //封面图
        Glide.with(mContext).load(imgUrl).into(controller.getThumb());
        videoView.setPlayerConfig(mPlayerConfig);
        videoView.setUrl(playUrl);
        videoView.setTitle(title);
        videoView.setVideoController(controller);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing the managed player stops playback when the screen leaves the foreground.
        VideoViewManager.instance().releaseVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // The manager handles the back key first, for example to leave full screen; the screen
        // closes only when the manager does not use it.
        if (!VideoViewManager.instance().onBackPressed()) {
            super.onBackPressed();
        }
    }

    private void showShare(NewBean newBean) {
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(newBean.getTitle());
        // The same detail page URL, built from the item id, is used for the title link, the share
        // link and the site link.
        oks.setTitleUrl(Constant.URL.Server.MAIN_URL + "draw/jkx_details.html?infoId=" + newBean.getId());
        // text是分享文本，所有平台都需要这个字段
        if (TextUtils.isEmpty(newBean.getTitle()))
            oks.setText(getString(R.string.app_name));
        else oks.setText(newBean.getTitle());
        if (TextUtils.isEmpty(newBean.getSmallImage()))
            oks.setImageUrl("https://cdn.example/app/1/image/public/icon_default.png");
        else oks.setImageUrl(newBean.getSmallImage());
        oks.setUrl(Constant.URL.Server.MAIN_URL + "draw/jkx_details.html?infoId=" + newBean.getId());
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(Constant.URL.Server.MAIN_URL + "draw/jkx_details.html?infoId=" + newBean.getId());
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        oks.show(this);
    }

    /**
     * Share hook whose onShare leaves the parameters exactly as showShare set them.
     */
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        }
    }
}
