/*
 * Lists officials from the officialList endpoint in a three-column grid, ten per page, each cell a
 * name with an optional photo. Tapping a cell hands its whole list item, as a Serializable under
 * "bean", to OfficialPeopleDetailsActivity. Swipe-to-refresh resets pageNoNum to 1 and load-more
 * increments it; both then call getData. Its reply clears the list on page 1, appends the new
 * page, decides whether paging continues, and stops the spinner.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.OfficalBean;
import com.seltano.fsxr.databinding.ActivityHotPeopleListBinding;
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
 * 热门人物
 */
public class HotPeopleListActivity extends BaseActivity {
    /**
     * Views of activity_hot_people_list, assigned in onCreate before initAdapter and getData use
     * them.
     */
    ActivityHotPeopleListBinding binding;
    /**
     * Shared with the adapter; holds every loaded page in request order.
     */
    private List<OfficalBean.ListBean> list = new ArrayList<>();
    private BaseQuickAdapter<OfficalBean.ListBean, BaseViewHolder> adapter;
    /**
     * 1-based page index of the request last sent.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hot_people_list);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("热门人物");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initAdapter();
        getData();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<OfficalBean.ListBean, BaseViewHolder>(R.layout.item_hot, list) {
            @Override
            protected void convert(BaseViewHolder helper, final OfficalBean.ListBean item) {
                helper.setText(R.id.tv_title, item.getName());
                ImageView iv = helper.getView(R.id.iv_icon);
                // When url is null or empty, Glide is not called for that cell.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    GlideUtil.intoDefault(mContext, item.getUrl(), iv);
                }
                // The listener is set on every bind, so a recycled holder opens the item it
                // currently shows.
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Passes the item itself; putSerializable only accepts a Serializable, so
                        // OfficalBean.ListBean must implement it for this to compile.
                        bundle.putSerializable("bean", item);
                        startActivitys(mContext, OfficialPeopleDetailsActivity.class, bundle);
                    }
                });
            }
        };
        // Three cells per row; a page of ten items fills rows of 3, 3, 3 and 1, and the next page
        // continues from the partly filled row.
        binding.rvPeople.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvPeople.setAdapter(adapter);
        // Shows the spinner for the first load started in onCreate; the reply callback turns it
        // off.
        binding.srlPeople.setRefreshing(true);
        binding.srlPeople.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlPeople.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1; the reply then clears the list so rows are replaced,
                // not repeated.
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request, so the first load-more asks for page 2.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // Only paging parameters are sent; this endpoint takes no node id here.
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.officialList, params);
        finalOkGo.request(okBase, new Callback<OfficalBean>() {
            @Override
            public void onSuccess(OfficalBean bean) {
                // The clear comes before the code check, so it applies to any page-1 reply.
                if (pageNoNum == 1) {
                    list.clear();
                }
                if (bean.getCode() == 1) {
                    list.addAll(bean.getList());
                    adapter.setNewData(list);
                    // With a total of 12, page 1 gives 10 rows and re-arms load-more; page 2
                    // brings 12, which equals the total, and ends paging.
                    if (list.size() == bean.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
                // Runs after either branch, so the spinner stops whatever the reply code.
                binding.srlPeople.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                // Keeps the base failure handling, then stops the spinner, which nothing else
                // turns off after a failed request.
                binding.srlPeople.setRefreshing(false);
            }
        }, false);
    }
}
