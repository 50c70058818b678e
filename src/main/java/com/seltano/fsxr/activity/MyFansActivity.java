/*
 * Fills item_fans rows from a fixed list of placeholders and never reads the string items; only
 * the text of each row's follow button varies, chosen by the row's position.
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
import com.seltano.fsxr.databinding.ActivityMyFansBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的粉丝: the same static list as MyFollowsActivity (there is no server call for either list).
 */
public class MyFansActivity extends BaseActivity {
    /**
     * Views of activity_my_fans, assigned in onCreate.
     */
    ActivityMyFansBinding binding;
    BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * Thirteen empty strings give thirteen rows; convert never displays the values themselves.
     */
    List<String> list = new ArrayList<>(Collections.nCopies(13, ""));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_fans);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("我的粉丝");
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fans, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // getAdapterPosition is 0-based: rows 0, 2 … 12 show "回关" (seven rows) and rows 1,
                // 3 … 11 show "相互关注" (six rows).
                if (helper.getAdapterPosition() % 2 == 0) {
                    helper.setText(R.id.tv_follow, "回关");
                } else {
                    helper.setText(R.id.tv_follow, "相互关注");
                }
            }
        };
        // A plain vertical list; nothing is ever added or refreshed after this.
        binding.rvFans.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvFans.setAdapter(adapter);
    }
}
