/*
 * Loads comments from myCommentList in pages of ten, with pull-to-refresh and load-more. onCreate
 * sets the title, builds the adapter and listeners in initAdapter, then loads page 1. pageNoNum is
 * shared between the gestures: refresh resets it to 1, load-more adds one, and getData requests
 * the current page, clearing the list on page 1 before appending.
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
import com.seltano.fsxr.bean.MyCommentBean;
import com.seltano.fsxr.databinding.ActivityCommentBinding;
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

/**
 * 我的评论: the user's comments, newest first; a row opens the article it was written on.
 */
public class CommentActivity extends BaseActivity {

    ActivityCommentBinding binding;
    private BaseQuickAdapter<MyCommentBean.ListBean, BaseViewHolder> adapter;
    /**
     * Backing list given to the adapter; getData changes it in place and passes it back through
     * setNewData.
     */
    private List<MyCommentBean.ListBean> list = new ArrayList<>();
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("我的评论");
        initAdapter();
        getData();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<MyCommentBean.ListBean, BaseViewHolder>(R.layout.item_my_comment, list) {
            @Override
            protected void convert(BaseViewHolder helper, final MyCommentBean.ListBean item) {
                helper.setText(R.id.tv_text, item.getText());
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_time, item.getCreationDate());
                // The listener captures this row's item when convert runs, so a tap opens that
                // row's article.
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only comments on articles carry one; others open nothing.
                        if (item.getArticle() != null) {
                            UserUtil.startNew(mContext, item.getArticle());
                        }
                    }
                });
            }
        };
        binding.rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvComment.setAdapter(adapter);
        // The spinner starts on because getData is called right after this setup; both callbacks
        // stop it.
        binding.srlComment.setRefreshing(true);
        binding.srlComment.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlComment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNoNum", pageNoNum);
        // Ten rows per page; with a total of 15, page 1 brings 10 and keeps load-more open, and
        // page 2 reaches 15 and calls loadMoreEnd.
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.myCommentList, params);
        finalOkGo.request(okBase, new Callback<MyCommentBean>() {
            @Override
            public void onSuccess(MyCommentBean data) {
                // Cleared before the code check, so a refresh replaces the earlier rows.
                if (pageNoNum == 1) {
                    list.clear();
                }
                if (data.getCode() == 1) {
                    list.addAll(data.getList());
                    adapter.setNewData(list);
                    // The end is found by comparing the accumulated count with the server total,
                    // not the size of the last page.
                    if (list.size() == data.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                }
                binding.srlComment.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                // Runs the base failure handling, then stops the spinner.
                super.onFailed(error);
                binding.srlComment.setRefreshing(false);
            }
        }, false);
    }
}
