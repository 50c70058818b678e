/*
 * The screen's requests form one chain: getBannerData runs on create and on refresh, and getData
 * runs last with the shared pageNoNum counter, which refresh resets and load-more advances. On its
 * first page, getData also starts getFoodData, which starts getTravelData, so the category groups
 * are rebuilt only on first-page loads. The adapters are built in initAdapter before the first
 * request, because every callback writes into their backing lists and notifies them. The swipe
 * spinner is only switched off at the end of getData, so a refresh stays visible until the
 * recommendation answer comes back.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.seltano.fsxr.R;
import com.seltano.fsxr.adapter.HomeHotShopAdapter;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.bean.ShopBean;
import com.seltano.fsxr.databinding.ActivityWebshopBinding;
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
import java.util.Map;

/**
 * Shop screen with four sections, all fed from the same article-list endpoint: a banner pager, a
 * horizontal hot strip, two grouped category grids and a paged recommendation list. The requests
 * run as a chain: banner, hot and recommendations each start the next one whatever their answer.
 */
public class WebshopActivity extends BaseActivity
{
    
    /**
     * Category groups. Holds at most the two ShopBean rows added by getFoodData and getTravelData,
     * with food before travel.
     */
    private List<ShopBean> list = new ArrayList<>();
    
    /**
     * Set in onCreate before initAdapter, since every view this screen touches, including the
     * pager, lists and spinner, is reached through it.
     */
    ActivityWebshopBinding binding;
    /**
     * Outer category list over list; each of its rows builds its own inner grid adapter when it is
     * bound.
     */
    private BaseQuickAdapter<ShopBean, BaseViewHolder> adapter;
    private BaseQuickAdapter<NewBean, BaseViewHolder> shopAdapter;
    /**
     * Reassigned every time a category row is bound, so it only ever refers to the grid of the row
     * bound most recently.
     */
    private BaseQuickAdapter<NewBean, BaseViewHolder> typeAdapter;
    
    /**
     * The same instance is handed to the banner adapter and then cleared and refilled in place by
     * getBannerData.
     */
    private List<NewBean> listBanner = new ArrayList<>();
    /**
     * Backing list of shopAdapter, refilled in place on every successful hot answer.
     */
    private List<NewBean> listshopping = new ArrayList<>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webshop);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("电商");
        
        // Must come before getBannerData so that the adapters exist when the first callback writes
        // into their lists.
        initAdapter();
        getBannerData();
    }
    
    HomeHotShopAdapter bannerAdapter;
    /**
     * Recommendation list; its load-more listener drives paging through pageNoNum.
     */
    BaseQuickAdapter<NewBean, BaseViewHolder> tjAdapter;
    /**
     * Accumulates every recommendation page loaded so far; it is only cleared when page 1 arrives.
     */
    List<NewBean> tjList = new ArrayList<>();
    
    private void initAdapter()
    {
        //轮播图
        bannerAdapter = new HomeHotShopAdapter(binding.vpShop, mContext, listBanner);
        binding.vpShop.setHintView(new ColorPointHintView(mContext, getResources().getColor(R.color.theme_color), getResources().getColor(R.color.silver)));
        binding.vpShop.setAdapter(bannerAdapter);
        bannerAdapter.setOnItemClickListerner(new HomeHotShopAdapter.ItemClickListener()
        {
            @Override
            public void onClick(NewBean bean)
            {
                UserUtil.startNew(mContext, bean);
            }
        });
        
        //美食购物、旅游出行分类
        adapter = new BaseQuickAdapter<ShopBean, BaseViewHolder>(R.layout.item_query, list)
        {
            @Override
            protected void convert(BaseViewHolder viewHolder, ShopBean item)
            {
                viewHolder.setText(R.id.tv_type, item.getType());
                
                RecyclerView recyclerView = viewHolder.getView(R.id.rv_query);
                // A fresh grid adapter is made for each bind from the group's own shoplist, so
                // recycled rows never keep the previous group's items.
                typeAdapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_home_type, item.getShoplist())
                {
                    @Override
                    protected void convert(BaseViewHolder viewHolder, NewBean item)
                    {
                        viewHolder.setVisible(R.id.tv_title, View.VISIBLE);
                        viewHolder.setText(R.id.tv_title, item.getTitle());
                        final ImageView imageView = viewHolder.getView(R.id.iv_icon);
                        if (!TextUtils.isEmpty(item.getSmallImage()))
                        {
                            GlideUtil.intoDefault(mContext, item.getSmallImage(), imageView);
                        }
                        viewHolder.setOnClickListener(R.id.ll_open, new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // An item with a web URL opens in Html5Activity, with its URL,
                                // title, small image, id (as text) and the fixed type "1" as
                                // extras.
                                if (!TextUtils.isEmpty(item.getWebUrl()))
                                {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", item.getWebUrl());
                                    bundle.putString("title", item.getTitle());
                                    bundle.putString("imgUrl", item.getSmallImage());
                                    bundle.putString("id", item.getId() + "");
                                    bundle.putString("type", "1");
                                    startActivitys(mContext, Html5Activity.class, bundle);
                                }
                                else
                                {
                                    // Without a URL, only the descriptions "humanity" and "Travel"
                                    // lead anywhere, and both open ShoppingMallActivity with no
                                    // extras; any other item does nothing on click.
                                    if ("humanity".equals(item.getDescription()))
                                    {
                                        startActivitys(mContext, ShoppingMallActivity.class, null);
                                    }
                                    else if ("Travel".equals(item.getDescription()))
                                    {
                                        startActivitys(mContext, ShoppingMallActivity.class, null);
                                    }
                                }
                            }
                        });
                    }
                };
                // Four columns per row, so a group of 9 items lays out as rows of 4, 4 and 1.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                recyclerView.setAdapter(typeAdapter);
            }
        };
        
        binding.rvWebShop.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvWebShop.setAdapter(adapter);
        
        //热门
        shopAdapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_hot, listshopping)
        {
            @Override
            protected void convert(BaseViewHolder viewHolder, NewBean item)
            {
                viewHolder.setText(R.id.tv_title, item.getTitle());
                final ImageView imageView = viewHolder.getView(R.id.iv_icon);
    
                if (!TextUtils.isEmpty(item.getSmallImage()))
                {
                    GlideUtil.intoDefault(mContext, item.getSmallImage(), imageView);
                }
                viewHolder.setOnClickListener(R.id.ll_open, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        UserUtil.startNew(mContext, item);
                    }
                });
            }
        };
        
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal, so the hot items scroll sideways in one row.
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvHot.setLayoutManager(mLinearLayoutManager);
        binding.rvHot.setAdapter(shopAdapter);
    
        //推荐
        tjAdapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_shopping_food, tjList)
        {
            @Override
            protected void convert(BaseViewHolder viewHolder, NewBean item)
            {
                viewHolder.setText(R.id.tv_title, item.getTitle());
                final ImageView imageView = viewHolder.getView(R.id.iv_shop);
            
                if (!TextUtils.isEmpty(item.getSmallImage()))
                {
                    GlideUtil.intoDefault(mContext, item.getSmallImage(), imageView);
                }
                viewHolder.setOnClickListener(R.id.ll_food, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        UserUtil.startNew(mContext, item);
                    }
                });
            }
        };
        binding.rvTuijian.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvTuijian.setAdapter(tjAdapter);
        
        
        
        binding.srlShop.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlShop.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // Resetting to page 1 before the chain restarts means that getData, when it is
                // reached, replaces the list and reloads both category groups.
                pageNoNum = 1;
                getBannerData();
            }
        });
        
        tjAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener()
        {
            @Override
            public void onLoadMoreRequested()
            {
                // The page is advanced before the request, and every failure path for pages above
                // 1 steps it back. If page 2 fails, the counter returns to 1 and the next
                // load-more asks for page 2 again.
                pageNoNum++;
                getData();
            }
        });
    }
    
    /**
     * One-based page of the recommendation list, shared by refresh, load-more and getData.
     */
    private int pageNoNum = 1;
    private void getData()
    {
        Map<String, Object> params = new HashMap<>();
        params.put("nodeId", "612");
        params.put("pageNoNum", pageNoNum);
        // Ten recommendations per page.
        params.put("pageSizeNum", 10);
        params.put("p1", 3);
        OkBase ok = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(ok, new com.seltano.fsxr.httpModule.callback.Callback<NewData>()
        {
            @Override
            public void onSuccess(NewData data)
            {
                // Category groups are requested on first-page loads only, and whether or not this
                // answer succeeded, so load-more pages never refetch them.
                if (pageNoNum == 1){
                    getFoodData();
                }
                if (data.getCode() == 1)
                {
                    // The list is cleared here rather than before the request, so the old items
                    // stay visible until the new first page arrives.
                    if (pageNoNum == 1){
                        tjList.clear();
                    }
                    tjList.addAll(data.getList());
                    tjAdapter.setNewData(tjList);
                    // Paging ends once the accumulated count equals the server total. With a total
                    // of 23, the list holds 10, 20 and then 23 items, and the third page ends it.
                    if (tjList.size() == data.getPage().getTotal())
                    {
                        tjAdapter.loadMoreEnd();
                    }
                    else
                    {
                        tjAdapter.loadMoreComplete();
                    }
    
                }
                else
                {
                    FToast.show(mContext, data.getMsg());
                    // A failed first page has nothing to roll back, so only later pages decrement
                    // the counter and mark load-more as failed.
                    if (pageNoNum > 1)
                    {
                        pageNoNum--;
                        tjAdapter.loadMoreFail();
                    }
                }
    
                // The refresh spinner is stopped here and in onFailed, at the end of the chain.
                binding.srlShop.setRefreshing(false);
            }
            
            @Override
            public void onFailed(ErrorInfo error)
            {
                super.onFailed(error);
                // Same rollback as the error-code branch, so a failed page can be requested again.
                if (pageNoNum > 1)
                {
                    pageNoNum--;
                    tjAdapter.loadMoreFail();
                }
                binding.srlShop.setRefreshing(false);
            }
        }, false);
    }
    
    /**
     * Loads up to 5 hot items from node 611, then continues with getData whatever the answer; a
     * failed answer keeps the hot items shown.
     */
    private void getHotData()
    {
        Map<String, Object> params = new HashMap<>();
        params.put("nodeId", "611");
        // Only the first page of 5 items is asked for; the hot strip does not page.
        params.put("pageNoNum", 1);
        params.put("pageSizeNum", 5);
        params.put("p1", 3);
        OkBase ok = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(ok, new com.seltano.fsxr.httpModule.callback.Callback<NewData>()
        {
            @Override
            public void onSuccess(NewData data)
            {
                if (data.getCode() == 1)
                {
                    // Cleared here so that repeated refreshes do not stack up the hot items.
                    listshopping.clear();
                    listshopping.addAll(data.getList());
                    shopAdapter.setNewData(listshopping);
                }
                getData();
                
            }
            
            @Override
            public void onFailed(ErrorInfo error)
            {
                super.onFailed(error);
                getData();
            }
        }, false);
        
    }
    
    /**
     * First link of the chain, called from onCreate and on refresh. Loads up to 5 banner items
     * from node 610, then continues with getHotData whatever the answer; a failed answer keeps the
     * banner shown.
     */
    private void getBannerData()
    {
        Map<String, Object> params = new HashMap<>();
        params.put("nodeId", "610");
        params.put("pageNoNum", 1);
        params.put("pageSizeNum", 5);
        params.put("p1", 2);
        OkBase ok = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(ok, new com.seltano.fsxr.httpModule.callback.Callback<NewData>()
        {
            @Override
            public void onSuccess(NewData data)
            {
                if (data.getCode() == 1)
                {
                    listBanner.clear();
                    listBanner.addAll(data.getList());
                    bannerAdapter.update(listBanner);
                }
                getHotData();
            }
            
            @Override
            public void onFailed(ErrorInfo error)
            {
                super.onFailed(error);
                getHotData();
            }
        }, false);
    }
    
    /**
     * Fetches all of node 778 in one request and rebuilds the category list with the food group
     * first.
     */
    private void getFoodData()
    {
        Map<String, Object> params = new HashMap<>();
        //美食  778
        params.put("nodeId", "778");
        params.put("pageNoNum", 1);
        // Integer.MAX_VALUE as the page size asks for the whole node in a single page.
        params.put("pageSizeNum", Integer.MAX_VALUE);
        OkBase ok = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(ok, new com.seltano.fsxr.httpModule.callback.Callback<NewData>()
        {
            @Override
            public void onSuccess(NewData data)
            {
                if (data.getCode() == 1)
                {
                    // Clearing just before the food group is added, while the travel callback
                    // only appends, keeps the food group ahead of the travel group.
                    list.clear();
                    list.add(new ShopBean("美食购物", data.getList()));
                    // Travel is requested only after food has succeeded. If the food request
                    // fails, the groups stay as they were.
                    getTravelData();
                }
            }
        }, false);
    }
    
    /**
     * Appends the travel group after the food group. This is the only place that calls setNewData
     * on the category adapter, after both groups are in list.
     */
    private void getTravelData()
    {
        Map<String, Object> params = new HashMap<>();
        //旅游 779
        params.put("nodeId", "779");
        params.put("pageNoNum", 1);
        params.put("pageSizeNum", Integer.MAX_VALUE);
        OkBase ok = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(ok, new com.seltano.fsxr.httpModule.callback.Callback<NewData>()
        {
            @Override
            public void onSuccess(NewData data)
            {
                if (data.getCode() == 1)
                {
                    // Appends without clearing. getFoodData clears the list before this request
                    // starts, so one food-then-travel pass gives exactly two groups.
                    list.add(new ShopBean("旅游出行", data.getList()));
                    adapter.setNewData(list);
                }
            }
        }, false);
    }
}
