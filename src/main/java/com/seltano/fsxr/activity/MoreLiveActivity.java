/*
 * Shows paged articles of one fixed nodeId in a list with pull-to-refresh and load-more. pageNoNum
 * is the shared cursor: refresh resets it to 1, load-more increments it, and getData reads it both
 * to build the request and to decide whether to replace or append results. Tapping an item that
 * has a web URL opens Html5Activity.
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
import com.seltano.fsxr.databinding.ActivityMoreLiveBinding;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoreLiveActivity extends BaseActivity {

    ActivityMoreLiveBinding binding;

    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * Backing list owned by this activity and handed to the adapter; getData clears it only for
     * page 1 and otherwise appends.
     */
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * 1-based page index sent as pageNoNum; stepped back by one after a failed load-more so the
     * next attempt asks for the same page.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_more_live);
        setImmersiveStatusBar(true,getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("直播繁峙");
        // getData runs before initAdapter while its success path uses adapter, so adapter must
        // exist by the time a response is handled.
        getData();
        initAdapter();
    }

    private void initAdapter(){
        adapter=new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_index_live,listNews) {

            @Override
            protected void convert(BaseViewHolder helper, final NewBean item) {
                helper.setText(R.id.tv_hd_title, item.getTitle());
                helper.setText(R.id.tv_hd_date, item.getPublishDate());
                ImageView imageView = (ImageView) helper.getView(R.id.iv_hd);

                // An image is loaded only when the item has a small image URL.
                if(!TextUtils.isEmpty(item.getSmallImage()))
                    GlideUtil.intoDefault(mContext,item.getSmallImage(),imageView);

                helper.setOnClickListener(R.id.ll_hd, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Items without a webUrl ignore taps; otherwise the url, title, image, id
                        // as a string and type "1" go to Html5Activity.
                        if (!TextUtils.isEmpty(item.getWebUrl())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", item.getWebUrl());
                            bundle.putString("title", item.getTitle());
                            bundle.putString("imgUrl", item.getSmallImage());
                            bundle.putString("id", item.getId() + "");
                            bundle.putString("type", "1");
                            startActivitys(mContext, Html5Activity.class, bundle);
                        }
                    }
                });


            }
        };

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        binding.rvWonderful.setLayoutManager(linearLayoutManager);
        binding.rvWonderful.setAdapter(adapter);

        // Shows the spinner for the first load started in onCreate; both result callbacks turn it
        // off.
        binding.srlWonderful.setRefreshing(true);
        binding.srlWonderful.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlWonderful.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; a failed response undoes it.
                pageNoNum++;
                getData();
            }
        });
    }

    /*直播繁峙*/
    private void getData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("nodeId", "680");
        hashMap.put("pageNoNum", pageNoNum);
        // Ten items per page; nodeId is a fixed string.
        hashMap.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, hashMap);
        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                if (data.getCode() == 1) {
                    if (pageNoNum == 1)
                        listNews.clear();
                    listNews.addAll(data.getList());
                    adapter.setNewData(listNews);

                    // Example with a total of 23: pages bring the list to 10, 20 and then 23
                    // items, and only the third makes the size equal the total, so loadMoreEnd
                    // stops further loading while earlier pages call loadMoreComplete.
                    if (listNews.size() == data.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                    // A failed first page or refresh only shows the message and keeps pageNoNum at
                    // 1; a failed later page steps back and marks load-more as failed.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlWonderful.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlWonderful.setRefreshing(false);
            }
        }, false);
    }
}
