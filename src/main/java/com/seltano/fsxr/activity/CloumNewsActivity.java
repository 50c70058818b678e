/*
 * Opens a column screen whose title and ids arrive as intent extras, and first asks the server for
 * the column's sub-columns. When there are sub-columns, each becomes a tab in a view pager backed
 * by its own OtherCountyFragment. When there are none, the screen shows one paged article list
 * with pull-to-refresh and load-more. That list keeps its state in pageNoNum and listNews, which
 * refresh, load-more and the response callbacks all read and change.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.seltano.fsxr.databinding.ActivityCloumNewsBinding;
import com.seltano.fsxr.fragment.news.OtherCountyFragment;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FLog;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.SizeUtils;
import com.seltano.fsxr.util.UserUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CloumNewsActivity extends BaseActivity {

    ActivityCloumNewsBinding binding;
    private BaseQuickAdapter<NewBean,BaseViewHolder> adapter;
    /**
     * Holds every article loaded so far across pages; getData clears it only when page 1 comes
     * back with code 1.
     */
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * Page the current or next article request asks for, starting at 1; refresh sets it back to 1
     * and load-more raises it.
     */
    private int pageNoNum = 1;
    TabFragmentAdapter tabFragmentAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Tab titles, kept static so every instance of this activity shares one list; initVpAdapter
     * clears and refills it and passes that same list to TabFragmentAdapter.
     */
    public  static final List<String> homes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_cloum_news);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloumNewsActivity.this.finish();
            }
        });
        binding.llTitle.tvTitle.setText(getIntent().getStringExtra("title"));

        // initAdapter must run before getColumn: a column without sub-columns calls getData at
        // once, and getData's callback writes to adapter.
        initAdapter();
        getColumn();
    }

    private void initAdapter() {
        // The adapter field is still null on this first call; the adapter UserUtil.baseNewAdapter
        // builds over listNews replaces it.
        adapter = UserUtil.baseNewAdapter(adapter,listNews);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(layoutManager);
        binding.rvNews.setAdapter(adapter);
        // The spinner is switched on before any request and is switched off by a getData callback
        // or a failed or refused columnList.
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets paging so the reply replaces the list instead of being appended to
                // it.
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request; with 10 items per page, page 3
                // asks for items 21 to 30. A failed page lowers it again.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        // The llImg view is hidden before every article request from this screen.
        binding.llImg.setVisibility(View.GONE);
        HashMap<String,Object> params = new HashMap<>();
        String number = getIntent().getStringExtra("number");
        // TextUtils.isEmpty is true for both null and "", so a missing "number" extra makes the
        // request send the "code" extra as nodeId; each request carries either nodeId or number,
        // not both.
        if (TextUtils.isEmpty(number)){
            params.put("nodeId",getIntent().getStringExtra("code"));
        }else {
            params.put("number",number);
        }

        // Each request asks for 10 items of page pageNoNum; load-more has already raised the
        // number before this runs.
        params.put("pageNoNum",pageNoNum);
        params.put("pageSizeNum",10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST,params);
         finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<NewData>() {
            @Override
            public void onSuccess(NewData bean) {
                // Page 1 replaces the list only when the response succeeds, so a failed refresh
                // keeps the rows it shows.
                if (bean.getCode()==1){
                    if (pageNoNum == 1){
                        listNews.clear();
                    }
                    listNews.addAll(bean.getList());
                    adapter.setNewData(listNews);
                    // Paging ends once the loaded count equals the server's total. With a total of
                    // 25, pages of 10, 10 and 5 bring the list to 25 and loadMoreEnd is called;
                    // after page 2 the count is 20, so loadMoreComplete lets page 3 load.
                    if (listNews.size()==bean.getPage().getTotal()){
                        adapter.loadMoreEnd();
                    }else {
                        adapter.loadMoreComplete();
                    }
                }else {
                    FToast.show(mContext,bean.getMsg());
                    // Only a load-more page is rolled back, so a refused page 1 leaves pageNoNum
                    // at 1. If page 3 is refused, pageNoNum drops to 2 and the next load-more asks
                    // for page 3 again.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                // Reached for both accepted and refused replies, so the spinner stops after any
                // answer to getData.
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // A network failure on page 2 or later undoes the increment in the same way and
                // tells the adapter the page failed.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);
            }
        },false);
    }

    private void getColumn() {
        HashMap<String,Object> params = new HashMap<>();
        // Sub-columns are looked up with the "code" extra as parentColumnId.
        params.put("parentColumnId",getIntent().getStringExtra("code"));
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList,params);
        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                if (bean.getCode()==1){
                    // A non-empty list switches the screen to tabs, and getData is not called on
                    // that path. An empty list shows the single article list and loads its first
                    // page.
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
                    binding.srlNews.setRefreshing(false);
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                binding.srlNews.setRefreshing(false);
            }
        },false);
    }

    private void initVpAdapter(List<ColumnBean.ColumnData> list) {
        // Both lists are cleared first so a repeated call rebuilds the tabs instead of adding to
        // the old ones. Entry i of fragments and of homes both come from sub-column i, so the two
        // stay aligned.
        fragments.clear();
        homes.clear();
        for (int i = 0; i < list.size(); i++) {
            FLog.d("fragmentId===="+list.get(i).getId());
            fragments.add(OtherCountyFragment.newInstance(list.get(i).getId(),list.get(i).getNumber(),""));
            homes.add(list.get(i).getName());
        }
        // The offscreen limit equals the tab count so the pager keeps every page alive; with 4
        // sub-columns the limit is 4, more than the 3 other pages any tab has.
        binding.vpOtherNews.setOffscreenPageLimit(list.size());
        tabFragmentAdapter = new TabFragmentAdapter(fragments,homes,getSupportFragmentManager(),mContext);
        binding.vpOtherNews.setAdapter(tabFragmentAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so it has to follow
        // setAdapter.
        binding.tabOtherNews.setupWithViewPager(binding.vpOtherNews);
        binding.tabOtherNews.setTabTextColors(getResources().getColor(R.color.tab_black),getResources().getColor(R.color.theme_color));
        setIndicator(binding.tabOtherNews);
    }

    // 通过反射调整各标签视图的宽度和左右边距
    public static void setIndicator(final TabLayout tabs){
        // Posting delays the resizing until the view's message queue reaches it, after the tab
        // views added by setupWithViewPager exist.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // getDeclaredField searches only the exact runtime class. A TabLayout
                    // subclass, or a library without this field, throws NoSuchFieldException,
                    // which is printed, and the tabs stay as they were.
                    Field mTabStripFiled = tabs.getClass().getDeclaredField("mTabStrip");
                    mTabStripFiled.setAccessible(true);
                    LinearLayout mTabStrip = (LinearLayout) mTabStripFiled.get(tabs);
                    int dp10 = SizeUtils.dp2px(10);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        // Each tab view's class must declare mTextView, or the loop stops at that
                        // tab; tabs before it are already resized and the rest stay unchanged.
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // measure(0, 0) passes UNSPECIFIED specs, so the text reports its natural
                        // width, and the unpadded tab is set to exactly that width. If the text
                        // measures 120 and dp10 is 30, each tab takes 120 plus 30 on each side,
                        // 180 in the strip.
                        mTextView.measure(0, 0);
                        params.width = mTextView.getMeasuredWidth();
                        params.leftMargin =dp10;
                        params.rightMargin = dp10;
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
