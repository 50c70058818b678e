/*
 * Shows one column of the specialty shop as a paged list of articles, ten a page, with
 * pull-to-refresh and load-more. newInstance stores the column id in the arguments, and getData
 * sends it as nodeId to the ARTICLE_LIST endpoint. BaseFragment's lazyLoadData hook starts the
 * first load, and the refresh and load-more listeners only move pageNoNum before calling getData.
 * Its callback clears the shared list on page 1, appends the rows and tells the adapter whether
 * more pages remain. Tapping a row hands the article to UserUtil.startNew.
 */
package com.seltano.fsxr.fragment.shopping;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.databinding.FragmentFoodBinding;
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
 * 特产商城的一个分类
 */
public class FoodFragment extends BaseFragment {
    /**
     * Set in onCreateView before initAdapter; the request callbacks use it to stop the refresh
     * spinner.
     */
    FragmentFoodBinding binding;
    private List<NewBean> list = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * Page index starting at 1; refresh resets it, load-more adds one, and a page-1 answer
     * replaces the list.
     */
    private int pageNoNum = 1;

    /**
     * Creating the fragment here is what puts "columnId" in the arguments; getData reads it from
     * them, so an instance made otherwise has no column to send.
     */
    public static FoodFragment newInstance(String columnId) {
        FoodFragment fragment = new FoodFragment();
        Bundle bundle = new Bundle();
        bundle.putString("columnId", columnId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoadData() {
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_food, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        // The adapter is built over list itself, so appends in getData are the rows it shows.
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_shopping_food, list) {
            @Override
            protected void convert(BaseViewHolder helper, final NewBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                ImageView iv = helper.getView(R.id.iv_shop);
                // No image load is started when the small image url is null or empty.
                if (!TextUtils.isEmpty(item.getSmallImage())) {
                    GlideUtil.intoDefault(mContext, item.getSmallImage(), iv);
                }
                helper.setOnClickListener(R.id.ll_food, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // item is final, so each row opens its own article.
                        UserUtil.startNew(mContext, item);
                    }
                });
            }
        };
        binding.rvFood.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvFood.setAdapter(adapter);
        // The spinner shows at once for the first load; both request callbacks turn it off.
        binding.srlFood.setRefreshing(true);
        binding.srlFood.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlFood.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1, so onSuccess clears the old rows before adding the fresh ones.
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page; after page 1 this requests page 2.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // The column id from newInstance is sent as nodeId, the same key the article endpoint uses
        // for a node.
        params.put("nodeId", getArguments().getString("columnId"));
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData newData) {
                // The list is emptied for page 1 whatever code the server returns, before the code
                // is checked.
                if (pageNoNum == 1) {
                    list.clear();
                }
                if (newData.getCode() == 1) {
                    list.addAll(newData.getList());
                    adapter.setNewData(list);
                    // Paging stops only on an exact match: with total 15, page 1 gives 10 rows and
                    // loadMoreComplete, page 2 gives 15 and loadMoreEnd.
                    if (list.size() == newData.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, newData.getMsg());
                }
                // The spinner is stopped on both the success and the error branch.
                binding.srlFood.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                // Base Callback handling runs first, then the spinner is stopped.
                super.onFailed(info);
                binding.srlFood.setRefreshing(false);
            }
        }, false);
    }
}
