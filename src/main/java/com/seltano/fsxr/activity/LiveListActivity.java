/*
 * Shows a paged list of live items from the server, with pull-to-refresh and load-more. onCreate
 * builds the adapter over listNews, then asks for page 1. Refresh and onResume reset pageNoNum to
 * 1, and load-more raises it; getData's callback clears the list on page 1, appends the rows and
 * tells the adapter whether more pages remain. Tapping a row opens LiveLookBackActivity with the
 * item under the "bean" extra when "is_login" is set, and the login screen otherwise.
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
import com.seltano.fsxr.bean.LiveBean;
import com.seltano.fsxr.bean.LiveDetailBean;
import com.seltano.fsxr.databinding.ActivityLiveListBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveListActivity extends BaseActivity {

    /**
     * Bound to activity_live_list in onCreate; later code reaches the header, the RecyclerView and
     * the SwipeRefreshLayout through it.
     */
    ActivityLiveListBinding binding;

    private BaseQuickAdapter<LiveDetailBean, BaseViewHolder> adapter;

    /**
     * The adapter's backing list; getData mutates it and hands the same instance back through
     * setNewData.
     */
    private List<LiveDetailBean> listNews = new ArrayList<>();
    /**
     * One-based page that getData sends and that its callback reads when the reply arrives. A
     * failed page above 1 puts it back, so the next load-more asks for that page again.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_list);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTitle.setText("直播繁峙");

        // The header's right button opens the user's own live list when logged in, and the login
        // screen otherwise.
        binding.llRigit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")) {
                    startActivitys(mContext, MyLiveListActivity.class, null);
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });

        // The adapter must exist before getData, because the reply callback writes to it.
        // initAdapter also turns the spinner on, which onResume's guard relies on.
        initAdapter();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again every time this screen returns to the front, such as after
        // login or after leaving a live page. The fetch starts again at page 1, so the page-1 reply
        // replaces the rows. While the spinner shows, a page-1 fetch is already on its way, as on
        // the first start right after onCreate, and no second one is sent.
        if (adapter != null && !binding.srlLive.isRefreshing()) {
            pageNoNum = 1;
            getData();
        }
    }

    private void initAdapter() {
        // Binds one row per LiveDetailBean. Status "0" to "3" picks the label, icon and
        // background; "2" and "3" share the icon and background. Any other value leaves those
        // three views as the holder last had them.
        adapter = new BaseQuickAdapter<LiveDetailBean, BaseViewHolder>(R.layout.item_live, listNews) {
            @Override
            protected void convert(BaseViewHolder helper, final LiveDetailBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_start_data, item.getStartTime());
                // Appending "" turns the praise value into text before it is set.
                helper.setText(R.id.tv_look_num, item.getPraise() + "");

                switch (item.getStatus()) {
                    case "0":
                        helper.setText(R.id.tv_status, " 预  告 ");
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_live_0, (ImageView) helper.getView(R.id.iv_status));
                        helper.setBackgroundRes(R.id.ll_status, R.drawable.live_round0);
                        break;
                    case "1":
                        helper.setText(R.id.tv_status, "直播中");
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_live_1, (ImageView) helper.getView(R.id.iv_status));
                        helper.setBackgroundRes(R.id.ll_status, R.drawable.live_round1);
                        break;
                    case "2":
                        helper.setText(R.id.tv_status, " 回  看 ");
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_live_2, (ImageView) helper.getView(R.id.iv_status));
                        helper.setBackgroundRes(R.id.ll_status, R.drawable.live_round2);
                        break;
                    case "3":
                        helper.setText(R.id.tv_status, " 结  束 ");
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_live_2, (ImageView) helper.getView(R.id.iv_status));
                        helper.setBackgroundRes(R.id.ll_status, R.drawable.live_round2);
                        break;
                }

                // The cover is loaded only when its URL is non-empty. An empty URL leaves the
                // image view as the holder last had it.
                if (!TextUtils.isEmpty(item.getCoverUrl())) {
                    GlideUtil.intoDefault(mContext, item.getCoverUrl(), (ImageView) helper.getView(R.id.riv_img));
                }

                // For a logged-in user, statuses "0", "1" and "2" all open LiveLookBackActivity
                // with the item serialized under "bean", the key that screen reads back. Status
                // "3" only shows a toast.
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SpUtil.getBoolean("is_login")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", item);
                            switch (item.getStatus()) {
                                case "0": //预告
                                case "1": //直播中
                                    startActivitys(mContext, LiveLookBackActivity.class, bundle);
                                    break;
                                case "2": //回看

                                    if ("1".equals(item.getType())) {
                                        startActivitys(mContext, LiveLookBackActivity.class, bundle);
                                    } else {
                                        startActivitys(mContext, LiveLookBackActivity.class, bundle);
                                    }
                                    break;
                                case "3": //结束
                                    FToast.show(mContext, "直播已结束");
                                    break;
                            }

                        } else {
                            startActivitys(mContext, LoginActivity.class, null);
                        }
                    }
                });
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvLive.setLayoutManager(layoutManager);
        binding.rvLive.setAdapter(adapter);
        // Shows the spinner for the first load; the page-1 reply or failure turns it off.
        binding.srlLive.setRefreshing(true);
        binding.srlLive.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlLive.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts from page 1, so the reply replaces the rows.
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request is sent. The callback lowers it again if that page
                // fails.
                pageNoNum++;
                getData();
            }
        });
    }


    /**
     * GET request for one page of ten items. Both callbacks read pageNoNum at reply time, and both
     * turn off the spinner.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.LIVE_LIST, map);
        finalOkGo.request(okBase, new Callback<LiveBean>() {
            @Override
            public void onSuccess(LiveBean bean) {
                // Only a successful page-1 reply clears the list, so a failed refresh keeps the
                // rows it shows.
                if (bean.getCode() == 1) {
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }
                    listNews.addAll(bean.getList());
                    adapter.setNewData(listNews);
                    // Example: with a total of 23 and pages of 10, 10 and 3, the sizes go 10, 20,
                    // 23. Only after the third page does the size equal the total, so loadMoreEnd
                    // stops further requests.
                    if (listNews.size() == bean.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                    // A rejected page above 1 rolls the page number back and marks load-more as
                    // failed so it can be retried. On page 1 only the message is shown.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlLive.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // A network failure rolls back the same way as a rejected page; a page-1 failure
                // only stops the spinner.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlLive.setRefreshing(false);
            }
        }, false);
    }
}
