/*
 * Shows one enterprise passed in the intent extra "enterprise", with its description under the
 * first tab and a paged news list under the second. onCreate sets up the adapter and tabs before
 * reading the extra, then calls getData with the enterprise id to fill the news list. The tab
 * listener only swaps visibility between the description text and the news list, and both are
 * loaded at start. getData's callback appends into listNews and tells the adapter whether more
 * rows remain.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.databinding.ActivityEnterpriseDetailsBinding;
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

public class EnterpriseDetailsActivity extends BaseActivity {
    ActivityEnterpriseDetailsBinding binding;
    /**
     * Accumulates news rows across pages; it is cleared when a page-1 response arrives.
     */
    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * Page number sent to the server, starting at 1; a reply while it is 1 replaces earlier rows
     * instead of appending to them.
     */
    private int pageNoNum=1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterprise_details);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initAdapter();
        initTab();
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra must be a ColumnBean.ColumnData; its url, description, name and id fill the
        // header and drive the news request.
        ColumnBean.ColumnData enterprise =(ColumnBean.ColumnData ) getIntent().getSerializableExtra("enterprise");
        GlideUtil.into(mContext, enterprise.getUrl(), binding.ivhome, 0);
        binding.tvInfo.setText(enterprise.getMetaDescription());
        binding.llTitle.tvTitle.setText(enterprise.getName());
        getData(enterprise.getId());
    }

    private void initAdapter() {
        // UserUtil.baseNewAdapter builds the adapter bound to listNews, and the result is assigned
        // back to the field.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(linearLayoutManager);
        binding.rvNews.setAdapter(adapter);

    }

    private void initTab() {
        binding.tabType.setTabTextColors(getResources().getColor(R.color.tab_black),
                getResources().getColor(R.color.theme_color));
        // Clearing first leaves only the two tabs added here: position 0 for the info text and
        // position 1 for the news list.
        binding.tabType.removeAllTabs();
        binding.tabType.addTab(binding.tabType.newTab().setText("基本信息"));
        binding.tabType.addTab(binding.tabType.newTab().setText("相关资讯"));
        binding.tabType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the info text; any other position shows the news list.
                if (tab.getPosition() == 0) {
                    binding.tvInfo.setVisibility(View.VISIBLE);
                    binding.rvNews.setVisibility(View.GONE);
                } else {
                    binding.tvInfo.setVisibility(View.GONE);
                    binding.rvNews.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    private void getData(String nodeId) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("nodeId",nodeId);
        // Paged request using pageNoNum and a fixed page size of 10.
        paramsMap.put("pageNoNum",pageNoNum);
        paramsMap.put("pageSizeNum", 10);
        final OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, paramsMap);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData newData) {
                // The clear runs before the code check, so a page-1 reply resets the list even
                // when it reports an error.
                if (pageNoNum == 1)
                    listNews.clear();
                if (newData.getCode() == 1) {
                    listNews.addAll(newData.getList());
                    adapter.setNewData(listNews);
                    // When the rows held equal the server total, loadMoreEnd marks the list
                    // finished; otherwise loadMoreComplete ends this load without marking the end.
                    // Example: a total of 25 after two pages of 10 gives 20 rows, so the list is
                    // not marked finished.
                    if (listNews.size() == newData.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else
                        adapter.loadMoreComplete();
                } else {
                    FToast.show(mContext, newData.getMsg());
                }
            }

            @Override
            public void onFailed(ErrorInfo erro) {
                // Failures are handled only by the base callback.
                super.onFailed(erro);
            }
        }, false);
    }
}
