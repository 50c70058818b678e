/*
 * Shows a paged list of service items from the transactionList endpoint, ten per request, under a
 * header holding a complaint button and a ranking button. The field pageNoNum is the state that
 * pull-to-refresh, load-more and the request callback share. Refresh sets it to 1, and load-more
 * raises it before calling getData. The callback then clears or appends rows and rolls the counter
 * back when a later page fails. Tapping a row opens SuggestionDetailActivity with that row's id
 * and audit type.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.SuggestBean;
import com.seltano.fsxr.databinding.ActivitySuggestionBinding;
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
import java.util.Map;

/**
 * 马上办
 */
public class SuggestionActivity extends BaseActivity {

    ActivitySuggestionBinding binding;

    private int pageNoNum = 1;
    /**
     * Backing list for adapterNews, which holds this same instance, so adding to it and calling
     * setNewData(listNews) updates the rows shown.
     */
    private List<SuggestBean.Suggestdata> listNews = new ArrayList<>();
    private TextView tvTousu, tvPaiming;
    private BaseQuickAdapter<SuggestBean.Suggestdata, BaseViewHolder> adapterNews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggestion);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        binding.llTitle.tvTitle.setText("马上办");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // initAdapter must run first, because getData's callback uses adapterNews and the refresh
        // layout listener it sets up.
        initAdapter();
        getData();
    }

    private void initAdapter() {
        adapterNews = new BaseQuickAdapter<SuggestBean.Suggestdata, BaseViewHolder>(R.layout.item_suggestion, listNews) {
            @Override
            protected void convert(final BaseViewHolder helper, final SuggestBean.Suggestdata item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_source, item.getDepartment());
                helper.setText(R.id.tv_time, item.getBeforeDate());
                // The audit type codes "0", "1" and "2" each pick a fixed status label. Any other
                // value sets no text in this branch.
                if (item.getAuditType().equals("0")) {
                    helper.setText(R.id.tv_type, "已办结");
                } else if (item.getAuditType().equals("1")) {
                    helper.setText(R.id.tv_type, "待审核");
                } else if (item.getAuditType().equals("2")) {
                    helper.setText(R.id.tv_type, "待处理");
                }

                ImageView imageView = helper.getView(R.id.iv_img);
                // An empty image URL skips the Glide load entirely.
                if (!TextUtils.isEmpty(item.getImageTitle())) {
                    GlideUtil.intoDefault(mContext, item.getImageTitle(), imageView);
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // These extra keys must match the ones SuggestionDetailActivity.getData
                        // reads with getStringExtra.
                        bundle.putString("Id", item.getId());
                        bundle.putString("auditType", item.getAuditType());
                        startActivitys(mContext, SuggestionDetailActivity.class, bundle);
                    }
                });

            }
        };
        // The complaint and ranking buttons live in this header view, not in the activity layout,
        // so they are looked up on headView.
        View headView = getLayoutInflater().inflate(R.layout.layout_head_suggestion, null);
        tvTousu = headView.findViewById(R.id.tv_tousu);
        tvPaiming = headView.findViewById(R.id.tv_paiming);
        adapterNews.addHeaderView(headView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvTousu.setLayoutManager(layoutManager);
        binding.rvTousu.setAdapter(adapterNews);
        // 设置下拉刷新动画颜色
        binding.srlSuggestione.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlSuggestione.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the next successful reply clear the list instead of
                // appending to it.
                pageNoNum = 1;
                getData();

            }
        });
        adapterNews.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised before the request. Both failure paths lower it again, so
                // the next load-more asks for the same page.
                pageNoNum++;
                getData();
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_tousu:
                        // Without the stored "is_login" flag the user is sent to LoginActivity.
                        // AskQuestionsActivity opens only when UserUtil.isRove returns true.
                        if (SpUtil.getBoolean("is_login")) {
                            if (UserUtil.isRove(mContext, finalOkGo)) {
                                startActivitys(mContext, AskQuestionsActivity.class, null);
                            }
                        } else {
                            startActivitys(mContext, LoginActivity.class, null);
                        }
                        break;
                    case R.id.tv_paiming:
                        startActivitys(mContext, RankingActivity.class, null);

                        break;
                }

            }
        };
        tvPaiming.setOnClickListener(onClickListener);
        tvTousu.setOnClickListener(onClickListener);
    }

    private void getData() {

        Map<String, Object> params = new HashMap<>();
        // Page numbers are 1-based, and the page size is fixed at 10.
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.transactionList, params);
        finalOkGo.request(okBase, new Callback<SuggestBean>() {
            @Override
            public void onSuccess(SuggestBean bean) {

                // A code of 1 is the only value treated as success.
                if (bean.getCode() == 1) {
                    // Only a successful page-1 reply replaces the rows.
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }
                    listNews.addAll(bean.getList());
                    adapterNews.setNewData(listNews);
                    // Paging stops once the row count equals the server total. With a total of 25,
                    // pages 1 and 2 reach 10 and 20 and call loadMoreComplete. Page 3 reaches 25
                    // and calls loadMoreEnd.
                    if (listNews.size() == bean.getPage().getTotal()) {
                        adapterNews.loadMoreEnd();
                    } else {
                        adapterNews.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                    // A failed page 1 keeps the old rows and the counter. Only a later page is
                    // rolled back and marked as a failed load.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapterNews.loadMoreFail();
                    }
                }
                // The refresh spinner is stopped on every reply, whether it succeeded or not.
                binding.srlSuggestione.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // A network failure follows the same rollback as an error code, then stops the
                // spinner.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapterNews.loadMoreFail();
                }
                binding.srlSuggestione.setRefreshing(false);
            }
        }, false);
    }
}
