/*
 * Loads the officials list from the officialList endpoint ten rows a page and shows it in a
 * RecyclerView with pull-to-refresh and load-more. onCreateView inflates the layout and wires the
 * adapter and both listeners, and BaseFragment's lazyLoadData hook sends the first request. The
 * refresh and load-more listeners only move pageNoNum and call getData. Its callback clears the
 * shared list on page 1, appends the new rows and tells the adapter whether more pages remain. The
 * adapter is built over the same list field, so that field must stay the adapter's data.
 */
package com.seltano.fsxr.fragment.government;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.seltano.fsxr.activity.OfficialPeopleDetailsActivity;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.OfficalBean;
import com.seltano.fsxr.databinding.FragmentOfficialPeopleBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 政情: paged list of officials; tapping one opens OfficialPeopleDetailsActivity with its bean.
 */
public class OfficialPeopleFragment extends BaseFragment {

    /**
     * Set in onCreateView before initAdapter runs; the request callbacks use it to stop the
     * refresh spinner.
     */
    FragmentOfficialPeopleBinding binding;
    private BaseQuickAdapter<OfficalBean.ListBean, BaseViewHolder> adapter;
    private List<OfficalBean.ListBean> list = new ArrayList<>();
    /**
     * Page index sent to the server, starting at 1; pull-to-refresh resets it to 1 and load-more
     * adds one, and a page-1 answer replaces the rows instead of adding to them.
     */
    private int pageNoNum = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be assigned before initAdapter, which reads the RecyclerView and SwipeRefreshLayout
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_official_people, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        // Built over list itself, so rows appended in getData are what the adapter draws.
        adapter = new BaseQuickAdapter<OfficalBean.ListBean, BaseViewHolder>(R.layout.item_official, list) {
            @Override
            protected void convert(BaseViewHolder helper, final OfficalBean.ListBean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_position, item.getNickname());
                // With a null or empty url no Glide load is started for this row.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    GlideUtil.intoDefault(mContext, item.getUrl(), (ImageView) helper.getView(R.id.iv_photo));
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // item is final, so each row's listener passes its own bean, as a
                        // Serializable under "bean", to the details activity.
                        bundle.putSerializable("bean", item);
                        startActivitys(mContext, OfficialPeopleDetailsActivity.class, bundle);
                    }
                });
            }
        };
        binding.rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvNews.setAdapter(adapter);
        // The spinner shows at once for the first load and is turned off in both onSuccess and
        // onFailed.
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes onSuccess clear the list before adding, so a refresh
                // replaces rows instead of duplicating them.
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page; after page 1 has been shown this asks for page 2.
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
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.officialList, map);
        // false keeps the loading dialog off; the swipe spinner shows progress instead.
        finalOkGo.request(okBase, new Callback<OfficalBean>() {
            @Override
            public void onSuccess(OfficalBean bean) {
                // The list is emptied for page 1 whatever code the server returns, before the code
                // is checked.
                if (pageNoNum == 1) {
                    list.clear();
                }
                if (bean.getCode() == 1) {
                    list.addAll(bean.getList());
                    adapter.setNewData(list);
                    // Paging ends only when the row count equals the server's total: with total
                    // 23, pages 1 to 3 give 10, 20, then 23 rows, so the first two call
                    // loadMoreComplete and the third calls loadMoreEnd.
                    if (list.size() == bean.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // Runs the base Callback handling first, then stops the spinner.
                super.onFailed(errorInfo);
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }
}
