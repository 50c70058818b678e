/*
 * Shows one town's header from intent extras and pages its articles from ARTICLE_LIST, ten at a
 * time. The subscribe button reflects subStatus through showStatus. A logged-in tap sends the
 * opposite status to subscriptionNodeSave, and only a reply with code 1 stores it and redraws the
 * button. A tap while "is_login" is false opens LoginActivity instead. The news list shares
 * pageNoNum: refresh resets it to 1, load-more adds one, and getData clears the list on page 1.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.databinding.ActivityCountryDetailBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A town's page: image, name, description and a subscribe toggle ("sub_status" Y/N), over the
 * paged articles of node "infoId".
 */
public class CountryDetailActivity extends BaseActivity {

    ActivityCountryDetailBinding binding;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private List<NewBean> listNews = new ArrayList<>();
    private int pageNoNum = 1;
    /**
     * Node id of the town, sent both as the article filter and as the subscription target.
     */
    private String infoId;
    /**
     * Current subscription state; it changes only after the server accepts a toggle.
     */
    private String subStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_detail);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        infoId = getIntent().getStringExtra("infoId");
        subStatus = getIntent().getStringExtra("sub_status");
        String name = getIntent().getStringExtra("name");
        binding.llTitle.tvTitle.setText(name);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvName.setText(name);
        binding.tvContent.setText(getIntent().getStringExtra("content"));
        String imgurl = getIntent().getStringExtra("imgurl");
        // A missing or empty image extra leaves the image view as the layout set it.
        if (!TextUtils.isEmpty(imgurl)) {
            GlideUtil.intoDefault(mContext, imgurl, binding.ivCountry);
        }
        showStatus();
        binding.tvDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpUtil.getBoolean("is_login")) {
                    upDateColumn();
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
        initAdapter();
        getData();
    }

    private void showStatus() {
        // Only an exact "Y" counts as subscribed; null or "N" shows the subscribe style.
        if ("Y".equals(subStatus)) {
            binding.tvDy.setText("取消订阅");
            binding.tvDy.setTextColor(getResources().getColor(R.color.gray));
            binding.tvDy.setBackgroundResource(R.drawable.shape_xzdy_gray);
        } else {
            binding.tvDy.setText("  订    阅  ");
            binding.tvDy.setTextColor(getResources().getColor(R.color.theme_color));
            binding.tvDy.setBackgroundResource(R.drawable.shape_xzdy);
        }
    }

    private void upDateColumn() {
        // Derives the target from the current state: "Y" sends "N", and anything else, including
        // null, sends "Y".
        final String status = "Y".equals(subStatus) ? "N" : "Y";
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId", infoId);
        params.put("status", status);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.subscriptionNodeSave, params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The server message is shown whether or not the change succeeded.
                FToast.show(mContext, bean.getMsg());
                if (bean.getCode() == 1) {
                    // The value that was sent is stored only now, so a rejected or failed request
                    // leaves subStatus and the button unchanged.
                    subStatus = status;
                    showStatus();
                }
            }
        }, false);
    }

    private void initAdapter() {
        // UserUtil.baseNewAdapter supplies the article adapter over listNews; that same list
        // object is later changed and passed to setNewData.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        binding.rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvNews.setAdapter(adapter);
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
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId", infoId);
        params.put("pageNoNum", pageNoNum);
        // Ten per page; with a total of 10, page 1 alone reaches the total and ends load-more.
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData bean) {
                // Cleared before the code check, so a refresh replaces earlier rows instead of
                // appending.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (bean.getCode() == 1) {
                    listNews.addAll(bean.getList());
                    adapter.setNewData(listNews);
                    if (listNews.size() == bean.getPage().getTotal()) {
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
            public void onFailed(ErrorInfo error) {
                // Runs the base failure handling, then stops the spinner.
                super.onFailed(error);
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }
}
