/*
 * Shows one column's articles as a list that grows a page at a time on scroll and starts over on
 * pull-to-refresh. onCreate reads the title, column id and cover picture from the launching
 * Intent, builds the adapter and asks for the first page. getData requests the page held in
 * pageNoNum, 10 articles at a time. The refresh and load-more listeners both change pageNoNum
 * before calling getData, and the reply reads it again to decide whether to replace the rows or
 * append to them. Loading more stops once the rows held match the server's total.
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
import com.seltano.fsxr.databinding.ActivityVideoListBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 视频栏目列表
 */
public class VideoListActivity extends BaseActivity {
    ActivityVideoListBinding binding;
    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * 1-based page number, sent as pageNoNum. Refresh resets it to 1 and load-more adds 1; the
     * reply handler reads it again when the reply arrives.
     */
    private int pageNoNum = 1;
    String infoId; //栏目id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_list);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText(getIntent().getStringExtra("name"));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must be set before getData runs, because getData sends it as nodeId.
        infoId = getIntent().getStringExtra("infoId");
        GlideUtil.intoDefault(mContext, getIntent().getStringExtra("img"), binding.ivCover);
        initAdapter();
        getData();
    }

    private void initAdapter() {
        // The adapter is given listNews itself, and onSuccess fills that list in place.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvVideo.setAdapter(adapter);
        // The spinner shows at once because onCreate starts the first request right after
        // initAdapter; every reply, success or failure, turns it off again.
        binding.srlVideo.setRefreshing(true);
        binding.srlVideo.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlVideo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so that the reply clears the old rows instead of appending to
                // them.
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
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId", infoId);
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData newData) {
                // A first page means a fresh load, so the old rows are dropped here, before the
                // reply's code is checked.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (newData.getCode() == 1) {
                    listNews.addAll(newData.getList());
                    adapter.setNewData(listNews);
                    // Example: with a total of 23 and 10 per page, the list holds 20 after page 2,
                    // so loadMoreComplete lets the next scroll ask for page 3. After page 3 it
                    // holds 23, so loadMoreEnd stops further requests.
                    if (listNews.size() == newData.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, newData.getMsg());
                }
                // The spinner is stopped on every successful reply, whatever its code.
                binding.srlVideo.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                binding.srlVideo.setRefreshing(false);
            }
        }, false);
    }
}
