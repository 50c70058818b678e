/*
 * Lists departments in ranked order. onCreate binds an adapter over an empty list. getData then
 * fetches departmentRanking once, with a GET and no parameters, and either replaces the adapter
 * data on code 1 or shows the server message.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.RankingBean;
import com.seltano.fsxr.databinding.ActivityRankingBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 排名: the departments ranked by the number of requests they have answered.
 */
public class RankingActivity extends BaseActivity {

    ActivityRankingBinding binding;
    private BaseQuickAdapter<RankingBean.ListBean, BaseViewHolder> adapter;
    /**
     * Starts empty and is replaced as a whole by the server list. Rows are never added one by one.
     */
    private List<RankingBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ranking);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("排名");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter = new BaseQuickAdapter<RankingBean.ListBean, BaseViewHolder>(R.layout.item_ranking, list) {
            @Override
            protected void convert(BaseViewHolder helper, RankingBean.ListBean item) {
                // The rank is a number, so concatenating it with "" turns it into text for
                // setText.
                helper.setText(R.id.tv_rank, item.getRank() + "");
                helper.setText(R.id.tv_title, item.getDepartment());
                // For example, a count of 12 shows as "已办结 12".
                helper.setText(R.id.tv_num, "已办结 " + item.getCount());
            }
        };
        binding.rvRanking.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvRanking.setAdapter(adapter);
        getData();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.departmentRanking, params);
        finalOkGo.request(okBase, new Callback<RankingBean>() {
            @Override
            public void onSuccess(RankingBean bean) {
                if (bean.getCode() == 1) {
                    // The field and the adapter are pointed at the same new list, so the two stay
                    // in step.
                    list = bean.getList();
                    adapter.setNewData(list);
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }
}
