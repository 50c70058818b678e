/*
 * Shows the signed-in user's liked news as a paged list that supports pull-to-refresh and
 * load-more. onCreate builds the adapter and fires the first getData. Swipe refresh and load-more
 * both change pageNoNum and call getData. getData reads the shared pageNoNum and either replaces
 * or extends listNews. The response handler ends load-more, rolls the page back on failure, and
 * stops the refresh spinner.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.databinding.ActivityMyLikeBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyLikeActivity extends BaseActivity {

    ActivityMyLikeBinding binding;
    /**
     * 1-based page index sent as pageNoNum. Refresh resets it to 1 and load-more advances it.
     */
    private int pageNoNum = 1;
    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_like);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("我的点赞");
        initAdapter();
        getData();
    }

    private void initAdapter() {
        // listNews is the list that getData fills and later hands back to the adapter through
        // setNewData.
        adapter = UserUtil.baseNewAdapter(adapter,listNews);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvCollect.setLayoutManager(manager);
        binding.rvCollect.setAdapter(adapter);

        // The spinner is shown before the first getData from onCreate. Every response path,
        // success or failure, turns it off again.
        binding.srlCollect.setRefreshing(true);
        binding.srlCollect.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlCollect.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes onSuccess clear listNews instead of appending to it.
                pageNoNum = 1;
                getData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number moves forward before the request is sent; a failed page
                // moves it back, so the next request asks for the same page again.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("pageNoNum", pageNoNum);
        // With 10 items per page and a server total of 23, pages 1 and 2 give 20 items and page 3
        // gives 3. That makes 23, which equals the total, so loadMoreEnd is called.
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.praiseList, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData entity) {
                if (entity.getCode() == 1) {
                    // Only a first-page response replaces the list. Later pages are appended.
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }
                    listNews.addAll(entity.getList());
                    adapter.setNewData(listNews);
                    // The accumulated size is compared with the server total to decide whether any
                    // pages remain.
                    if (listNews.size() == entity.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, entity.getMsg());
                    // A failed first page keeps pageNoNum at 1. Only later pages are rolled back
                    // and marked as failed.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlCollect.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlCollect.setRefreshing(false);
            }
        }, false);
    }
}
