/*
 * Lists the user's own live broadcasts, paged 10 at a time, with pull-to-refresh and load-more.
 * Each row shows a status label, icon and background chosen from a status string, plus an optional
 * cover image. Tapping a row opens LiveLookBackActivity with the item, shows a toast, or does
 * nothing, depending on that status. Refresh and load-more both set pageNoNum and call getData,
 * whose callback fills listNews and updates the adapter.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.LiveBean;
import com.seltano.fsxr.bean.LiveDetailBean;
import com.seltano.fsxr.databinding.ActivityMyLiveListBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyLiveListActivity extends BaseActivity {

    ActivityMyLiveListBinding binding;
    /**
     * 1-based page index. Refresh sets it back to 1 and load-more increments it before the
     * request.
     */
    private int pageNoNum = 1;
    private List<LiveDetailBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<LiveDetailBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_live_list);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("我的直播");

        initAdapter();
        getData();
    }

    private void initAdapter() {
        // The adapter is created over listNews, the same list that getData clears, extends and
        // passes to setNewData.
        adapter = new BaseQuickAdapter<LiveDetailBean, BaseViewHolder>(R.layout.item_my_live, listNews) {

            @Override
            protected void convert(BaseViewHolder helper, final LiveDetailBean item) {
                //直播状态（0-预告，1-直播中，2-回看，3-结束）
                helper.setText(R.id.tv_title,item.getTitle());
                // Status is compared as a string, "0" to "3". A value outside that range sets none
                // of the status text, icon or background views.
                switch (item.getStatus()) {
                    case "0":
                        helper.setText(R.id.tv_status, " 预  告 ");
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_live_0, (ImageView) helper.getView(R.id.iv_status));
                        helper.setBackgroundRes(R.id.ll_status, R.drawable.live_round0);
                        break;
                    case "1":
                        helper.setText(R.id.tv_status, "直播中");
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_live_1, (ImageView) helper.getView(R.id.iv_status));
                        helper.setBackgroundRes(R.id.ll_status, R.drawable.live_round1);
                        break;
                    case "2":
                        helper.setText(R.id.tv_status, " 回  看 ");
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_live_2, (ImageView) helper.getView(R.id.iv_status));
                        helper.setBackgroundRes(R.id.ll_status, R.drawable.live_round2);
                        break;
                    case "3":
                        helper.setText(R.id.tv_status, " 结  束 ");
                        // The ended status reuses the replay icon and background, and differs only
                        // in its text.
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_live_2, (ImageView) helper.getView(R.id.iv_status));
                        helper.setBackgroundRes(R.id.ll_status, R.drawable.live_round2);
                        break;
                }
                // An empty or null cover URL skips the image load entirely.
                if (!TextUtils.isEmpty(item.getCoverUrl())) {
                    GlideUtil.intoDefault(mContext, item.getCoverUrl(), (ImageView) helper.getView(R.id.riv_img));
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The status is read again when the row is tapped, from the item captured
                        // for this row.
                        switch (item.getStatus()) {
                            case "0":
                            case "1":
                                // Statuses 0 and 1 open the live page only when UserUtil.isRove
                                // returns true. It is given the context and finalOkGo.
                                if (UserUtil.isRove(mContext, finalOkGo)){
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bean", item);
                                    BaseActivity.startActivitys(mContext, LiveLookBackActivity.class,bundle);
                                }

                                break;
                            case "2":
                                // Status 2 opens the same screen with no isRove check.
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", item);
                                BaseActivity.startActivitys(mContext, LiveLookBackActivity.class,bundle);
                                break;
                            case "3":
                                // Status 3 only shows a toast, and any other status does nothing.
                                FToast.show(mContext, "直播已结束");
                                break;
                        }
                    }
                });
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvLive.setLayoutManager(manager);
        binding.rvLive.setAdapter(adapter);

        binding.srlLive.setRefreshing(true);
        binding.srlLive.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlLive.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes onSuccess clear listNews before adding the fresh
                // results.
                pageNoNum = 1;
                getData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number advances before the request is sent and is read by getData when
                // it builds its parameters.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // Unlike the likes list, this request is keyed by the stored username and sends no token.
        params.put("username", SpUtil.getString("username"));
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.LIVE_LIST, params);
        finalOkGo.request(okBase, new Callback<LiveBean>() {
            @Override
            public void onSuccess(LiveBean entity) {
                // Clearing happens before the code check. On page 1, listNews is emptied even when
                // the response code is not 1.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (entity.getCode() == 1) {
                    listNews.addAll(entity.getList());
                    adapter.setNewData(listNews);
                    // With 10 per page and a total of 15, page 1 gives 10 and calls
                    // loadMoreComplete. Page 2 brings the size to 15, which equals the total, so
                    // loadMoreEnd is called.
                    if (listNews.size() == entity.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, entity.getMsg());
                }
                binding.srlLive.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                // Failure only stops the refresh spinner. pageNoNum keeps whatever value load-more
                // gave it.
                super.onFailed(info);
                binding.srlLive.setRefreshing(false);
            }
        }, false);
    }
}
