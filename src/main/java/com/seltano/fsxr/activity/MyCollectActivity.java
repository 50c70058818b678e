/*
 * Lists the user's saved articles in pages of ten, with swipe-to-refresh and load-more on a
 * RecyclerView. pageNoNum is the shared page cursor: refresh sets it to 1, load-more increments
 * it, and getData sends it to FAVORITE_LIST, where a failure on a later page steps it back. Each
 * row shows title, source, date and either one image or a three-column grid. It also offers
 * cancel, which posts through favoriteSave and then reloads from page 1. Tapping a row, or
 * releasing a touch on its grid, opens the article unless it is marked as no longer existing.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.bean.ImgsBean;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.databinding.ActivityMyCollectBinding;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.UserUtil;
import com.seltano.fsxr.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收藏列表
 */
public class MyCollectActivity extends BaseActivity {

    ActivityMyCollectBinding binding;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * This same list object is handed to the adapter and passed back through setNewData, so
     * clearing and appending here change what the adapter shows.
     */
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * One-based page number sent with each request; it points at the page last requested.
     */
    private int pageNoNum = 1;
    /**
     * Reassigned on every row bind, so it only refers to the grid adapter of the most recently
     * bound row.
     */
    private BaseQuickAdapter<ImgsBean, BaseViewHolder> imgAdapter;
    private List<ImgsBean> listImg = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_collect);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("我的收藏");
        initAdapter();
        // initAdapter must run first, since the callback in getData uses adapter.
        getData();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_news, listNews) {
            @Override
            protected void convert(final BaseViewHolder helper, final NewBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_source, item.getSource());
                // Keeps the first ten characters, e.g. "yyyy-MM-dd" out of "yyyy-MM-dd HH:mm:ss";
                // a shorter publishDate throws StringIndexOutOfBoundsException.
                helper.setText(R.id.tv_time, item.getPublishDate().substring(0, 10));
                UserUtil.isVideo("" + item.getP0(), helper.<ImageView>getView(R.id.iv_video));
                // Every row in this list shows the cancel-favourite button.
                helper.setVisible(R.id.ll_cancel_colloge, View.VISIBLE);
                ImageView ivImg = helper.getView(R.id.iv_img);
                if (item.getImages() != null && item.getImages().size() != 0) {//少于三张显示首张，否则显示图片网格
                    if (item.getImages().size() < 3) {
                        GlideUtil.intoDefault(mContext, item.getImages().get(0).getImage().trim(), ivImg, item.getId() + "");
                        helper.setVisible(R.id.rl_img, View.VISIBLE);
                        helper.setVisible(R.id.rv_img, View.GONE);
                    } else {
                        helper.setVisible(R.id.rl_img, View.GONE);
                        helper.setVisible(R.id.rv_img, View.VISIBLE);
                    }
                } else {
                    // With no image list the row falls back to smallImage, and hides the image
                    // area when that is empty too.
                    if (!TextUtils.isEmpty(item.getSmallImage())) {
                        GlideUtil.intoDefault(mContext, item.getSmallImage(), ivImg, item.getId() + "");
                        helper.setVisible(R.id.rl_img, View.VISIBLE);
                    } else {
                        helper.setVisible(R.id.rl_img, View.GONE);
                    }
                    helper.setVisible(R.id.rv_img, View.GONE);
                }
                RecyclerView rvImg = helper.getView(R.id.rv_img);
                // A fresh grid adapter is built on each bind over this item's image list, so a
                // recycled row does not keep the previous item's pictures.
                imgAdapter = new BaseQuickAdapter<ImgsBean, BaseViewHolder>(R.layout.item_city_life_img, item.getImages()) {
                    @Override
                    protected void convert(BaseViewHolder helper1, ImgsBean item) {
                        ImageView iv = helper1.getView(R.id.iv_huodong);
                        GlideUtil.intoDefault(mContext, item.getImage().trim(), iv, item.getName());
                    }
                };
                rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvImg.setAdapter(imgAdapter);
                // On ACTION_UP the grid forwards the tap to ll_open, so touching the pictures
                // opens the article like the rest of the row; returning false lets the
                // RecyclerView still handle the touch.
                rvImg.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            helper.getView(R.id.ll_open).performClick();

                        }
                        return false;
                    }

                });
                // Cancelling sends the item's infoId, not its id.
                helper.setOnClickListener(R.id.ll_cancel_colloge, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消收藏
                        favoriteSave(item.getInfoId() + "");
                    }
                });
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Items the server marks as not existing only show a toast and do not
                        // open.
                        if (!item.isExist()) {
                            FToast.show(mContext, "文章已下线");
                        } else {
                            UserUtil.startNew(mContext,item);
                        }
                    }
                });
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvCollect.setLayoutManager(manager);
        binding.rvCollect.setAdapter(adapter);
        // Shows the spinner before the first getData call; each callback path turns it off.
        binding.srlCollect.setRefreshing(true);
        binding.srlCollect.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlCollect.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the success handler clear the list before adding the fresh
                // page.
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; both failure paths undo it, so the next
                // load-more asks for the same page again.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.FAVORITE_LIST, params);
        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<NewData>() {

            @Override
            public void onSuccess(NewData data) {
                // A successful page 1 replaces the list, and later pages append to it.
                if (data.getCode() == 1) {
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }
                    listNews.addAll(data.getList());
                    adapter.setNewData(listNews);
                    // Load-more stops once the accumulated size equals the server total. With 23
                    // saved items the pages bring the size to 10, 20 and then 23, and only the
                    // third response calls loadMoreEnd.
                    if (listNews.size() == data.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }

                } else {
                    // On a non-1 code the message is shown; for page 1 the old list stays and only
                    // the spinner stops.
                    FToast.show(mContext, data.getMsg());
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlCollect.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlCollect.setRefreshing(false);
            }
        }, false);
    }
    /**
     * Sends oper "N" with the article id and device IP to FAVORITE. On a code of 1 it shows a
     * toast and reloads the list from page 1.
     */
    private void favoriteSave(String infoId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("infoId", infoId);
        params.put("ip", Utils.getIPAddress(mContext));
        params.put("oper", "N");
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.FAVORITE, params);
        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<BaseBean>() {

            @Override
            public void onSuccess(BaseBean data) {
                // Any other code does nothing, so the row stays in the list.
                if (data.getCode() == 1) {
                    FToast.show(mContext, "取消收藏");
                    pageNoNum = 1;
                    getData();
                }

            }



        }, false);
    }
}
