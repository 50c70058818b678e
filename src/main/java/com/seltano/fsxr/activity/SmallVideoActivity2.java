/*
 * Shows a vertically paged list of short videos in which only the selected page plays. Intent
 * extras give the start position, a sequence value and a node id, and getData loads the article
 * list for them. After each response, setViewPagerLayoutManager scrolls to the start position and
 * registers page callbacks that call playVideo. playVideo moves the one shared IjkVideoView into
 * the selected item, starts it, and loads that item's comments and details, while curPlayPos
 * records which item comment loading and posting refer to. The comment panel is an overlay opened
 * from an item's comment button and closed by its down control or the back key.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.bean.CommentListBean;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.bean.NewsDetail;
import com.seltano.fsxr.databinding.ActivitySmallVideoListBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FLog;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.ShareUtils;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.Utils;
import com.seltano.fsxr.view.KeyMapDailog;
import com.seltano.fsxr.view.viewpagerlayoutmanager.OnViewPagerListener;
import com.seltano.fsxr.view.viewpagerlayoutmanager.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SmallVideoActivity2 extends BaseActivity {

    ActivitySmallVideoListBinding binding;

    //初始播放视频的位置
    private int mPosition;

    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder> adapter_comment;
    private IjkVideoView videoView;
    private ViewPagerLayoutManager viewPagerLayoutManager;
    /**
     * Index of the item now playing. It starts at -1 so that the first playVideo call, even for
     * position 0, passes the same-position check.
     */
    private int curPlayPos = -1;
    /**
     * Cover image hidden once the current video starts; onPageRelease makes it visible again when
     * its page is released.
     */
    private ImageView ivCurCover;
    /**
     * Page number sent with the list request. Pull-to-refresh resets it to 1 and load-more
     * increments it.
     */
    private int pageNoNum = 1;
    /**
     * onCreate overwrites this default with the intent extra of the same name, which Android
     * returns as null when the extra is absent.
     */
    String sequence = "B";
    /**
     * Dialog for a top-level comment; submitComment's success callback hides its progress and
     * dismisses it.
     */
    private KeyMapDailog dailog;
    String infoId;
    /**
     * Comments of the playing video; each successful getCommentList replaces the whole list.
     */
    private List<CommentListBean.ListBean> commentBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_small_video_list);
        setStatusBarTransparent();
        GoneStatus();
        // Index of the item to start on. setViewPagerLayoutManager scrolls to it, and
        // onInitComplete plays it once the list has loaded.
        mPosition = getIntent().getIntExtra("position", 0);
        sequence = getIntent().getStringExtra("sequence");
        infoId = getIntent().getStringExtra("infoId");
        getData();
        initAdapter();
        initClick();
    }

    private void initClick() {
        binding.llDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llCommentList.setVisibility(View.GONE);
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a logged-in user gets the comment dialog; anyone else is sent to
                // LoginActivity. The text is posted against curPlayPos as it stands when the user
                // sends it.
                if (SpUtil.getBoolean("is_login")) {
                    dailog = new KeyMapDailog(SmallVideoActivity2.this, "我来说两句",
                            new KeyMapDailog.SendBackListener() {
                                @Override
                                public void sendBack(String str) {
                                    submitComment(str, curPlayPos);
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


        // A single player is built for the whole screen, and playVideo re-parents it into
        // whichever item is selected.
        videoView = new IjkVideoView(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(params);
        binding.recyclerview.setNestedScrollingEnabled(false);
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_short_video_list, listNews) {

            @Override
            protected void convert(BaseViewHolder holder, NewBean item) {
                ImageView view = (ImageView) holder.getView(R.id.iv_cover);
                GlideUtil.intoDefault(mContext, item.getSmallImage(), view);
                holder.setOnClickListener(R.id.ll_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens the share UI for this holder's item, passing the request helper
                        // along.
                        ShareUtils.showNewBeanShare(mContext, finalOkGo, item);
                    }
                });
                // 评论
                holder.setOnClickListener(R.id.ll_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the overlay, whose contents are the comments loaded for the
                        // playing video rather than for this holder's item specifically.
                        binding.llCommentList.setVisibility(View.VISIBLE);
                    }
                });
            }
        };
        binding.recyclerview.setAdapter(adapter);
        binding.refreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme_color)
        );
        binding.refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the success handler clear the old items before adding
                // new ones.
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
        adapter_comment = new BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder>(R.layout.item_comment_item, commentBean) {

            @Override
            protected void convert(BaseViewHolder holder, CommentListBean.ListBean item) {
                holder.setText(R.id.tv_name, item.getRealName());
                holder.setText(R.id.tv_content, item.getText());
                try {
                    // Relative dates containing the hours marker are shown as-is. For a value
                    // shaped like yyyy-MM-dd…, characters 5 to 9 give the MM-dd part.
                    if (item.getCreationDate().contains("小时")) {
                        holder.setText(R.id.tv_date, item.getCreationDate());
                    } else {
                        holder.setText(R.id.tv_date, item.getCreationDate().substring(5, 10));
                    }
                } catch (Exception e) {
                    // A null date, or one shorter than ten characters, lands here and leaves
                    // tv_date unchanged.
                    e.printStackTrace();
                }

                GlideUtil.loadCirclePic(mContext, item.getAvatar(), R.mipmap.icon, (ImageView) holder.getView(R.id.iv_headSrc));
                holder.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is taken when the reply button is tapped, so the reply goes
                        // to the video playing at that moment.
                        submitReply(item, curPlayPos);
                    }
                });

            }
        };
        binding.rlComments.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rlComments.setAdapter(adapter_comment);
        viewPagerLayoutManager = new ViewPagerLayoutManager(mContext);
        // A RecyclerView holds a single OnFlingListener, and a SnapHelper refuses to attach while
        // one is set, so any existing listener is cleared before the paging layout manager is
        // installed.
        binding.recyclerview.setOnFlingListener(null);
        binding.recyclerview.setLayoutManager(viewPagerLayoutManager);
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("nodeId", infoId);
        map.put("sequence", sequence);
        map.put("pageNoNum", pageNoNum);
        // A page size of Integer.MAX_VALUE asks for every item in one page.
        map.put("pageSizeNum", Integer.MAX_VALUE);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, map);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData entity) {
                // On page 1 the old items are replaced only when the code is 1, so a refresh
                // that returns an error code keeps the list.
                if (entity.getCode() == 1) {
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }
                    listNews.addAll(entity.getList());
                    adapter.setNewData(listNews);
                    // Load-more stops when the loaded count equals the server total. For example,
                    // 12 loaded of a total of 12 calls loadMoreEnd, while 10 of 12 keeps load-more
                    // enabled.
                    if (listNews.size() == entity.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(SmallVideoActivity2.this.mContext, entity.getMsg());
                }
                binding.refreshlayout.setRefreshing(false);
                // Runs for any successful response, including an error code. Each refresh or page
                // load therefore scrolls back to mPosition and registers the page listener again.
                setViewPagerLayoutManager();

            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // On failure only the spinner stops; the list and the pager listener are left
                // untouched.
                binding.refreshlayout.setRefreshing(false);
            }
        }, false);
    }

    /**
     * 播放
     *
     * @param position
     */
    private void playVideo(int position) {
        // Page callbacks can repeat for the same page; returning here keeps the current video from
        // restarting.
        if (position == curPlayPos) {
            return;
        }
        // The previous video is released before the new URL is set on the same player instance.
        videoView.release();
        videoView.setUrl(listNews.get(position).getVideoUrl());
        // This flag sits on the player class rather than the instance, so it also applies to any
        // other IjkVideoView in the process.
        IjkVideoView.IS_PLAY_ON_MOBILE_NETWORK = true;
        final StandardVideoController controller = new StandardVideoController(mContext);
        controller.mFullScreenButton.setVisibility(View.INVISIBLE);
        videoView.setVideoController(controller);
        // Uses hardware decoding and loops playback, so a video replays until the user swipes
        // away.
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .enableMediaCodec()
                .setLooping()
                .build();
        videoView.setPlayerConfig(playerConfig);
        curPlayPos = position;
        View itemView = viewPagerLayoutManager.findViewByPosition(position);
        // If the item view is not laid out yet, playback, comments and details are all skipped,
        // even though curPlayPos already holds the new position.
        if (itemView == null) return;
        final ViewGroup rlShortVideo = (ViewGroup) itemView.findViewById(R.id.rl_short_video);
        final ImageView ivCover = (ImageView) rlShortVideo.findViewById(R.id.iv_cover);
        // The player must sit inside the selected page's container before start so it renders
        // there.
        dettachParentView(rlShortVideo);
        videoView.start();
        // A 200 ms one-shot timer hides the cover shortly after start. The hidden cover is
        // remembered so that onPageRelease can show it again.
        new CountDownTimer(200, 200) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                ivCover.setVisibility(View.GONE);
                ivCurCover = ivCover;
            }
        }.start();

        // Comments and details are fetched each time playback switches to a new item.
        getCommentList(curPlayPos);
        getDetailData(listNews.get(curPlayPos).getId() + "");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resumes the shared player together with the activity.
        videoView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player together with the activity.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player when the activity is destroyed.
        videoView.release();
    }

    //设置监听
    private void setViewPagerLayoutManager() {
        // Scrolling to the start item lets onInitComplete play it; later swipes start playback
        // through onPageSelected.
        binding.recyclerview.scrollToPosition(mPosition);
        viewPagerLayoutManager
                .setOnViewPagerListener(new OnViewPagerListener() {
                    @Override
                    public void onInitComplete() {
                        playVideo(mPosition);
                        FLog.d("onInitComplete=========" + mPosition);
                    }

                    @Override
                    public void onPageRelease(boolean isNext, int position) {
                        // ivCurCover is null until a first cover has been hidden. After that, its
                        // cover is shown again so that the released page displays its still image.
                        if (ivCurCover != null) {
                            ivCurCover.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPageSelected(int position, boolean isBottom) {
                        playVideo(position);
                        FLog.d("onPageSelected=========" + position);
                    }
                });
    }

    /**
     * 把VideoView从原布局移除并添加到指定布局
     *
     * @param viewGroup 要添加VideoView的布局
     */
    private void dettachParentView(ViewGroup viewGroup) {
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent != null) {
            parent.removeView(videoView);

        }
        // Index 0 places the player behind the container's other children, which draw over it.
        // This includes the cover until the timer hides it.
        viewGroup.addView(videoView, 0);
    }


    /**
     * 透明状态栏
     */
    private void setStatusBarTransparent() {
        //5.0以上系统状态栏透明

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {

                    WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                    // The default insets are applied first, then the top inset is zeroed. Content
                    // extends under the status bar while the left, right and bottom insets are
                    // kept.
                    return defaultInsets.replaceSystemWindowInsets(defaultInsets.getSystemWindowInsetLeft(), 0, defaultInsets.getSystemWindowInsetRight(), defaultInsets.getSystemWindowInsetBottom());
                }
            });
            // Makes the listener run now instead of waiting for the next inset change.
            ViewCompat.requestApplyInsets(decorView);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }


    private void getCommentList(int position) {
        HashMap<String, Object> map = new HashMap<>();
        // Comments are loaded by the given item's article id, from page 1 with an unbounded page
        // size, so all of them arrive at once.
        map.put("infoId", listNews.get(position).getId());
        map.put("text", "");
        map.put("parentId", "");
        map.put("pageNoNum", 1);
        map.put("pageSizeNum", Integer.MAX_VALUE);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.getCommentList, map);
        finalOkGo.request(okBase, new Callback<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean bean) {
                if (bean.getCode() == 1) {
                    // The field is pointed at the new list. A response with a code other than 1
                    // leaves the previous video's comments in place.
                    commentBean = bean.getList();
                    adapter_comment.setNewData(commentBean);

                }
            }

        }, false);
    }

    private KeyMapDailog replyDialog;

    /**
     * position is the playing index taken when the reply button was tapped, and item is the
     * comment being answered.
     */
    private void submitReply(CommentListBean.ListBean item, int position) {
        replyDialog = new KeyMapDailog(SmallVideoActivity2.this, "说点什么",
                new KeyMapDailog.SendBackListener() {
                    @Override
                    public void sendBack(final String str) {

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("userToken", SpUtil.getString("userToken"));
                        map.put("userId", SpUtil.getString("user_id"));
                        map.put("infoId", listNews.get(position).getId());
                        map.put("ip", (Utils.getIPAddress(mContext)));
                        map.put("text", str);
                        // Setting the tapped comment's id as parentId makes this a reply. Unlike
                        // submitComment, success does not reload the comment list.
                        map.put("parentId", item.getId());

                        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, map);
                        finalOkGo.request(okBase, new Callback<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean bean) {
                                replyDialog.hideProgressdialog();
                                replyDialog.dismiss();
                            }

                        }, false);


                    }


                });
        replyDialog.show(getSupportFragmentManager(), "444");

    }

    /**
     * position is curPlayPos as it stood when the user pressed send in the dialog.
     */
    private void submitComment(String str, final int position) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        map.put("infoId", listNews.get(position).getId());
        map.put("ip", (Utils.getIPAddress(mContext)));
        map.put("text", str);
        // Type 0 with no parentId marks a top-level comment.
        map.put("type", "0");

        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                dailog.hideProgressdialog();
                dailog.dismiss();
                // Reloads the comments of the same position so the new comment appears.
                getCommentList(position);
            }

        }, false);


    }

    @Override
    public void onBackPressed() {
        // Back first closes an open comment overlay; only a second press finishes the activity.
        if(binding.llCommentList.getVisibility()==View.VISIBLE){
            binding.llCommentList.setVisibility(View.GONE);
        }else{
            finish();
        }

    }
    //获取文章详情数据
    private void getDetailData(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("infoId", id);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_DETAILS, map);
        finalOkGo.request(okBase, new Callback<NewsDetail>() {
            @Override
            public void onSuccess(NewsDetail entity) {

                // The details response is not used further here; its only visible effect is a
                // toast when the code is not 1.
                if (entity.getCode() != 1)
                    FToast.show(SmallVideoActivity2.this.mContext, entity.getMsg());
            }

        }, false);


    }
}
