/*
 * Shows the movie screen: a title bar whose back button finishes the activity, and a vertical list
 * of item_movie_item rows. The activity is its own click listener, registered in initClick, and
 * onClick dispatches on the view id. The adapter's data is two empty strings and convert binds
 * nothing, so the list shows two rows just as the item layout inflates them.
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
import com.seltano.fsxr.databinding.ActivityMovieBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 影视界面
 */

public class MovieActivity extends BaseActivity implements View.OnClickListener {


    private List<String> list = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private ActivityMovieBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initClick();
        initAdapter();
    }

    private void initAdapter() {
        list.add("");
        list.add("");
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_movie_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };
        binding.rvMovie.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvMovie.setAdapter(adapter);
    }

    private void initClick() {
        binding.llTitle.llBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only ll_back has a case; a view given this listener with any other id would do nothing.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
