/*
 * Shows a government section as four pages in a ViewPager with a matching TabLayout. initAdapter
 * builds the fragment list and the shared title list in the same order, so pager position n uses
 * title n. A tab listener gives each tab a custom text view, bold while selected and normal once
 * unselected.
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
import com.seltano.fsxr.databinding.ActivityGovernmentBinding;
import com.seltano.fsxr.fragment.government.NoticeFragment;
import com.seltano.fsxr.fragment.government.OfficialPeopleFragment;
import com.seltano.fsxr.fragment.government.PolicyFragment;
import com.seltano.fsxr.fragment.government.WorkTelFragment;

import java.util.ArrayList;
import java.util.List;

public class GovernmentActivity extends BaseActivity {
    ActivityGovernmentBinding binding;
    TabFragmentAdapter tabFragmentAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Public and static, so the list outlives this activity and is shared; initAdapter clears it
     * before refilling.
     */
    public static final  List<String> homes = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_government);
        setImmersiveStatusBar(true,getResources().getColor(R.color.theme_status));
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initAdapter();
    }
    private void initAdapter() {
        // homes is static, so without this clear a reopened activity would append four more titles
        // after the previous four.
        fragments.clear();
        homes.clear();
        fragments.add(new OfficialPeopleFragment());
        fragments.add(new NoticeFragment());
        fragments.add(new WorkTelFragment());
        fragments.add(new PolicyFragment());
        homes.add("政情");
        homes.add("公告栏");
        homes.add("办事热线");
        homes.add("政策法规");
        // With four pages, a limit of 4 covers every other page, so the pager keeps all four
        // fragments loaded instead of recreating distant ones on swipe.
        binding.vpGovernment.setOffscreenPageLimit(4);
        tabFragmentAdapter = new TabFragmentAdapter(fragments, homes, getSupportFragmentManager(), mContext);
        binding.vpGovernment.setAdapter(tabFragmentAdapter);
        binding.tabGovernment.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom layout is attached the first time a tab is selected or unselected;
                // its text view must have the id android.R.id.text1, where TabLayout places the
                // tab title.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                // Copies the tab layout's color list onto the custom text so it follows the normal
                // and selected colors set at the end of initAdapter.
                textView.setTextColor(binding.tabGovernment.getTabTextColors());
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTypeface(Typeface.DEFAULT);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // setupWithViewPager creates the tabs from the adapter's titles; setTabTextColors then
        // sets the normal color and white for the selected tab.
        binding.tabGovernment.setupWithViewPager(binding.vpGovernment);
        binding.tabGovernment.setTabTextColors(getResources().getColor(R.color.tab_color_s),getResources().getColor(R.color.white));
    }
}
