/*
 * Loads the user's subscribed columns from subscriptionNodeList in one unpaged request. Each row
 * shows a name, an optional icon, an open area and an unsubscribe button. Opening a row starts
 * VillageNewsActivity with the column's name and id. Unsubscribing posts the nodeId with status N
 * to subscriptionNodeSave, shows the server message, then calls getColumn to reload the whole list
 * so the column drops out.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.databinding.ActivitySubscribeListBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的订阅: the columns the user subscribed to in OrganActivity and EnterpriseActivity; each opens
 * its news or is unsubscribed.
 */
public class SubscribeListActivity extends BaseActivity {
    private ActivitySubscribeListBinding binding;
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> adapter;
    /**
     * Replaced wholesale by each getColumn response, not appended to.
     */
    private List<ColumnBean.ColumnData> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscribe_list);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("我的订阅");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initAdapter();
        getColumn();
    }

    private void initAdapter() {
        // Reuses the item_department row layout: tv_title, iv_headSrc, ll_open and the tv_dy
        // button.
        adapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_department, list) {
            @Override
            protected void convert(BaseViewHolder holder, final ColumnBean.ColumnData item) {
                holder.setText(R.id.tv_title, item.getName());
                // The icon is loaded only when a URL is present.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    GlideUtil.intoDefault(mContext, item.getUrl(), (ImageView) holder.getView(R.id.iv_headSrc));
                }
                holder.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getName());
                        bundle.putString("infoId", item.getId());
                        startActivitys(mContext, VillageNewsActivity.class, bundle);
                    }
                });
                // Every row on this screen is a subscription, so the button always gets the grey
                // unsubscribe text, colour and background.
                holder.setText(R.id.tv_dy, "取消订阅");
                holder.setTextColor(R.id.tv_dy, getResources().getColor(R.color.gray));
                holder.setBackgroundRes(R.id.tv_dy, R.drawable.shape_xzdy_gray);
                holder.setOnClickListener(R.id.tv_dy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unsubscribe(item.getId());
                    }
                });
            }
        };
        binding.rvSubscribe.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvSubscribe.setAdapter(adapter);
    }

    private void unsubscribe(String id) {
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("nodeId", id);
        // Status N is sent to withdraw the subscription through the same save endpoint.
        parmas.put("status", "N");
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.subscriptionNodeSave, parmas);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The server message is shown and the list reloaded whatever code comes back.
                FToast.show(mContext, bean.getMsg());
                getColumn();
            }
        }, false);
    }

    private void getColumn() {
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.subscriptionNodeList, new HashMap<String, Object>());
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                if (bean.getCode() == 1) {
                    // The field is reassigned to the response list before it is handed to the
                    // adapter, so later reloads replace it again.
                    list = bean.getList();
                    adapter.setNewData(list);
                } else {
                    // On a non-1 code the current rows stay and the server message is shown.
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }
}
