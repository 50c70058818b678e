/*
 * Shows one region's article feed: a rolling banner of up to five articles sits above a paged list
 * of ten per page, both requested from the same article-list endpoint with the region code as
 * nodeId. A load is always a chain: the banner request runs first, and its success or failure
 * callback then requests the list, so a first load and a pull-to-refresh each issue two requests
 * in order. Load-more skips the banner and asks only for the next list page. While scrolling, the
 * fragment posts "VISIBLE" or "INVISIBLE" on the default EventBus, depending on whether the banner
 * header has left the top.
 */
package com.seltano.fsxr.fragment.news;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.TextHintView;
import com.seltano.fsxr.R;
import com.seltano.fsxr.adapter.CountyAdapter;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.databinding.FragmentCountyBinding;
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

import org.greenrobot.eventbus.EventBus;

//县区界面
public class CountyFragment extends BaseFragment {

    /**
     * Set in onCreateView; read by initAdapter and by both request callbacks to stop the refresh
     * spinner.
     */
    FragmentCountyBinding binding;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * The same list object is handed to CountyAdapter and passed again to update, so the banner
     * reads whatever this list holds.
     */
    private List<NewBean> listbanner = new ArrayList<>();
    private CountyAdapter bannerAdapter;

    /**
     * Backs the list adapter and gathers every page loaded so far.
     */
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * Page number of the most recent list request, counted from 1. It is raised before a load-more
     * request and lowered again if that request fails.
     */
    private int pageNoNum = 1;

    /**
     * The first load goes through the banner request, which then requests page 1 of the list.
     */
    @Override
    protected void lazyLoadData() {
        getBannerData();

    }

    /**
     * The region code is kept in the arguments bundle, which the fragment system restores when it
     * recreates the fragment. Both requests read it back as nodeId.
     */
    public static CountyFragment newInstance(String code) {
        CountyFragment fragment = new CountyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_county, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        // Inflated with no parent because it becomes the adapter's header view rather than part of
        // this layout.
        View view = getLayoutInflater().inflate(R.layout.layout_county_head, null);
        RollPagerView vp_county = view.findViewById(R.id.vp_county);
        bannerAdapter = new CountyAdapter(vp_county, mContext, listbanner);
        vp_county.setHintView(new TextHintView(mContext));
        vp_county.setAdapter(bannerAdapter);
        bannerAdapter.setOnItemClickListerner(new CountyAdapter.ItemClickListener() {
            @Override
            public void onClick(NewBean info) {
                UserUtil.startNew(mContext, info);
            }
        });

        // The row layout and binding for the news list come from UserUtil.baseNewAdapter over
        // listNews.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvCounty.setLayoutManager(layoutManager);
        binding.rvCounty.setAdapter(adapter);
        // The header takes adapter position 0, so the article rows start at position 1.
        adapter.addHeaderView(view);
        binding.rvCounty.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                if (layoutManager != null) {
                    //找出当前可视范围顶端的position
                    int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // Position 0 is the banner header, so any value above 0 means the banner has
                    // scrolled fully out of view. One of the two strings is posted on every scroll
                    // callback, even when the state has not changed.
                    if (firstItemPosition > 0) {
                        //滑动超过了返回顶部建
                        EventBus.getDefault().post("VISIBLE");

                    } else {
                        //超出范围隐藏返回顶部按键
                        EventBus.getDefault().post("INVISIBLE");
                    }

                }
            }
        });
        binding.srlCounty.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlCounty.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 and reloads the banner, which in turn reloads the list. The
                // spinner is stopped only in getData's callbacks, at the end of that chain.
                pageNoNum = 1;
                getBannerData();


            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request, so getData sends the new number. If the
                // request fails it is lowered again, and the next attempt asks for the same page.
                pageNoNum++;
                getData();

            }
        });
    }


    //数据
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // Both requests go to the same endpoint and differ only in page number, page size and p1
        // (3 here, 2 for the banner).
        params.put("nodeId", getArguments().getString("code"));
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        params.put("p1", 3);
        OkBase base = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(base, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData baseInfo) {
                if (baseInfo.getCode() == 1) {
                    // Page 1 replaces the list; a failed first page keeps what it shows.
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }

                    listNews.addAll(baseInfo.getList());

                    adapter.setNewData(listNews);
                    // Paging ends only when the gathered count exactly equals the server's total.
                    // For example, with a total of 23, pages 1 and 2 bring the count to 20 and
                    // call loadMoreComplete, and page 3 brings it to 23 and calls loadMoreEnd.
                    if (listNews.size() == baseInfo.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, baseInfo.getMsg());
                    // Rollback example: a failing page 3 puts pageNoNum back to 2 and shows the
                    // retry state, so the next load-more requests 3 again. Page 1 has nothing to
                    // roll back.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                // Runs after both the success and the error code path, so a refresh never leaves
                // the spinner turning.
                binding.srlCounty.setRefreshing(false);

            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // A transport failure rolls back the page the same way an error code does.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlCounty.setRefreshing(false);
            }
        }, false);
    }


    // 获取轮播图
    private void getBannerData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId", getArguments().getString("code"));
        // The banner is always page 1 with at most five items, whatever list page is loaded.
        params.put("pageNoNum", 1);
        params.put("pageSizeNum", 5);
        params.put("p1", 2);
        OkBase base = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(base, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData baseInfo) {

                if (baseInfo.getCode() == 1) {
                    // The banner list is cleared first, so a refresh replaces the banners instead
                    // of appending to them; a failed one keeps them.
                    listbanner.clear();
                    listbanner.addAll(baseInfo.getList());
                    // Pushes the refilled list into the banner adapter so the rolling pager
                    // redraws.
                    bannerAdapter.update(listbanner);
                }
                // The list is requested whatever the banner response was.
                getData();
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // The list is still requested after a failed banner request, so the feed can load
                // without its header.
                super.onFailed(errorInfo);
                getData();
            }
        }, false);
    }

}
