/*
 * Shows a topic (special) page: a cover image and a header with the topic title and text, taken
 * from intent extras, above a paged list of the topic's articles. getData asks for ten articles
 * per page by specialId, using the same article endpoint as other lists. Page 1 replaces the list
 * and later pages append. Refresh resets the page to 1. A failed later page lowers the page number
 * and marks the load as failed.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.databinding.ActivityZtDetailBinding;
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
import java.util.Map;

/**
 * 专题首页
 */
public class ZtDetailActivity extends BaseActivity {
    ActivityZtDetailBinding binding;
    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * Page to request next; it is 1 on start and after refresh.
     */
    private int pageNoNum = 1;
    private TextView tv_title_zt;
    private TextView tv_title_content;
    String infoId; //专题id
    String title; //专题标题
    String titleContent; //专题内容
    String img; //专题图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zt_detail);
        setImmersiveStatusBar(binding.llVillage);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // All four values come from intent extras and are read once; infoId is sent as specialId
        // on each request.
        title = getIntent().getStringExtra("name");
        titleContent = getIntent().getStringExtra("titleContent");
        infoId = getIntent().getStringExtra("infoId");
        img = getIntent().getStringExtra("img");

        GlideUtil.intoDefault(mContext,img,binding.ivZt);
        // Loading starts before the adapter exists; the reply needs the adapter that initAdapter
        // builds just after this.
        getData();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter for the news rows comes from UserUtil and is built on listNews, which
        // getData clears and refills.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(linearLayoutManager);
        // The header is inflated with no parent and added to the adapter, so it scrolls with the
        // list and sits above the first article.
        View view = getLayoutInflater().inflate(R.layout.layout_zt_head, null);
        tv_title_zt = view.findViewById(R.id.tv_title_zt);
        tv_title_content = view.findViewById(R.id.tv_title_content);
        adapter.addHeaderView(view);
        tv_title_zt.setText(title);
        tv_title_content.setText(titleContent);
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
                // A failed page lowers the page number again.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("specialId", infoId);
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData newData) {
                // Page 1 replaces the list and later pages append; a failed refresh keeps the
                // rows it shows.
                if (newData.getCode() == 1) {
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }
                    listNews.addAll(newData.getList());
                    adapter.setNewData(listNews);
                    // As in other lists, the end is reached only when the rows held equal the
                    // server total; with a total of 10, one full page ends the list.
                    if (listNews.size() == newData.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else adapter.loadMoreComplete();
                } else {
                    FToast.show(mContext, newData.getMsg());
                    // On page 1 nothing is undone, so a failed first load leaves pageNoNum at 1
                    // for the next refresh.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorinfo) {
                super.onFailed(errorinfo);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }
}
