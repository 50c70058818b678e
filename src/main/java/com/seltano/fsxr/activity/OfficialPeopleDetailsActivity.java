/*
 * Shows an official's profile, passed as the serializable "bean" extra, next to a paged list of
 * articles found by searching the official's name. onCreate fills the profile texts, then
 * initClick wires the back button and the two tabs, initAdapter sets up the list with
 * pull-to-refresh and load-more, and getData sends the first request. Refresh resets pageNoNum to
 * 1 and load-more raises it. getData reads that shared number both to build the request and, in
 * its callbacks, to decide whether to replace the list, append to it or roll the page back.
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
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.bean.OfficalBean;
import com.seltano.fsxr.databinding.ActivityOfficialPeopleDetailsBinding;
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

public class OfficialPeopleDetailsActivity extends BaseActivity {

    ActivityOfficialPeopleDetailsBinding binding;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * One-based number of the page last requested; shared by the refresh and load-more listeners
     * and by the response callbacks.
     */
    private int pageNoNum = 1;
    /**
     * Profile from the intent; when the extra is missing it stays null, the profile texts keep
     * their layout values, and getData sends nothing.
     */
    private OfficalBean.ListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_people_details);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        bean = (OfficalBean.ListBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            // The photo is loaded only for a non-empty URL; otherwise ivPhoto keeps its layout
            // image.
            if (!TextUtils.isEmpty(bean.getUrl())) {
                GlideUtil.intoDefault(mContext, bean.getUrl(), binding.ivPhoto);
            }
            // The nickname fills the position field, while the name is used only as the search
            // text in getData.
            binding.tvPosition.setText(bean.getNickname());
            binding.tvPersonalProfile.setText(bean.getBrief());
            binding.tvResponsibilities.setText(bean.getResponsibility());
            binding.tvResume.setText(bean.getResume());
        }
        initClick();
        initAdapter();
        getData();
    }

    private void initClick() {

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("详情");
        // The info tab shows the svInfo scroll view and hides the news list, and the news tab does
        // the reverse; the active tab's label takes theme_color and the other black_font.
        binding.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvInfo.setTextColor(getResources().getColor(R.color.theme_color));
                binding.tvNews.setTextColor(getResources().getColor(R.color.black_font));

                binding.svInfo.setVisibility(View.VISIBLE);
                binding.llNews.setVisibility(View.GONE);

            }
        });
        binding.tvNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvInfo.setTextColor(getResources().getColor(R.color.black_font));
                binding.tvNews.setTextColor(getResources().getColor(R.color.theme_color));

                binding.svInfo.setVisibility(View.GONE);
                binding.llNews.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initAdapter() {
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        binding.rvNews.setLayoutManager(linearLayoutManager);
        binding.rvNews.setAdapter(adapter);

        // The spinner is turned on before the first request; every outcome of getData turns it off
        // again.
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
                // The page number is advanced before the request, so the response is appended as
                // the next page; a failed page moves it back, so the next request asks again.
                pageNoNum = pageNoNum + 1;
                getData();
            }
        });
    }

    private void getData() {
        // Without the profile extra there is no name to search for: no request is sent.
        if (bean == null) {
            binding.srlNews.setRefreshing(false);
            return;
        }
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("text", bean.getName());
        parmas.put("pageNoNum", pageNoNum);
        parmas.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST_TEXT, parmas);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {

                // A successful page 1 response replaces the list; later pages add to it.
                if (data.getCode() == 1) {
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }
                    listNews.addAll(data.getList());
                    adapter.setNewData(listNews);
                    // Loading stops once the list size equals the server total. For example, with
                    // a total of 23 and pages of 10, sizes 10 and 20 call loadMoreComplete and
                    // size 23 calls loadMoreEnd.
                    if (listNews.size() == data.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                    // Only a page above 1 is rolled back and marked failed; a failed page 1 leaves
                    // the list as it was.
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
                // Network failures follow the same rollback as an error code, so a retried
                // load-more asks for the same page.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }
}
