/*
 * Shows a fixed grid of numbered episode labels built locally, with no network request. The back
 * button in the title bar is the only click it handles.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.databinding.ActivityTvseriesBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 电视剧
 */
public class TVSeriesActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTvseriesBinding binding;

    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tvseries);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initClick();
        initAdapter();
    }

    private void initAdapter() {
        // Counting from 1 while i < 30 gives 29 labels, "1" to "29", stored as strings for
        // setText.
        for (int i = 1; i < 30; i++) {
            list.add(i + "");
        }
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_series, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_series, item);
            }
        };
        // Nine columns: 29 labels fill three full rows of 9 (27) and put 2 in a fourth row.
        GridLayoutManager manager = new GridLayoutManager(mContext,9);
        binding.rvSeries.setLayoutManager(manager);
        binding.rvSeries.setAdapter(adapter);
    }

    private void initClick() {
         binding.llTitle.llBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only ll_back is registered with this listener, so the switch handles only it.
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
