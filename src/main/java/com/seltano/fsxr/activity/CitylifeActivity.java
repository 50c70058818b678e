/*
 * Builds the city-life screen as a tabbed pager with one CityLifeFragment per category code. Each
 * code in CODES makes one fragment, which TabFragmentAdapter pairs with the title at the same
 * index in TITLES. The tab strip is then linked to the pager.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.seltano.fsxr.R;
import com.seltano.fsxr.adapter.TabFragmentAdapter;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.databinding.ActivityCitylifeBinding;
import com.seltano.fsxr.fragment.life.CityLifeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * City life: one CityLifeFragment tab per category. "zhaoping" (jobs) and "xinxigang" (info) list
 * and take posts of classify "1" and "2"; any other code lists every post.
 */
public class CitylifeActivity extends BaseActivity {
    ActivityCitylifeBinding binding;
    /**
     * CODES and TITLES are matched by index, so they must keep the same length and order.
     */
    private static final String[] CODES = {"quanbu", "zhaoping", "xinxigang"};
    private static final List<String> TITLES = Arrays.asList("全部", "招聘", "信息港");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_citylife);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("同城生活");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Fragment> fragments = new ArrayList<>();
        for (String code : CODES) {
            fragments.add(CityLifeFragment.newInstance(code));
        }
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not rebuild them.
        binding.vpCityLife.setOffscreenPageLimit(CODES.length);
        binding.vpCityLife.setAdapter(new TabFragmentAdapter(fragments, TITLES, getSupportFragmentManager(), mContext));
        binding.tabCityLife.setupWithViewPager(binding.vpCityLife);
        // Unselected tabs use the black font color and the selected tab uses the theme color.
        binding.tabCityLife.setTabTextColors(getResources().getColor(R.color.black_font),
                getResources().getColor(R.color.theme_color));
    }
}
