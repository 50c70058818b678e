/*
 * Shows a paged list of video cases for the subject ID passed in the intent and plays the selected
 * case in the embedded video view. onCreate wires the title bar, builds the adapter and fires the
 * first getData request. Each response fills the shared list, and on page 1 it plays and
 * highlights the first item. Tapping a row calls playVideo and then setCheck, which keeps exactly
 * one item flagged so the adapter tints its title. Orientation changes set isfull, which decides
 * whether back goes to the player or finishes the activity.
 */
package com.seltano.fsxr.activity;

import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.CaseInfoListBean;
import com.seltano.fsxr.bean.CaseInfoListData;
import com.seltano.fsxr.databinding.ActivityTvPlayBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class TvPlayActivity extends BaseActivity implements View.OnClickListener {

    ActivityTvPlayBinding binding ;

    /**
     * The adapter renders the shared list, and both are the same ArrayList instance, so edits to
     * list show up once notifyDataSetChanged or setNewData runs.
     */
    BaseQuickAdapter<CaseInfoListBean, BaseViewHolder> dataAdapter;
    ArrayList<CaseInfoListBean> list = new ArrayList<>();

    /**
     * One-based page number sent as pageNoNum. Load-more advances it before the request, and a
     * failure rolls it back so the next retry asks for the same page.
     */
    private int pageNoNum=1;
    private String SubjectId;
    /**
     * True while the device is not in portrait; only onConfigurationChanged sets it.
     */
    boolean isfull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=  DataBindingUtil.setContentView(this, R.layout.activity_tv_play);

        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        // Read once here and sent as subjectId on every page request.
        SubjectId =getIntent().getStringExtra("SubjectId");
        String title =getIntent().getStringExtra("title");
        binding.llTitle.tvTitle.setText(title);
        binding.llTitle.llBack.setOnClickListener(this);

        initAdapter();
        getData();
    }

    private void initAdapter() {
        dataAdapter = new BaseQuickAdapter<CaseInfoListBean, BaseViewHolder>(R.layout.item_tv, list) {
            @Override
            protected void convert(final BaseViewHolder helper,  final CaseInfoListBean item) {
                helper.setText(R.id.tv_title,item.getCaseTitle());

                ImageView imageView = helper.getView(R.id.iv_media);
                // The more button and the time label are hidden on every row of this screen.
                helper.setVisible(R.id.iv_more, View.GONE);
                helper.setVisible(R.id.tv_time, View.GONE);

                // Rows without a picture URL skip the image load and keep whatever the view
                // already shows.
                if (!TextUtils.isEmpty(item.getCasePic())){
                    GlideUtil.intoDefault(mContext,item.getCasePic(),imageView);
                }

                // A flag of 1 marks the row last chosen by setCheck and draws it in the theme
                // color; any other value gets the default black.
                if (item.isIscheck()==1){
                    helper.setTextColor(R.id.tv_title,getResources().getColor(R.color.theme_color));
                }else {
                    helper.setTextColor(R.id.tv_title,getResources().getColor(R.color.black_font));
                }

                helper.setOnClickListener(R.id.ll_tv_live, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playVideo(item.getCaseTitle(),item.getCaseVideoUrl(),item.getCasePic());
                        // getAdapterPosition is read at click time, not captured at bind time, so
                        // it reflects the row's current place after the list changes.
                        setCheck(helper.getAdapterPosition());
                    }
                });
            }
        };

        binding.rvLive.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvLive.setAdapter(dataAdapter);
        binding.swLive.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.swLive.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over from the first page; the success handler then clears the
                // list before adding the new results.
                pageNoNum = 1;
                getData();
            }
        });

        // 设置上拉加载更多
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is bumped before the request; if the request fails, getData's callbacks
                // decrement it again.
                pageNoNum++;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    private void playVideo(String title,String url,String simg) {

        // Stops and frees the previous stream before the new URL is set, so switching rows does
        // not leave the old video running.
        binding.video.release();

        binding.video.setUrl(url);
        binding.video.setTitle(title);
        // A fresh controller is built for each video so its thumbnail shows the picture of the
        // chosen case.
        StandardVideoController controller = new StandardVideoController(mContext);

        ImageView thumb =controller.getThumb();
        thumb.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(mContext).load(simg).into(thumb);

        binding.video.setVideoController(controller);

        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .build();
        binding.video.setPlayerConfig(playerConfig);
        binding.video.start();
    }

    /**
     * Sets the flag to 1 at the given index and 0 everywhere else, then redraws all rows. Example:
     * with three items and position 1, the flags become 0, 1, 0; a position of -1 matches no index
     * and clears all of them.
     */
    private void setCheck(int postion){
        for (int i = 0; i <list.size() ; i++) {
            if (i==postion){
                list.get(i).setIscheck(1);
            }else {
                list.get(i).setIscheck(0);
            }
        }
        dataAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing keeps the video from playing while the activity is in the background; onDestroy
        // later releases it.
        binding.video.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.video.release();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait shows the status bar placeholder and clears isfull; any other orientation hides
        // the placeholder and sets isfull.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mViewStatusBarPlace.setVisibility(View.VISIBLE);
            isfull=false;
        } else {
            mViewStatusBarPlace.setVisibility(View.GONE);
            isfull=true;
        }
    }

    @Override
    public void onBackPressed() {
        // In full screen the player handles back, so the press leaves full screen instead of
        // closing the activity.
        if (isfull){
            binding. video.onBackPressed();
        }else {
            finish();
        }
    }

    private void getData(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("subjectId",SubjectId);
        params.put("pageNoNum",pageNoNum);
        params.put("pageSizeNum",10);

        OkBase base = OkBaseUtil.getOkBase("get", Constant.URL.Api.vodShowCaseList, params);
        finalOkGo.request(base,new Callback<CaseInfoListData>() {
            @Override
            public void onSuccess(CaseInfoListData data) {
                // Only code 1 counts as success; any other code shows the server message.
                if (data.getCode() == 1) {
                    // Page 1 replaces the list; later pages append to it.
                    if (pageNoNum == 1) {
                        list.clear();
                    }
                    list.addAll(data.getList());
                    dataAdapter.setNewData(list);

                    if (pageNoNum == 1 && list.size()>0){
                        // When the first page arrives and the list is not empty, the first item is
                        // played and highlighted.
                        playVideo(list.get(0).getCaseTitle(),list.get(0).getCaseVideoUrl(),list.get(0).getCasePic());
                        setCheck(0);
                    }

                    // Loading stops when the accumulated count equals the server total. Example:
                    // with a total of 23, two pages give 10 and then 20 with loadMoreComplete, and
                    // the third page adds 3 to reach 23, so loadMoreEnd stops further loads.
                    if (list.size() == data.getPage().getTotal()) {//加载完毕
                        dataAdapter.loadMoreEnd();
                    } else {
                        dataAdapter.loadMoreComplete();
                    }
                }else {
                    FToast.show(mContext,data.getMsg());
                    // A failed first page leaves the page at 1 with no load-more change. A later
                    // page is stepped back so the next load-more requests it again.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        dataAdapter.loadMoreFail();
                    }
                }
                // Runs for both success and error codes, so the refresh spinner stops either way.
                binding.swLive.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    dataAdapter.loadMoreFail();
                }
                binding.swLive.setRefreshing(false);
            }
        },true);
    }
}
