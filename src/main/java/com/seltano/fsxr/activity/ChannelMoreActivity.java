/*
 * Lists the live channels of one type in pages of ten, with pull-to-refresh and load-more, and
 * opens a player for a tapped channel. The type and the title arrive as the "typeId" and "name"
 * extras. Both gestures share pageNoNum: refresh sets it to 1, load-more adds one, and getData
 * requests the current value, clearing the list when it is 1.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.ChannelBean;
import com.seltano.fsxr.bean.MediaBean;
import com.seltano.fsxr.databinding.ActivityChannelMoreBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 更多频道：typeId "1" 电视直播，"2" 广播
 */
public class ChannelMoreActivity extends BaseActivity {
    ActivityChannelMoreBinding binding;
    /**
     * Backing list shared with the adapter; getData changes it in place and passes the same object
     * back through setNewData.
     */
    private List<MediaBean.ListBean.LiveDataBean> list = new ArrayList<>();
    private BaseQuickAdapter<MediaBean.ListBean.LiveDataBean, BaseViewHolder> adapter;
    private int pageNoNum = 1;
    private String typeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_more);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        typeId = getIntent().getStringExtra("typeId");
        binding.llTitle.tvTitle.setText(getIntent().getStringExtra("name"));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initAdapter();
        getData();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<MediaBean.ListBean.LiveDataBean, BaseViewHolder>(R.layout.item_tv, list) {
            @Override
            protected void convert(BaseViewHolder helper, final MediaBean.ListBean.LiveDataBean item) {
                helper.setText(R.id.tv_title, item.getChannelName());
                ImageView iv = helper.getView(R.id.iv_media);
                // An empty icon URL skips loading and leaves the image view as it is.
                if (!TextUtils.isEmpty(item.getChannelIcon())) {
                    GlideUtil.intoDefault(mContext, item.getChannelIcon(), iv);
                }
                helper.setOnClickListener(R.id.ll_tv_live, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getChannelLiveUrl());
                        bundle.putString("title", item.getChannelName());
                        bundle.putString("imgUrl", item.getChannelIcon());
                        // Type "1" opens TimeShiftActivity and also passes the channel id; every
                        // other type opens RadioPlayActivity with only url, title and image.
                        if ("1".equals(typeId)) {
                            bundle.putInt("id", item.getChannelId());
                            startActivitys(mContext, TimeShiftActivity.class, bundle);
                        } else {
                            startActivitys(mContext, RadioPlayActivity.class, bundle);
                        }
                    }
                });
            }
        };
        binding.rvMedia.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvMedia.setAdapter(adapter);
        // The spinner starts on because onCreate's first getData is already loading; both
        // callbacks turn it off.
        binding.srlMedia.setRefreshing(true);
        binding.srlMedia.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlMedia.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.channelList, params);
        finalOkGo.request(okBase, new Callback<ChannelBean>() {
            @Override
            public void onSuccess(ChannelBean bean) {
                // Page 1 clears the list before the code check, so a refresh replaces rows instead
                // of appending.
                if (pageNoNum == 1) {
                    list.clear();
                }
                if (bean.getCode() == 1) {
                    list.addAll(bean.getList());
                    adapter.setNewData(list);
                    // Ends load-more by comparing the accumulated count with the server total:
                    // with a total of 23, pages 1 and 2 give 20 rows and stay open, and page 3
                    // brings 23 and ends it.
                    if (list.size() == bean.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
                binding.srlMedia.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                // Runs the base failure handling first, then stops the spinner.
                super.onFailed(info);
                binding.srlMedia.setRefreshing(false);
            }
        }, false);
    }
}
