/*
 * Shows a paged article list for the column given by the "infoId" extra, with the "name" extra as
 * the title. getData asks for page pageNoNum with 10 articles. Refresh resets that number to 1,
 * load-more raises it, and the callbacks use it to replace, append or roll back. onCreate calls
 * getData before initAdapter, and the callbacks use the adapter that initAdapter creates.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.databinding.ActivityOutherBinding;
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

public class OtherActivity extends BaseActivity {

    ActivityOutherBinding binding;
    /**
     * Column id from the intent, sent to the server as "number".
     */
    String infoId;
    String name;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * One-based page last requested, shared by the listeners and the response callbacks.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_outher, null);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));


        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        name = getIntent().getStringExtra("name");
        infoId = getIntent().getStringExtra("infoId");
        binding.llTitle.tvTitle.setText(name);
        getData();
        initAdapter();
    }

    private void initAdapter() {
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        binding.rvNews.setLayoutManager(linearLayoutManager);
        binding.rvNews.setAdapter(adapter);

        // The spinner is turned on here, and every outcome of getData turns it off.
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
                pageNoNum = pageNoNum + 1;
                getData();
            }
        });
    }

    private void getData() {

        HashMap<String, Object> parmas = new HashMap<>();
        // This screen sends the column as "number", while NewsColumActivity sends it as "nodeId"
        // to the same article endpoint.
        parmas.put("number", infoId);
        parmas.put("pageNoNum", pageNoNum);
        parmas.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, parmas);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData bean) {

                // A successful page 1 response, from the first load or a refresh, replaces the
                // list; later pages append.
                if (bean.getCode() == 1) {
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }
                    listNews.addAll(bean.getList());
                    adapter.setNewData(listNews);
                    // Loading ends once the list holds the server total. For example, with a total
                    // of 15, page 1 gives 10 and calls loadMoreComplete, and page 2 brings 15 and
                    // calls loadMoreEnd.
                    if (listNews.size() == bean.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                    // Only a page above 1 is rolled back and marked failed; a failed page 1 keeps
                    // the current list.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // Network failures roll back the same way as an error code, so a retried load-more
                // asks for the same page.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }
}
