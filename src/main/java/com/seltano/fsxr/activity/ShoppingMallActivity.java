/*
 * Shows a shopping screen whose tabs come from the server. onCreate inflates the layout, wires the
 * back and coupon buttons, then calls getColumn to ask for the columns under parent id 580. When
 * the reply's code is 1, initAdapter builds one FoodFragment per column, keyed by its id, and one
 * tab title per column name. It puts both on the ViewPager through a TabFragmentAdapter and links
 * the TabLayout to that pager; any other code shows the server message as a toast.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.adapter.TabFragmentAdapter;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.databinding.ActivityShoppingMallBinding;
import com.seltano.fsxr.fragment.shopping.FoodFragment;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingMallActivity extends BaseActivity {

    ActivityShoppingMallBinding binding;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Static, so every instance of this activity and any other reader sees the titles from
     * whichever load ran last.
     */
    public final static List<String> homes = new ArrayList<>();
    TabFragmentAdapter tabFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_mall);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The coupon entry is hidden, but its listener is still attached, so making the view
        // visible again restores navigation to CouponActivity.
        binding.llCoupon.setVisibility(View.GONE);

        binding.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, CouponActivity.class, null);
            }
        });

        getColumn();
    }

    private void initAdapter(List<ColumnBean.ColumnData> columns) {
        // Both lists are emptied before refilling so that index i in fragments and in homes always
        // refers to the same column, which the adapter relies on to pair pages with titles.
        fragments.clear();
        homes.clear();

        //初始化数据
        for (int i = 0; i < columns.size(); i++) {
            fragments.add(FoodFragment.newInstance(columns.get(i).getId()));
            homes.add(columns.get(i).getName());
        }

        // Keeps up to three pages on each side of the current one alive instead of destroying
        // their fragments when swiped away.
        binding.vpShop.setOffscreenPageLimit(3);
        //创建适配器
        tabFragmentAdapter = new TabFragmentAdapter(fragments, homes, getSupportFragmentManager(), mContext);
        //设置适配器
        binding.vpShop.setAdapter(tabFragmentAdapter);

        // Each tab gets the custom text layout the first time it is selected or deselected; the
        // selected tab is bold, the others use normal weight.
        binding.tabShop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选中了tab的逻辑
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }

                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                // Uses the tab's colour state list rather than a fixed colour, so the selected and
                // unselected colours set below still apply to the custom view.
                textView.setTextColor(binding.tabShop.getTabTextColors());
                textView.setTypeface(Typeface.DEFAULT_BOLD);


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 未选中tab的逻辑
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }


                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTypeface(Typeface.DEFAULT);


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 重复选中tab的逻辑
            }
        });

        binding.tabShop.setupWithViewPager(binding.vpShop);//关联TabLayout和ViewPager
        // The first colour is for unselected tabs and the second for the selected tab, so the
        // active tab text is white.
        binding.tabShop.setTabTextColors(getResources().getColor(R.color.tab_color_s), getResources().getColor(R.color.white));//设置tab文字颜色

    }

    /**
     * 栏目请求
     **/
    private void getColumn() {
        Map<String, Object> params = new HashMap<>();
        // The parent id fixes which set of columns the server returns, and so which tabs appear.
        params.put("parentColumnId", "580");
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, params);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean entity) {
                // Only code 1 counts as success here; with any other code no tabs or pages are
                // built.
                if (entity.getCode() == 1) {
                    initAdapter(entity.getList());
                } else {
                    FToast.show(mContext, entity.getMsg());
                }
            }
        }, false);
    }

}
