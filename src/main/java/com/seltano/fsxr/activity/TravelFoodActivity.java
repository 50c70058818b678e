/*
 * Shows a paged list of articles for either the food or the travel section, chosen by the tag
 * extra, with pull-to-refresh and load-more. getData sends the section's nodeId, pageNoNum and a
 * page size of 10 to ARTICLE_LIST. Refresh resets the page to 1 and load-more raises it, and the
 * callback either replaces list or extends it. Tapping an item hands it to UserUtil.startNew, and
 * the coupon button opens CouponActivity.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.seltano.fsxr.databinding.ActivityTravelFoodBinding;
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

/**
 * 旅游美食
 */
public class TravelFoodActivity extends BaseActivity {
    /**
     * This list is also the adapter's data; getData clears it on page 1 and appends each later
     * page.
     */
    private List<NewBean> list = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    ActivityTravelFoodBinding binding;
    /**
     * Holds the page getData requests next, starting at 1; both refresh and load-more change it
     * before calling getData.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_food);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initClick();
        // initAdapter must run before getData so the callback has an adapter to fill.
        initAdapter();
        getData();
    }

    private void initClick() {
        String title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(title);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivitys(mContext, CouponActivity.class, null);
            }
        });
    }


    private void initAdapter() {
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_shopping_food, list) {
            @Override
            protected void convert(BaseViewHolder helper, final NewBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                ImageView iv_shop = helper.getView(R.id.iv_shop);
                // The image is loaded only when smallImage is non-empty.
                if (!TextUtils.isEmpty(item.getSmallImage())) {
                    GlideUtil.intoDefault(mContext, item.getSmallImage(), iv_shop);
                }
                helper.setOnClickListener(R.id.ll_food, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       UserUtil.startNew(mContext,item);
                    }
                });

            }
        };
        binding.rvShopping.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvShopping.setAdapter(adapter);
        // The spinner is switched on here because onCreate calls getData straight afterwards; the
        // callback turns it off.
        binding.srlFood.setRefreshing(true);
        binding.srlFood.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlFood.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1. The old rows stay on screen until the reply
                // arrives, and page 1 clears list at that point.
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request; a failed load lowers it again, so
                // the next attempt asks for the same page.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        String tag = getIntent().getStringExtra("tag");
        HashMap<String, Object> paramsMap = new HashMap<>();
        // food and travel map to fixed node ids; any other tag sends no nodeId.
        if (tag.equals("food")) {
            paramsMap.put("nodeId", "581");
        } else if (tag.equals("travel")) {
            paramsMap.put("nodeId", "582");
        }
        paramsMap.put("pageNoNum", pageNoNum);
        paramsMap.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, paramsMap);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                if (data.getCode() == 1) {
                    if (pageNoNum == 1) {
                        list.clear();
                    }
                    list.addAll(data.getList());

                    adapter.setNewData(list);
                    // Paging ends when the rows held equal the server total. For example, with a
                    // total of 25 and 10 per page, list holds 10, then 20, then 25 on page 3,
                    // which calls loadMoreEnd.
                    if (list.size() == data.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                    // A rejected load-more rolls the page back and reports loadMoreFail; a
                    // rejected page 1 only shows the message.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                // The refresh spinner stops after every reply, whether it succeeded or was
                // rejected.
                binding.srlFood.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                // Network failures take the same rollback as a rejected reply, after the base
                // Callback's own onFailed handling.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlFood.setRefreshing(false);
            }
        }, false);
    }

}
