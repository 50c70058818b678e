/*
 * Fetches signIndex on open and on each pull-to-refresh, then flattens the reply into two-column
 * rows: one row per sign-in day first, then one per earning task. Each row is a String array whose
 * index 0 feeds tv_value and index 1 feeds tv_show_value, so both loops build their arrays in that
 * order. There is no paging; each successful reply rebuilds the whole list.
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
import com.seltano.fsxr.bean.SignTimeBean;
import com.seltano.fsxr.databinding.ActivityIntegralRulesBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 积分规则: the points of each sign-in day and of each task, from the signIndex reply that
 * TaskCenterActivity shows.
 */
public class IntegralRulesActivity extends BaseActivity {

    private ActivityIntegralRulesBinding binding;
    /**
     * Rows are two-element arrays; convert reads indexes 0 and 1 only.
     */
    private BaseQuickAdapter<String[], BaseViewHolder> adapter;
    /**
     * Backing list for the adapter, rebuilt from scratch on each successful reply.
     */
    private List<String[]> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_rules);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.title.tvTitle.setText("积分规则");
        // The title bar's more button has no use on this screen and is hidden.
        binding.title.llMore.setVisibility(View.GONE);
        binding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.item_integral_rule, list) {
            @Override
            protected void convert(BaseViewHolder helper, String[] item) {
                // Each row built in getData has exactly two entries, label first and value second.
                helper.setText(R.id.tv_value, item[0]);
                helper.setText(R.id.tv_show_value, item[1]);
            }
        };
        binding.rvRules.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvRules.setAdapter(adapter);
        // Shows the spinner for the first load; the reply callback turns it off.
        binding.srlRules.setRefreshing(true);
        binding.srlRules.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlRules.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // There is no page state to reset, so refresh simply reloads everything.
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // signIndex is requested with no parameters.
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.signIndex, new HashMap<String, Object>());
        finalOkGo.request(okBase, new Callback<SignTimeBean>() {
            @Override
            public void onSuccess(SignTimeBean bean) {
                if (bean.getCode() == 1) {
                    // Cleared only on success, so a failed reply keeps the rows already shown.
                    list.clear();
                    for (SignTimeBean.DataBean.SignDayBean day : bean.getData().getSignDay()) {
                        // A sign day with value 3 and integral 5 becomes the row {"连续签到3",
                        // "+5积分"}.
                        list.add(new String[]{"连续签到" + day.getValue(), "+" + day.getIntegral() + "积分"});
                    }
                    for (SignTimeBean.DataBean.EarnlistBean task : bean.getData().getEarnlist()) {
                        // Task rows take the server's label and display text as they come.
                        list.add(new String[]{task.getValue(), task.getShowValue()});
                    }
                    adapter.setNewData(list);
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
                // Runs after either branch, so the spinner stops whatever the reply code.
                binding.srlRules.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // Keeps the base failure handling, then stops the spinner after a failed request.
                binding.srlRules.setRefreshing(false);
            }
        }, false);
    }
}
