/*
 * Shows a paged article list, ten per page, for one of three kinds of filter given at creation:
 * number, region code or specialId. getData picks exactly one of them, in that order of
 * precedence, and sends it to the article-list endpoint. Pull-to-refresh restarts at page 1,
 * load-more asks for the next page, and both share getData's callbacks. Those callbacks merge
 * results into listNews, roll the page back on failure and stop the refresh spinner.
 */
package com.seltano.fsxr.fragment.news;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.databinding.FragmentCountyOtherBinding;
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

public class OtherCountyFragment extends BaseFragment {


    FragmentCountyOtherBinding binding;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private List<NewBean> listNews = new ArrayList<>();

    /**
     * Page number of the most recent request, starting at 1. It is raised before a load-more
     * request and lowered again when that request fails.
     */
    private int pageNoNum = 1;

    @Override
    protected void lazyLoadData() {
        // The first load asks for page 1, because pageNoNum starts at 1.
        getData();
    }

    /**
     * All three values are stored, but only one is sent per request; any of them may be null or
     * empty.
     */
    public static OtherCountyFragment newInstance(String code, String number, String specialId) {
        OtherCountyFragment fragment = new OtherCountyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("number", number);
        bundle.putString("specialId", specialId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_county_other, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {


        adapter = UserUtil.baseNewAdapter(adapter, listNews);


        binding.rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvNews.setAdapter(adapter);
        // The spinner is shown before any request starts and stays until the first response or
        // failure turns it off.
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging so the success branch clears listNews before adding the new first
                // page.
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


    //数据
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        String number = getArguments().getString("number");
        String code = getArguments().getString("code");
        String specialId = getArguments().getString("specialId");

        // Precedence: a non-empty number wins, then a non-empty code, then specialId. For example,
        // number "" and code "12" send nodeId=12 and ignore specialId. With number and code both
        // empty, specialId is sent as it is, even if null.
        if (TextUtils.isEmpty(number)) {
            if (TextUtils.isEmpty(code)) {
                params.put("specialId", specialId);
            } else {
                params.put("nodeId", code);
            }
        } else {
            params.put("number", number);
        }
        // Unlike the region feed, no p1 value is sent.
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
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
                    // Load-more stops only when the gathered count equals the reported total
                    // exactly.
                    if (listNews.size() == baseInfo.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, baseInfo.getMsg());
                    // Gives back the page raised by load-more, so a retry requests the same page.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                // Reached on both the success and the error code path.
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }


}
