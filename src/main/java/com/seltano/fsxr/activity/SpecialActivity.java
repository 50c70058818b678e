/*
 * Lists topics as SpecialBean.SpecialData, page by page from specialList, each row showing the
 * title and an optional small image. Tapping a row opens ZtDetailActivity with the title, category
 * name, id and image URL in a Bundle. pageNoNum is the shared cursor: refresh resets it to 1 and
 * load-more increments it before getData runs. Page 1 replaces list and later pages append, until
 * the list size equals the page total and loadMoreEnd is signalled.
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
import com.seltano.fsxr.bean.SpecialBean;
import com.seltano.fsxr.bean.SpecialListBean;
import com.seltano.fsxr.databinding.ActivitySpecialBinding;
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
 * 专题列表
 */
public class SpecialActivity extends BaseActivity {
    ActivitySpecialBinding binding;
    /**
     * Backs the adapter; page 1 clears it and later pages append.
     */
    private List<SpecialBean.SpecialData> list = new ArrayList<>();
    private BaseQuickAdapter<SpecialBean.SpecialData, BaseViewHolder> adapter;
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_special);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("专题");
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
        // Reuses the item_shopping_food row layout with its tv_title, iv_shop and ll_food views.
        adapter = new BaseQuickAdapter<SpecialBean.SpecialData, BaseViewHolder>(R.layout.item_shopping_food, list) {
            @Override
            protected void convert(BaseViewHolder helper, final SpecialBean.SpecialData item) {
                helper.setText(R.id.tv_title, item.getTitle());
                ImageView iv = helper.getView(R.id.iv_shop);
                // The image is loaded only when a URL is present.
                if (!TextUtils.isEmpty(item.getSmallImage())) {
                    GlideUtil.intoDefault(mContext, item.getSmallImage(), iv);
                }
                helper.setOnClickListener(R.id.ll_food, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getTitle());
                        bundle.putString("titleContent", item.getCategoryName());
                        // The numeric id becomes a string by concatenation, because every extra
                        // here is put as a String.
                        bundle.putString("infoId", item.getId() + "");
                        bundle.putString("img", item.getSmallImage());
                        startActivitys(mContext, ZtDetailActivity.class, bundle);
                    }
                });
            }
        };
        binding.rvSpecial.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvSpecial.setAdapter(adapter);
        // The spinner is shown by hand for the first load, because setRefreshing does not call the
        // refresh listener.
        binding.srlSpecial.setRefreshing(true);
        binding.srlSpecial.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlSpecial.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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
        // Only paging parameters are sent; the topic list is not filtered.
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.specialList, params);
        finalOkGo.request(okBase, new Callback<SpecialListBean>() {
            @Override
            public void onSuccess(SpecialListBean bean) {
                // Page 1 replaces earlier topics, which makes a refresh start over.
                if (pageNoNum == 1) {
                    list.clear();
                }
                if (bean.getCode() == 1) {
                    list.addAll(bean.getList());
                    adapter.setNewData(list);
                    // With total 10, the first page already fills the list, so loadMoreEnd is
                    // called at once and no second page is requested.
                    if (list.size() == bean.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
                // The spinner stops whether or not the server code is 1.
                binding.srlSpecial.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                // Callback's own failure handling runs first, then the spinner stops.
                super.onFailed(info);
                binding.srlSpecial.setRefreshing(false);
            }
        }, false);
    }
}
