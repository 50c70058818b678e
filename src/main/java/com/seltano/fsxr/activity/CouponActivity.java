/*
 * Shows the articles of node "583" as a vertical list, ten per page, each row a title with an
 * optional thumbnail. onCreate builds the adapter over the shared list field and then requests
 * page 1. Each load-more callback raises pageNoNum before requesting again, so pageNoNum holds the
 * page last asked for. Replies append to list and tell the adapter whether more pages remain.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.databinding.ActivityCouponBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 优惠券
 */
public class CouponActivity extends BaseActivity {
    /**
     * Views of activity_coupon, assigned in onCreate before initAdapter or getData read it.
     */
    ActivityCouponBinding binding;
    /**
     * Backing list shared with the adapter; replies append to it, and its size is compared with
     * the server total to stop paging.
     */
    private List<NewBean> list = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * 1-based page index sent as pageNoNum.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("优惠券");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter must exist before getData runs, because the reply callback calls adapter
        // methods.
        initAdapter();
        getData();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_shopping_food, list) {
            @Override
            protected void convert(BaseViewHolder helper, NewBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                ImageView iv = helper.getView(R.id.iv_shop);
                // When smallImage is null or empty, Glide is not called for that row.
                if (!TextUtils.isEmpty(item.getSmallImage())) {
                    GlideUtil.intoDefault(mContext, item.getSmallImage(), iv);
                }
            }
        };
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCoupon.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request, so the first load-more asks for page 2.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId", "583");
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData newData) {
                // A code of 1 marks a successful reply.
                if (newData.getCode() == 1) {
                    list.addAll(newData.getList());
                    adapter.setNewData(list);
                    // Example with a total of 23: sizes go 10, 20, 23; only the third reply equals
                    // the total and ends paging, while the earlier ones re-arm load-more through
                    // loadMoreComplete.
                    if (list.size() == newData.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // Any other code only shows the server's message.
                    FToast.show(mContext, newData.getMsg());
                }
            }
        }, false);
    }
}
