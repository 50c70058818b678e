/*
 * Lists the child columns of the fixed parent column "252", each with a name, an image and a
 * subscribe button. getColumn fetches the columns and replaces the adapter's data. Tapping a row
 * opens VillageNewsActivity for that column. Tapping the button sends a logged-out user to
 * LoginActivity; for a logged-in user it calls upDateColumn, which posts the flipped status and
 * then calls getColumn again, so the button shows the status held by the server.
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
import com.seltano.fsxr.databinding.ActivityOrganBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrganActivity extends BaseActivity {
    private ActivityOrganBinding binding;
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> adapter;
    /**
     * Replaced by the server's list on every successful load and handed to the adapter with
     * setNewData.
     */
    private List<ColumnBean.ColumnData> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_organ);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("机关");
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

        adapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_department, list) {
            @Override
            protected void convert(BaseViewHolder holder, ColumnBean.ColumnData item) {

                holder.setText(R.id.tv_title, item.getName());
                // An image is loaded only for a non-empty URL; otherwise iv_headSrc is left
                // untouched.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    GlideUtil.intoDefault(mContext, item.getUrl(), (ImageView) holder.getView(R.id.iv_headSrc));
                }

                // The row area opens the column's article screen with its name as "name" and its
                // id as "infoId".
                holder.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getName());
                        bundle.putString("infoId", item.getId());
                        startActivitys(mContext, VillageNewsActivity.class, bundle);
                    }
                });

                // Status "Y" means subscribed and shows the gray cancel button "取消订阅"; any other
                // value, including null, shows the themed subscribe button.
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
                        // The "is_login" flag in SpUtil decides between changing the subscription
                        // and opening the login screen.
                        boolean isLogin = SpUtil.getBoolean("is_login");

                        if (isLogin) {
                            // The status passed is the item's current one; upDateColumn flips it
                            // before sending.
                            upDateColumn(item.getId(), item.getSubscriptionidStatus());

                        } else {
                            startActivitys(mContext, LoginActivity.class, null);
                        }
                    }
                });

            }
        };
        binding.rvDepartment.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvDepartment.setAdapter(adapter);
    }

    /**
     * 修改订阅状态
     */
    private void upDateColumn(String id, String subscriptionidStatus) {

        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("nodeId", id);
        // The current status is flipped before sending: Y to N, anything else (N, null) to Y.
        subscriptionidStatus = "Y".equals(subscriptionidStatus) ? "N" : "Y";
        parmas.put("status", subscriptionidStatus);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.subscriptionNodeSave, parmas);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The server message is shown and the list reloaded whatever code came back, so
                // the buttons always follow the server's status.
                FToast.show(mContext, bean.getMsg());
                getColumn();
            }
        }, false);
    }

    /**
     * 获取栏目列表
     */
    private void getColumn() {

        HashMap<String, Object> parmas = new HashMap<>();
        // The parent column id is fixed here, unlike NewsColumActivity, which reads it from the
        // intent.
        parmas.put("parentColumnId", "252");
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, parmas);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {

                if (bean.getCode() == 1) {
                    list = bean.getList();
                    adapter.setNewData(list);
                } else {
                    // On an error code the previous list stays on screen.
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }
}
