/*
 * Shows convenience-service entries grouped by column. It fetches the child columns of a fixed
 * parent id, builds one tab per column, then requests each column's articles one after another and
 * adds a titled section per column. Sections are appended in column order, so tab position n and
 * list position n name the same column, and the tab-to-list link relies on that. Selecting a tab
 * scrolls the list to that section through moveToPosition, and a finger-driven scroll moves the
 * tab indicator to the section at the top. The touch, scroll and tab listeners share
 * isRecyclerScroll, canScroll and scrollToPosition to tell the two directions apart and to finish
 * scrolls that need two steps.
 */
package com.seltano.fsxr.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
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
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.bean.ShopBean;
import com.seltano.fsxr.databinding.ActivityPeopleQueryBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FLog;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.UserUtil;
import com.seltano.fsxr.util.WXLaunchMiniUtil;
import com.seltano.fsxr.view.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PeopleQueryActivity extends BaseActivity {
    ActivityPeopleQueryBinding binding;
    /**
     * Holds one ShopBean per loaded column, in the same order as listtype; the outer adapter
     * receives it only after the last column has loaded.
     */
    private List<ShopBean> list = new ArrayList<>();
    private BaseQuickAdapter<ShopBean, BaseViewHolder> adapter;
    private BaseQuickAdapter<NewBean, BaseViewHolder> typeAdapter;

    /**
     * Index into listtype of the column whose articles are being requested; the request chain
     * advances it.
     */
    private int index = 0;
    private List<ColumnBean.ColumnData> listtype = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_people_query);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("便民服务");
        initAdapter();
        getColumn();
    }
    /**
     * First visible section seen by the last finger-driven scroll, so the tab is moved only when
     * that section changes.
     */
    private int lastPos = 0;

    private void initAdapter() {
        // Each outer row is one section: the column name and a three-column grid of its articles.
        adapter = new BaseQuickAdapter<ShopBean, BaseViewHolder>(R.layout.item_query, list) {

            @Override
            protected void convert(BaseViewHolder helper, ShopBean item) {
                helper.setText(R.id.tv_type, item.getType());
                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_query);
                // A new inner adapter is created each time a row is bound; the typeAdapter field
                // holds only the most recent one.
                typeAdapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_people_query, item.getShoplist()) {

                    @Override
                    protected void convert(BaseViewHolder helper, NewBean item) {
                        helper.setText(R.id.tv_title, item.getTitle());
                        ImageView view = helper.getView(R.id.iv_icon);
                        if (!TextUtils.isEmpty(item.getSmallImage())) {
                            GlideUtil.intoDefault(mContext, item.getSmallImage(), view);
                        }
                        helper.setVisible(R.id.tv_title, View.VISIBLE);
                        helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Entries are routed by title: two fixed titles go to special
                                // handlers, and every other entry goes to UserUtil.startNew.
                                if ("生活缴费".equals(item.getTitle())) {
                                    Intent intent = new Intent();
                                    // Opens a deep link with the new-task flag; if no installed
                                    // app can handle it, the exception is caught and a toast is
                                    // shown.
                                    intent.setData(Uri.parse("alipays://platformapi/startapp?appId=20000193"));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        FToast.show(mContext, "未安装支付宝");
                                    }
                                } else if("停车".equals(item.getTitle())){
                                    new WXLaunchMiniUtil(mContext).sendReq();
                                }else{
                                    UserUtil.startNew(mContext, item);
                                }
                            }
                        });
                    }
                };
                // Recycled rows keep their decorations, so the divider is added only once; adding
                // it on every bind would stack dividers.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new GridDividerItemDecoration(3, getResources().getColor(R.color.line_color)));
                }
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(typeAdapter);
            }
        };
        linearLayoutManager =new LinearLayoutManager(mContext);
        binding.rvPeopleQuery.setLayoutManager(linearLayoutManager);
        binding.rvPeopleQuery.setAdapter(adapter);

        binding.rvPeopleQuery.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A finger on the list marks the coming scroll as user-driven; returning false
                // lets the RecyclerView handle the touch as usual.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isRecyclerScroll = true;
                }
                return false;
            }
        });

        binding.rvPeopleQuery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second step of a jump to a section below the screen. Once the first smooth
                // scroll changes state, moveToPosition runs again with the item now visible and
                // aligns it to the top. canScroll is cleared first, so this happens once per jump.
                if (canScroll) {
                    canScroll = false;
                    moveToPosition(linearLayoutManager, recyclerView, scrollToPosition);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolls started by a tab tap clear isRecyclerScroll, so they do not move the tab
                // while the list is moving.
                if (isRecyclerScroll) {
                    int top = linearLayoutManager.findFirstVisibleItemPosition();
                    if (lastPos != top) {
                        binding.tabType.setScrollPosition(top, 0, true);
                    }
                    lastPos = top;
                }
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void getColumnNews(String nodeId, final String name) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("nodeId", nodeId);
        params.put("pageNoNum", 1);
        // Page 1 with a page size of Integer.MAX_VALUE asks for all of a column's articles in one
        // response.
        params.put("pageSizeNum", Integer.MAX_VALUE);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData bean) {
                if (bean.getCode() == 1) {
                    list.add(new ShopBean(name, bean.getList()));
                    FLog.d("index===" + index + "listtype===" + listtype.size());
                    // With three columns, index 0 adds its section and requests index 1, and index
                    // 1 requests index 2. At index 2 the test 2 < 2 fails, so the full list goes
                    // to the adapter.
                    if (index < listtype.size() - 1) {
                        index++;
                        getColumnNews(listtype.get(index).getId(), listtype.get(index).getName());
                    } else {
                        adapter.setNewData(list);
                    }
                }
            }

        }, false);
    }

    private void getColumn() {
        listtype.clear();
        list.clear();
        HashMap<String, Object> params = new HashMap<>();
        params.put("parentColumnId", "586");
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, params);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                if (bean.getCode() == 1) {
                    // The column list is replaced by the server's list, and the first request
                    // reads element 0; with no columns there is nothing to load.
                    listtype = bean.getList();
                    // Tabs are built before any articles arrive, so they appear while sections are
                    // still loading.
                    initTab();
                    if (listtype.isEmpty()) {
                        return;
                    }
                    getColumnNews(listtype.get(index).getId(), listtype.get(index).getName());
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);


    }

    private void initTab() {
        binding.tabType.setTabTextColors(getResources().getColor(R.color.tab_black), getResources().getColor(R.color.theme_color));
        // Old tabs are removed so the tab row holds one tab per column in the current listtype.
        binding.tabType.removeAllTabs();
        for (int i = 0; i < listtype.size(); i++) {
            TabLayout.Tab tab = binding.tabType.newTab().setText(listtype.get(i).getName());
            binding.tabType.addTab(tab);
        }
        binding.tabType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Marks the coming scroll as tab-driven before starting it, so onScrolled leaves
                // the tab alone.
                isRecyclerScroll = false;
                moveToPosition(linearLayoutManager, binding.rvPeopleQuery, position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // The list may have scrolled away from the selected tab's section.
                onTabSelected(tab);
            }
        });
    }

    private boolean isRecyclerScroll;
    private boolean canScroll;
    private int scrollToPosition;
    LinearLayoutManager linearLayoutManager;
    /**
     * Scrolls so the item at position n sits at the top, choosing a branch by where n lies
     * relative to the visible items. With items 2 to 4 visible, n = 1 scrolls back until item 1 is
     * shown. For n = 3, the item is on screen, so the list moves by the top of child 3 - 2 = 1.
     * For n = 7, the item is below, so the list first scrolls it into view and sets canScroll for
     * the second step.
     */
    public void moveToPosition(LinearLayoutManager linearLayoutManager, RecyclerView recyclerView, int n) {
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            recyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // Visible children are indexed from the first visible item, so n - firstItem picks the
            // view for position n.
            int top = recyclerView.getChildAt(n - firstItem).getTop(); // 跳转位置的该项距顶部的距离
            recyclerView.smoothScrollBy(0, top);
        } else {
            // 如果要跳转到的项在当前可视项的后面，则先让它滚动到可视区域内，这时再次调用该方法会来到上面的情况，再次调用本方法使它滚动到定顶
            recyclerView.smoothScrollToPosition(n);
            scrollToPosition = n;
            canScroll = true;
        }
    }
}
