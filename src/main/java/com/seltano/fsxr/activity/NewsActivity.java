/*
 * News screen with a tab bar whose tabs come from a column list fetched from the server. getColumn
 * requests the columns, and on success initAdapter builds one fragment and one title per column,
 * then wires them to the ViewPager and tab layout. String events received through EventBus switch
 * paging and the tab bar on or off. Registration happens in onCreate and unregistration in
 * onDestroy.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.seltano.fsxr.R;
import com.seltano.fsxr.adapter.TabFragmentAdapter;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.databinding.ActivityNewsBinding;
import com.seltano.fsxr.fragment.news.CountyFragment;
import com.seltano.fsxr.fragment.news.OtherCountyFragment;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsActivity extends BaseActivity {
    ActivityNewsBinding binding;
    /**
     * Static, so the titles are shared by every instance. initAdapter clears and refills them, and
     * they serve as the tab titles passed to TabFragmentAdapter.
     */
    public static final List<String> homes = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    TabFragmentAdapter tabFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        binding.llTitle.tvTitle.setText("新闻");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registered before the column request so that visibility events can arrive at any time
        // until onDestroy.
        EventBus.getDefault().register(this);
        getColumn();
    }

    private void initAdapter(List<ColumnBean.ColumnData> list) {
        fragments.clear();
        homes.clear();
        for (int i = 0; i < list.size(); i++) {
            // The first column gets a CountyFragment built from its id. Every other column gets an
            // OtherCountyFragment built from its id, its number and an empty string.
            if (i == 0) {
                fragments.add(CountyFragment.newInstance(list.get(0).getId()));
            } else {
                fragments.add(OtherCountyFragment.newInstance(list.get(i).getId(),list.get(i).getNumber(),""));
            }
            homes.add(list.get(i).getName());
        }
        // Paging starts switched off. Only a "VISIBLE" event turns it on.
        binding.vpNews.setScanScroll(false);
        // Keeps up to five pages on each side of the current one alive while paging.
        binding.vpNews.setOffscreenPageLimit(5);
        tabFragmentAdapter = new TabFragmentAdapter(fragments, homes, getSupportFragmentManager(), mContext);
        binding.vpNews.setAdapter(tabFragmentAdapter);
        binding.tabNews.setupWithViewPager(binding.vpNews);
        binding.tabNews.setTabTextColors(getResources().getColor(R.color.black_font),
                getResources().getColor(R.color.theme_color));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(String str) {
        // Only the exact strings "VISIBLE" and "INVISIBLE" are acted on. "INVISIBLE" hides the
        // tabs with GONE and switches paging off again.
        if (str.equals("VISIBLE")){
            binding.vpNews.setScanScroll(true);
            binding.tabNews.setVisibility(View.VISIBLE);
        }else if (str.equals("INVISIBLE")){
            binding.vpNews.setScanScroll(false);
            binding.tabNews.setVisibility(View.GONE);
        }
    }

    private void getColumn() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("parentColumnId", "210");
        //配置okBase 参数
        OkBase okBase = OkBaseUtil.getOkBase("get",
                Constant.URL.Api.columnList, params);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean entity) {
                // A code other than 1 only shows the server message, and no tabs are built.
                if (entity.getCode() == 1) {
                    initAdapter(entity.getList());
                } else {
                    FToast.show(mContext, entity.getMsg());
                }
            }
        }, false);
    }
}
