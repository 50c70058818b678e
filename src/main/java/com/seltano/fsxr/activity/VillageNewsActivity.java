/*
 * Shows the articles under the node whose id arrives as the "infoId" extra, titled with the "name"
 * extra. onCreate prepares the paged list first and then asks the server for child columns of that
 * node. If any exist, the list is hidden and a ViewPager with one OtherCountyFragment per column
 * is shown under a TabLayout; if none, the list is shown and getData loads articles 10 at a time.
 * pageNoNum is shared by the refresh listener, the load-more listener and both getData callbacks,
 * which move it forward or back. setIndicator reads private TabLayout fields by reflection to
 * shrink each tab to its text width.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.adapter.TabFragmentAdapter;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.databinding.ActivityVillageNewsBinding;
import com.seltano.fsxr.fragment.news.OtherCountyFragment;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.SizeUtils;
import com.seltano.fsxr.util.UserUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VillageNewsActivity extends BaseActivity {

    ActivityVillageNewsBinding binding;

    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * Holds every article loaded so far across pages and is the list the adapter shows; page 1
     * replaces its contents while later pages append to it.
     */
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * 1-based page number sent to the server: refresh sets it to 1, load more adds 1, and a failed
     * later page takes it back by 1.
     */
    private int pageNoNum = 1;

    private List<Fragment> fragments = new ArrayList<>();//储存Fragment的集合
    /**
     * Static, so every instance of this activity shares it; initVpAdapter clears and refills it so
     * each title sits at the same index as its fragment.
     */
    public static final List<String> homes = new ArrayList<>();//装载标题的数组
    TabFragmentAdapter tabFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_village_news,null);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        binding.llTitle.llBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String name = getIntent().getStringExtra("name");
        binding.llTitle.tvTitle.setText(name);

        // The adapter must exist before getColumn runs, because the getColumn callback may call
        // getData, which writes into the adapter.
        initAdapter();
        getColumn();

    }

    private void initAdapter(){
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(layoutManager);
        binding.rvNews.setAdapter(adapter);

        // The spinner starts on here and is switched off in the getData callbacks.
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));

        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;//页面自动加1
                getData();//重新获取数据
            }
        });
    }

    /**
     * Requests page pageNoNum of the "infoId" node's articles, 10 per page, and merges the result
     * into listNews.
     */
    private void getData( ){
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId",getIntent().getStringExtra("infoId"));
        params.put("pageNoNum",pageNoNum);
        params.put("pageSizeNum",10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData bean) {
                // Only a page-1 response with code 1 empties the list.
                if (bean.getCode()==1){
                    if (pageNoNum==1){
                        listNews.clear();//清空list
                    }
                    listNews.addAll(bean.getList());
                    adapter.setNewData(listNews);

                    // Ends paging when the accumulated count equals the server total; for example
                    // with a total of 23, pages of 10, 10 and 3 give sizes 10, 20 and 23, and only
                    // the third response calls loadMoreEnd.
                    if (listNews.size() == bean.getPage().getTotal()) {//所有内容全部显示完
                        adapter.loadMoreEnd();//将不会再次触发loadMore事件
                    } else {
                        adapter.loadMoreComplete();
                    }

                }else {
                    FToast.show(mContext,bean.getMsg());
                    // Stepping a failed later page back makes the next load-more ask for the same
                    // page again; a failed page 1 leaves the list and the counter as they were.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlNews.setRefreshing(false); //停止下拉刷新操作
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false); //停止下拉刷新操作
            }
        },false);
    }

    /**
     * Asks for the child columns of the "infoId" node and uses their count to choose between the
     * tabbed pager and the plain list.
     */
    private void getColumn( ){
        HashMap<String, Object> params = new HashMap<>();
        params.put("parentColumnId",getIntent().getStringExtra("infoId"));
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, params);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                if (bean.getCode()==1){

                    // Only the empty case calls getData from here; with columns present, the pager
                    // is built instead.
                    if (bean.getList().size()>0){
                        binding.llList.setVisibility(View.GONE);
                        binding.llVp.setVisibility(View.VISIBLE);

                        initVpAdapter(bean.getList());
                    }else {
                        binding.llList.setVisibility(View.VISIBLE);
                        binding.llVp.setVisibility(View.GONE);
                        getData();
                    }


                }else {
                    FToast.show(mContext,bean.getMsg());
                }
            }

        },false);
    }

    /**
     * Rebuilds fragments and homes together, one entry per column at the same index, so the
     * adapter pairs each page with its title.
     */
    private void initVpAdapter(List<ColumnBean.ColumnData> list) {
        fragments.clear();
        homes.clear();
        for (int i = 0; i < list.size(); i++) {
            // Each fragment receives the column's id and number, with an empty third argument.
            OtherCountyFragment fragment = OtherCountyFragment.newInstance(list.get(i).getId(), list.get(i).getNumber(), "");//如果想要在Fragment中传值,就在这里传
            fragments.add(fragment);
            homes.add(list.get(i).getName());
        }

        // A limit equal to the column count keeps every page alive once it is created, so the
        // ViewPager builds all of them up front.
        binding.vpOtherNews.setOffscreenPageLimit(list.size());//设置预加载，适当增加可优化加载效果
        tabFragmentAdapter = new TabFragmentAdapter(fragments, homes, getSupportFragmentManager(), mContext);
        binding.vpOtherNews.setAdapter(tabFragmentAdapter);

        // setupWithViewPager creates the tabs from the adapter's titles, so it must follow
        // setAdapter; setIndicator then works on those tabs.
        binding.tabOtherNews.setupWithViewPager(binding.vpOtherNews);//给TabLayout设置关联viewpager
        binding.tabOtherNews.setTabTextColors(getResources().getColor(R.color.tab_black), getResources().getColor(R.color.theme_color));
        setIndicator(binding.tabOtherNews);

        binding.tabOtherNews.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab gets its custom text layout the first time it is selected or unselected;
                // the text view inside is found by android.R.id.text1.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                View view = tab.getCustomView();
                TextView tv = (TextView) view.findViewById(android.R.id.text1);
                // Reusing the layout's color list lets the custom text follow the unselected and
                // selected colors set after setupWithViewPager.
                tv.setTextColor(binding.tabOtherNews.getTabTextColors());
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                View view = tab.getCustomView();
                TextView tv = (TextView) view.findViewById(android.R.id.text1);
                tv.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }


    //设置tabLayout下标的宽度
    public static void setIndicator(final TabLayout tabs) {
        // Posting defers the work to the view's message queue, so it runs after the tabs from
        // setupWithViewPager exist. If a private field is missing, the exception is printed and
        // the tabs not yet reached keep their default size.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tabs.getClass().getDeclaredField("mTabStrip");
                    //因为是私有的所以要设置此权限
                    mTabStripField.setAccessible(true);
                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabs);
                    // Converted once from 10dp to pixels and used as both side margins of every
                    // tab.
                    int margin = SizeUtils.dp2px(10f);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView 的 mTextView 属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        //拿到  mTextView
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        // Each tab view loses its padding, gets the width of its text, and gets
                        // SizeUtils.dp2px(10f) as its left and right margins.
                        tabView.setPadding(0, 0, 0, 0);
                        // Both specs of 0 mean MeasureSpec.UNSPECIFIED, so the text reports its
                        // natural width with no limit from its parent.
                        mTextView.measure(0, 0);
                        int width;
                        width = mTextView.getMeasuredWidth();
                        //设置宽度和左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
