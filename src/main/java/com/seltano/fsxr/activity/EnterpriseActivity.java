/*
 * Shows a list of columns fetched under a fixed parent id, each row with a name, an optional image
 * and a subscribe toggle. onCreate builds the adapter over the list field and then calls
 * getColumn, whose success callback replaces the adapter's data. Tapping a row's toggle calls
 * upDateColumn when the stored login flag is set, and a successful save calls getColumn again, so
 * the button state shown comes from the server's reply rather than being flipped locally. Tapping
 * the row itself opens VillageNewsActivity for that column.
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
import com.seltano.fsxr.databinding.ActivityEnterpriseBinding;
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

public class EnterpriseActivity extends BaseActivity {
    ActivityEnterpriseBinding binding;
    /**
     * Backing list handed to the adapter; getColumn later replaces this reference with the list
     * from the response and passes it on through setNewData.
     */
    private List<ColumnBean.ColumnData> list = new ArrayList<>();
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterprise);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("企业");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter must exist before getColumn runs, since its success callback calls
        // adapter.setNewData.
        initAdapter();
        getColumn();
    }

    private void initAdapter() {

        adapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_department, list) {
           @Override
           protected void convert(BaseViewHolder holder, final ColumnBean.ColumnData item) {
               holder.setText(R.id.tv_title, item.getName());
               // The image is loaded only for a non-empty url; otherwise the image view is left
               // untouched.
               if (!TextUtils.isEmpty(item.getUrl()))
                   GlideUtil.intoDefault(mContext, item.getUrl(), (ImageView) holder.getView(R.id.iv_headSrc));
               holder.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Passes the row's name and id under the keys name and infoId for
                       // VillageNewsActivity to read.
                       Bundle bundle=new Bundle();
                       bundle.putString("name",item.getName());
                       bundle.putString("infoId",item.getId());
                       startActivitys(mContext,VillageNewsActivity.class,bundle);
                   }
               });

               // Only the exact status "Y" gets the gray cancel style; "N", null or any other
               // value gets the theme-colored subscribe style.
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
                       // Without the saved is_login flag the toggle opens LoginActivity instead
                       // and sends no request.
                       if (SpUtil.getBoolean("is_login")) {
                           // The row's current status is passed, not the target one; upDateColumn
                           // inverts it before sending.
                           upDateColumn(item.getId(),item.getSubscriptionidStatus());
                       } else {
                           startActivitys(mContext, LoginActivity.class, null);
                       }


                   }
               });

           }
       };
        binding.rvBusiness.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvBusiness.setAdapter(adapter);

    }

    /**
     * type is the row's current status. "Y" is sent as "N" and "N" (or none, shown as 订阅) as "Y";
     * any other value is sent unchanged.
     */
    private void upDateColumn(String nodeId, String type) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("nodeId",nodeId);
        // toggle the subscription status before sending it
        switch (type == null ? "N" : type){
            case "Y":
                type="N";
                break;
            case "N":
                type="Y";
                break;
        }
        paramsMap.put("status",type );
        final OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.subscriptionNodeSave, paramsMap);
        // The server message is shown whatever code it carries, and the whole list is refetched so
        // each button reflects the status the server now holds.
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                FToast.show(mContext,bean.getMsg());
                getColumn();
            }
        }, false);
    }

    private void getColumn() {

        HashMap<String, Object> paramsMap = new HashMap<>();
        // Fixed parent id that selects which columns this screen lists.
        paramsMap.put("parentColumnId", "253");
        final OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, paramsMap);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                // Code 1 means success; any other code keeps the rows already shown and displays
                // the server message.
                if (bean.getCode() == 1) {
                    list = bean.getList();
                    adapter.setNewData(list);
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }
}
