/*
 * Lists every child of column 251 in a single unpaged request and shows each with its name, image
 * and a subscribe button. BaseFragment's lazyLoadData hook and pull-to-refresh both call
 * getColumn, which replaces the list with the server's answer. The button's look comes from
 * subscriptionidStatus, where only "Y" means subscribed. A tap on the button needs the "is_login"
 * flag and otherwise opens LoginActivity. When logged in, upDateColumn posts the flipped status
 * and reloads the whole list, so the button shows the state the server holds. Tapping the row
 * opens CountryDetailActivity with the column's fields.
 */
package com.seltano.fsxr.fragment.township;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.activity.CountryDetailActivity;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.databinding.FragmentTownshipBinding;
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

/**
 * 乡镇 tab: the towns' accounts (children of column 251). A row opens the town's page, and its
 * button subscribes to or unsubscribes from the town.
 */
public class TownshipFragment extends BaseFragment {

    /**
     * Set in onCreateView before initAdapter; the request callbacks use it to stop the refresh
     * spinner.
     */
    FragmentTownshipBinding binding;
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> adapter;
    /**
     * Replaced as a whole by getColumn with the server's list; nothing is ever appended to it.
     */
    private List<ColumnBean.ColumnData> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_township, container, false);
        // The shared title bar's back button is hidden and its title set to "乡镇".
        binding.llTitle.llBack.setVisibility(View.GONE);
        binding.llTitle.tvTitle.setText("乡镇");
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        // Starts over the initial empty list; getColumn later gives the adapter the server's list
        // through setNewData.
        adapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_department, list) {
            @Override
            protected void convert(BaseViewHolder holder, final ColumnBean.ColumnData item) {
                holder.setText(R.id.tv_title, item.getName());
                if (!TextUtils.isEmpty(item.getUrl())) {
                    // No image load is started when the url is null or empty.
                    GlideUtil.intoDefault(mContext, item.getUrl(), (ImageView) holder.getView(R.id.iv_headSrc));
                }
                holder.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The detail screen gets the id, name, image url, description and current
                        // subscription status as plain strings under these keys.
                        bundle.putString("infoId", item.getId());
                        bundle.putString("name", item.getName());
                        bundle.putString("imgurl", item.getUrl());
                        bundle.putString("content", item.getMetaDescription());
                        bundle.putString("sub_status", item.getSubscriptionidStatus());
                        startActivitys(mContext, CountryDetailActivity.class, bundle);
                    }
                });
                // Only the exact string "Y" shows the unsubscribe style; any other value, null
                // included, shows the subscribe style.
                if ("Y".equals(item.getSubscriptionidStatus())) {
                    holder.setText(R.id.tv_dy, "取消订阅");
                    holder.setTextColor(R.id.tv_dy, getResources().getColor(R.color.gray));
                    holder.setBackgroundRes(R.id.tv_dy, R.drawable.shape_xzdy_gray);
                } else {
                    holder.setText(R.id.tv_dy, "  订    阅  ");
                    holder.setTextColor(R.id.tv_dy, getResources().getColor(R.color.theme_color));
                    holder.setBackgroundRes(R.id.tv_dy, R.drawable.shape_xzdy);
                }
                holder.setOnClickListener(R.id.tv_dy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SpUtil.getBoolean("is_login")) {
                            // Sends the opposite of the current status: "Y" becomes "N", and any
                            // other value becomes "Y".
                            upDateColumn(item.getId(), "Y".equals(item.getSubscriptionidStatus()) ? "N" : "Y");
                        } else {
                            startActivitys(mContext, LoginActivity.class, null);
                        }
                    }
                });
            }
        };
        binding.rvTownship.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvTownship.setAdapter(adapter);
        // The spinner shows at once for the first load; getColumn's callbacks turn it off.
        binding.srlTownship.setRefreshing(true);
        binding.srlTownship.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlTownship.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the whole list, since there is no paging here.
                getColumn();
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        getColumn();
    }

    private void upDateColumn(String id, String status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId", id);
        params.put("status", status);
        // Sent as a POST form with nodeId and the new status.
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.subscriptionNodeSave, params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The server's message is shown whatever its code, and the list is reloaded
                // instead of flipping the button locally, so the button follows the server's
                // state; no onFailed override exists here.
                FToast.show(mContext, bean.getMsg());
                getColumn();
            }
        }, false);
    }

    private void getColumn() {
        HashMap<String, Object> params = new HashMap<>();
        // Every town is a child of the fixed parent column "251".
        params.put("parentColumnId", "251");
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, params);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                if (bean.getCode() == 1) {
                    // The field now refers to the server's list, and the adapter is given that
                    // same list.
                    list = bean.getList();
                    adapter.setNewData(list);
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
                // The spinner is stopped on both branches.
                binding.srlTownship.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Base Callback handling runs first, then the spinner is stopped.
                binding.srlTownship.setRefreshing(false);
            }
        }, false);
    }
}
