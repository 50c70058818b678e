/*
 * Builds the news home screen: a tab strip and view pager whose pages come from a column list
 * fetched from the server, plus header buttons for search and for the account screen. onCreateView
 * starts getColumn and wires the header clicks. When the columns arrive, initAdapter builds one
 * fragment per column, fills the static homes title list in the same order, and binds both to the
 * pager and tabs. Tab selection bolds the selected title through a custom tab view, and the first
 * page's fragment is kept so that this fragment's hidden-state changes can be forwarded to it.
 */
package com.seltano.fsxr.fragment.home;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.MyActivity;
import com.seltano.fsxr.activity.SearchActivity;
import com.seltano.fsxr.adapter.TabFragmentAdapter;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.databinding.FragmentIndexBinding;
import com.seltano.fsxr.fragment.news.OtherCountyFragment;
import com.seltano.fsxr.fragment.news.ShortVideoFragment;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.SizeUtils;
import com.seltano.fsxr.util.SpUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexFragment extends BaseFragment {

    FragmentIndexBinding binding;
    HomeFragment homeFragment;
    /**
     * Pager pages, index-aligned with homes. Both lists are cleared and rebuilt together in
     * initAdapter.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Tab titles. The list is static and public, so one list is shared by every instance of this
     * class, and it is cleared each time columns load.
     */
    public static final List<String> homes = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_index, container, false);
        getColumn();
        initClick();
        return binding.getRoot();
    }

    private void initClick() {
        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The is_login flag read through SpUtil decides the target: the account screen
                // when it is set, the login screen otherwise.
                if (SpUtil.getBoolean("is_login")) {
                    startActivitys(mContext, MyActivity.class, null);
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
        binding.llCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, SearchActivity.class, null);
            }
        });
    }

    private void getColumn() {
        HashMap<String, Object> map = new HashMap<>();
        // Requests the child columns of column 210. Their order in the response sets the tab
        // order.
        map.put("parentColumnId", "210");
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, map);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                // Code 1 means success. Any other code only shows the server message, and no
                // adapter is set on the pager.
                if (bean.getCode() == 1) {
                    initAdapter(bean.getList());
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }

    TabFragmentAdapter tabFragmentAdapter;

    private void initAdapter(List<ColumnBean.ColumnData> listData) {
        fragments.clear();
        homes.clear();
        // Created before the loop, so homeFragment is non-null after any successful load, even one
        // with an empty column list.
        homeFragment = new HomeFragment();
        for (int i = 0; i < listData.size(); i++) {
            // Position 0 is always the home page, whatever column the server sends first. Only
            // that column's name is used, as the first tab title.
            if (i == 0) {
                fragments.add(homeFragment);
            } else {
                // Columns numbered shortVideo get the video page. Every other column gets a page
                // built from its id and number, with an empty third argument.
                if (listData.get(i).getNumber().equals("shortVideo")) {
                    fragments.add(new ShortVideoFragment());
                } else {
                    fragments.add(OtherCountyFragment.newInstance(listData.get(i).getId(),listData.get(i).getNumber(),""));
                }
            }
            homes.add(listData.get(i).getName());
        }
        // The limit equals the page count, so loaded pages are kept instead of being destroyed
        // while swiping. With 6 columns, all 6 fragments stay alive.
        binding.vpNews.setOffscreenPageLimit(listData.size());
        tabFragmentAdapter = new TabFragmentAdapter(fragments, homes, getChildFragmentManager(), mContext);
        binding.vpNews.setAdapter(tabFragmentAdapter);
        // setupWithViewPager creates one tab per pager page and keeps the tab selection in step
        // with swipes.
        binding.tabNews.setupWithViewPager(binding.vpNews);
        binding.tabNews.setTabTextColors(getResources().getColor(R.color.tab_black), getResources().getColor(R.color.theme_color));
        binding.tabNews.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom text view is attached lazily the first time a tab changes state. Both
                // callbacks must therefore create it before looking up text1.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                // Reuses the tab strip's color state list, so the custom view keeps the normal and
                // selected colors set above.
                textView.setTextColor(binding.tabNews.getTabTextColors());
                textView.setTypeface(Typeface.DEFAULT_BOLD);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reshapes each tab to the width of its text, with 10dp margins on each side, by reading
     * private TabLayout fields through reflection. It acts on whatever tabs exist when the posted
     * runnable runs.
     */
    public static void setIndicator(final TabLayout tabs) {
        final Class<?> tabLayout = tabs.getClass();
        // Posted to the view's queue, so it runs after the tabs have been attached.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field tabStrip = tabLayout.getDeclaredField("mTabStrip");
                    tabStrip.setAccessible(true);
                    LinearLayout llTab = (LinearLayout) tabStrip.get(tabs);
                    int padding = SizeUtils.dp2px(10f);
                    for (int i = 0; i < llTab.getChildCount(); i++) {
                        View child = llTab.getChildAt(i);
                        //拿到tabView的mTextView属性
                        Field mTextView = child.getClass().getDeclaredField("mTextView");
                        mTextView.setAccessible(true);
                        TextView tabView = (TextView) mTextView.get(child);
                        child.setPadding(0, 0, 0, 0);
                        //设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        // measure(0, 0) passes UNSPECIFIED specs, which yields the text's natural
                        // width. That width then becomes the tab width.
                        tabView.measure(0, 0);
                        params.width = tabView.getMeasuredWidth();
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        child.setLayoutParams(params);
                        child.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void lazyLoadData() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // homeFragment is null until the columns load. After that, the home page receives each
        // hidden change of this fragment.
        if (homeFragment != null) {
            homeFragment.onHiddenChanged(hidden);
        }
    }
}
