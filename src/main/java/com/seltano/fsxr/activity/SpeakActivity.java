/*
 * Shows a pull-to-refresh, load-more list of articles from ARTICLE_LIST for nodeId, ten per page.
 * title and nodeId are protected fields; onCreate reads title and getData reads nodeId. pageNoNum
 * is the shared page cursor: refresh resets it to 1 and load-more increments it before fetching.
 * Page 1 replaces the list and later pages append, until the list size equals the page total and
 * loadMoreEnd is signalled.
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
import com.seltano.fsxr.databinding.ActivitySpeakBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * "宣讲": the paged articles of column 598; a row opens through UserUtil.startNew.
 */
public class SpeakActivity extends BaseActivity {

    /**
     * Shown in the title bar by onCreate.
     */
    protected String title = "宣讲";
    /**
     * Sent as the nodeId query parameter on every page request.
     */
    protected String nodeId = "598";

    ActivitySpeakBinding binding;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * 1-based page sent as pageNoNum.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speak);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText(title);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initAdapter();
        // The first page is fetched as soon as the screen opens.
        getData();
    }

    private void initAdapter() {
        // The rows and their adapter come from UserUtil.baseNewAdapter, backed by listNews.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        binding.rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvNews.setAdapter(adapter);
        // The spinner is shown by hand for the first load, because setRefreshing does not call the
        // refresh listener.
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request, so getData asks for the next page.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId", nodeId);
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData bean) {
                // Page 1 replaces earlier results, which makes a refresh start over.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (bean.getCode() == 1) {
                    listNews.addAll(bean.getList());
                    adapter.setNewData(listNews);
                    // With total 15, page 1 gives 10 items and calls loadMoreComplete; page 2
                    // brings the list to 15 and calls loadMoreEnd.
                    if (listNews.size() == bean.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
                // The spinner stops in both outcomes of the server code.
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // Callback's own failure handling runs first, then the spinner stops.
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }
}
