/*
 * Shows a sectioned directory: it fetches the child columns of a fixed parent column, adds one tab
 * per column, then fetches each column's articles and shows each column as a section holding a
 * three-column grid. The requests run one after another. getColumn resets the shared state and
 * starts the chain, and each getColumnNews success triggers the next column until the last one
 * hands the sections to the adapter. The tabs and the list follow each other. Selecting a tab
 * scrolls the list through moveToPosition, and user scrolling moves the tab indicator.
 */
package com.seltano.fsxr.fragment.service;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.bean.ShopBean;
import com.seltano.fsxr.databinding.FragmentPeopleQueryBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FLog;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.UserUtil;
import com.seltano.fsxr.view.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PeoPleQueryFragment extends BaseFragment {

    FragmentPeopleQueryBinding binding;
    private BaseQuickAdapter<ShopBean, BaseViewHolder> adapter;
    /**
     * Reassigned on every bind of an outer row, so it only refers to the grid adapter of the row
     * bound last.
     */
    private BaseQuickAdapter<NewBean, BaseViewHolder> typeAdapter;
    /**
     * Sections are appended in the same order as listtype, so the list position of a section
     * equals the position of its tab, which the tab-to-list sync relies on.
     */
    private List<ShopBean> list = new ArrayList<>();
    private List<ColumnBean.ColumnData> listtype = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    /**
     * Position in listtype of the column whose articles are currently being requested.
     */
    private int index = 0;
    /**
     * Set true on any touch of the list and false on tab selection, so only user-driven scrolling
     * updates the tab indicator.
     */
    private boolean isRecyclerScroll;

    /**
     * Last first-visible position pushed to the tab bar, used to skip repeat updates while
     * scrolling within one section.
     */
    private int lastPos;
    /**
     * Set with scrollToPosition when a target lay below the visible range and a second alignment
     * pass is still owed.
     */
    private boolean canScroll;
    private int scrollToPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_people_query, container, false);
        binding.llTitle.llBack.setVisibility(View.GONE);
        binding.llTitle.tvTitle.setText("便民服务");
        initAdapter();
        getColumn();
        return binding.getRoot();
    }

    private void initAdapter() {
        // Each outer row binds a section title and builds a fresh grid adapter over that section's
        // article list.
        adapter = new BaseQuickAdapter<ShopBean, BaseViewHolder>(R.layout.item_query, list) {
            @Override
            protected void convert(BaseViewHolder helper, ShopBean item) {
                helper.setText(R.id.tv_type, item.getType());
                RecyclerView view = helper.getView(R.id.rv_query);
                typeAdapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_people_query, item.getShoplist()) {
                    @Override
                    protected void convert(BaseViewHolder helper, final NewBean item) {
                        helper.setText(R.id.tv_title, item.getTitle());
                        ImageView imageView = helper.getView(R.id.iv_icon);
                        if (!TextUtils.isEmpty(item.getSmallImage())) {
                            GlideUtil.intoDefault(mContext, item.getSmallImage(), imageView);
                        }
                        helper.setVisible(R.id.tv_title, View.VISIBLE);
                        helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UserUtil.startNew(mContext, item);
                            }
                        });

                    }
                };

                // Recycled rows keep their decorations, so adding one on every bind would stack
                // duplicate dividers.
                if (view.getItemDecorationCount() == 0) {
                    view.addItemDecoration(new GridDividerItemDecoration(3, getResources().getColor(R.color.line_color)));
                }
                view.setLayoutManager(new GridLayoutManager(mContext, 3));
                view.setAdapter(typeAdapter);
            }
        };
        linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvPeopleQuery.setLayoutManager(linearLayoutManager);
        binding.rvPeopleQuery.setAdapter(adapter);
        binding.rvPeopleQuery.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event to the list's own scrolling; the listener only
                // records that the user started the motion.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isRecyclerScroll = true;
                }
                return false;
            }
        });
        binding.rvPeopleQuery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The pending target was below the screen when first requested. After the smooth
                // scroll changes state, moveToPosition runs again, finds the target visible and
                // scrolls it up to the top.
                if (canScroll) {
                    canScroll = false;
                    moveToPosition(linearLayoutManager, recyclerView, scrollToPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While a tab-triggered scroll runs the flag is false, so passing rows do not pull
                // the indicator away from the chosen tab.
                if (isRecyclerScroll) {
                    int pos = linearLayoutManager.findFirstVisibleItemPosition();
                    if (lastPos != pos) {
                        binding.tabType.setScrollPosition(pos, 0, true);
                    }
                    lastPos = pos;
                }
            }
        });


    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    protected void lazyLoadData() {


    }

    /**
     * The page size of Integer.MAX_VALUE fetches a column's whole article list in one page. Each
     * success appends one section and then requests the next column. For three columns the calls
     * run at index 0, 1 and 2, and at 2 the test 2 < 2 fails, so setNewData shows all three
     * sections at once. A response whose code is not 1 ends the chain without advancing.
     */
    private void getColumnNews(String id, final String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("nodeId", id);
        map.put("pageNoNum", 1);
        map.put("pageSizeNum", Integer.MAX_VALUE);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, map);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData bean) {
                if (bean.getCode() == 1) {
                    list.add(new ShopBean(type, bean.getList()));
                    FLog.d("index===" + index + "listtype===" + listtype.size());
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

    /**
     * Clearing both lists and resetting index before the request lets a repeated call rebuild the
     * chain from the first column.
     */
    private void getColumn() {
        listtype.clear();
        list.clear();
        index = 0;
        HashMap<String, Object> map = new HashMap<>();
        map.put("parentColumnId", "586");
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, map);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                if (bean.getCode() == 1) {
                    listtype = bean.getList();
                    initTab();
                    // With no columns the tab bar is left empty and the method returns before
                    // get(0), which would throw on an empty list.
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
        binding.tabType.removeAllTabs();
        for (int i = 0; i < listtype.size(); i++) {
            binding.tabType.addTab(binding.tabType.newTab().setText(listtype.get(i).getName()));
        }
        binding.tabType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Clearing the flag keeps the scroll caused by this selection from feeding
                // positions back into the tab bar.
                isRecyclerScroll = false;
                moveToPosition(linearLayoutManager, binding.rvPeopleQuery, position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting runs the same scroll, because the list may have been moved away from the
            // selected tab's section.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // The list may have scrolled away from the selected tab's section.
                onTabSelected(tab);
            }
        });
    }

    /**
     * The target is handled according to where it lies. Above or at the first visible row,
     * smoothScrollToPosition brings it to the top. Inside the visible range, the list scrolls by
     * the row's top offset. Below the range, the list scrolls until the row comes into view at the
     * bottom and then runs a second pass from the scroll listener.
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // getChildAt counts only attached children, so the adapter position is converted by
            // subtracting firstItem. With firstItem 2 and n 4, child index 2 is used and the list
            // scrolls by its top in pixels.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            // target is below the visible range: scroll first, then align once scrolling settles
            mRecyclerView.smoothScrollToPosition(n);
            scrollToPosition = n;
            canScroll = true;
        }
    }
}
