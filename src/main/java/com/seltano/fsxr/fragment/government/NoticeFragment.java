/*
 * Shows a paged, pull-to-refresh list of articles for one node id, fetched from the article-list
 * endpoint ten at a time. onCreateView inflates the layout and wires the adapter and both
 * listeners, and lazyLoadData starts the first fetch. Pull-to-refresh resets to page 1 and
 * load-more advances the page, and both then call getData. The callback merges each page into
 * listNews, the list the adapter shows, and tells the adapter whether more pages remain.
 */
package com.seltano.fsxr.fragment.government;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.databinding.FragmentNoticeBinding;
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
 * 公告栏: paged article list of node 597; a row opens through UserUtil.startNew.
 */
public class NoticeFragment extends BaseFragment {

    /**
     * Sent as the nodeId query value; protected and non-final, so a subclass can point it at
     * another node.
     */
    protected String nodeId = "597";

    FragmentNoticeBinding binding;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * Backing rows for the adapter, kept across pages and replaced only when page 1 comes back.
     */
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * 1-based page number; the listeners change it and the callback reads it again to decide
     * whether to clear listNews.
     */
    private int pageNoNum = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        // Receives the current adapter field, null on the first call, together with listNews as
        // the rows to show.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        binding.rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvNews.setAdapter(adapter);
        // The spinner shows before any request has gone out; both callback branches turn it off.
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before getData so the request asks for page 1 and the reply replaces the
                // list instead of appending.
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request so getData fetches the next page.
                pageNoNum++;
                getData();
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        getData();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("nodeId", nodeId);
        map.put("pageNoNum", pageNoNum);
        // Fixed page size of 10, matching the paging arithmetic in the callback.
        map.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, map);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData bean) {
                // Clearing runs before the code check, so a page-1 reply empties listNews even
                // when its code is not 1.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (bean.getCode() == 1) {
                    listNews.addAll(bean.getList());
                    // The same listNews instance is passed each time, so the adapter shows
                    // whatever this list now holds.
                    adapter.setNewData(listNews);
                    // Example with total 23: pages 1 and 2 leave 10 and 20 rows, so
                    // loadMoreComplete allows another request; page 3 adds 3 to reach 23, and
                    // loadMoreEnd marks the end.
                    if (listNews.size() == bean.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // A non-1 code shows the server's message instead of changing the adapter.
                    FToast.show(mContext, bean.getMsg());
                }
                // Runs for both codes, so the refresh spinner always stops after a reply.
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Stops the spinner on failure too; pageNoNum is left as it was.
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }
}
