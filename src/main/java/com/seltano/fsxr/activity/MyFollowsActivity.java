/*
 * Shows a titled list of thirteen rows in the item_fans layout and labels each row's follow text
 * by whether its adapter position is even or odd. onCreate sets the layout and status bar and
 * wires the back button to finish. It then calls initAdapter, which fills the list and attaches it
 * to a vertical RecyclerView. No request is made.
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
import com.seltano.fsxr.databinding.ActivityMyFollowsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注
 */
public class MyFollowsActivity extends BaseActivity {
    ActivityMyFollowsBinding binding;
    BaseQuickAdapter<String, BaseViewHolder> adapter;
    List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_follows);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("我的关注");
        initAdapter();

    }

    private void initAdapter() {
        // The list is filled with thirteen empty strings, giving thirteen rows; convert never
        // reads the string itself.
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fans, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Even positions show "关注" and odd ones show "相互关注", so row 0 reads 关注 and row 1
                // reads 相互关注.
                if (helper.getAdapterPosition() % 2 == 0) {
                    helper.setText(R.id.tv_follow, "关注");
                } else {
                    helper.setText(R.id.tv_follow, "相互关注");
                }
            }
        };
        binding.rvFans.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvFans.setAdapter(adapter);
    }
}
