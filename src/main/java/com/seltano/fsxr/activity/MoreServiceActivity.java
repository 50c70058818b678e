/*
 * Shows a four-column grid of service columns fetched once from the column list API under a fixed
 * parent id, and opens a screen for the tapped column. onCreate sets the title to 更多, builds the
 * adapter over listtype and then calls getColumn. That method's success callback replaces listtype
 * with the server list and hands it to the adapter. A tap is dispatched on the column's display
 * name: seven names have fixed targets, and any other name opens VillageNewsActivity with that
 * column's own name and id.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.databinding.ActivityMoreServiceBinding;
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
 * 更多服务界面
 */

public class MoreServiceActivity extends BaseActivity {

    ActivityMoreServiceBinding binding;
    /**
     * Starts empty so the grid can render before the request returns; getColumn later points it at
     * the list from the response.
     */
    private List<ColumnBean.ColumnData> listtype = new ArrayList<>();
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> typeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_service);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("更多");
        // initAdapter runs first so that typeAdapter is not null when the getColumn callback calls
        // setNewData.
        initAdapter();
        getColumn();
    }

    private void initAdapter() {
        // Every cell uses item_home_type, and its click target is chosen from the column name, not
        // its id.
        typeAdapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_home_type, listtype) {
            @Override
            protected void convert(BaseViewHolder helper, final ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_title, item.getName());
                ImageView ivType = helper.getView(R.id.iv_icon);
                // A null or empty icon URL skips image loading for that cell.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    GlideUtil.intoDefault(mContext, item.getUrl(), ivType);
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Matching is on the exact display text, so a column the server renames
                        // takes a different branch; any name not listed falls to the default.
                        switch (item.getName()) {
                            case "汇聚":
                                BaseActivity.startActivitys(mContext, PublicBlogActivity.class, null);
                                break;
                            case "直播":
                                BaseActivity.startActivitys(mContext, MoreLiveActivity.class, null);
                                break;
                            // 文明实践 sends a fixed infoId of 593 instead of the item's own id, plus
                            // type moreService, the same extra the default branch sends.
                            case "文明实践":
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "文明实践");
                                bundle.putString("infoId", "593");
                                bundle.putString("type", "moreService");
                                BaseActivity.startActivitys(mContext, VillageNewsActivity.class, bundle);
                                break;
                            case "活动":
                                BaseActivity.startActivitys(mContext, WonderfulCityActivity.class, null);
                                break;
                            case "政务":
                                BaseActivity.startActivitys(mContext, GovernmentActivity.class, null);
                                break;
                            case "电商":
                                BaseActivity.startActivitys(mContext, WebshopActivity.class, null);
                                break;
                            case "便民":
                                BaseActivity.startActivitys(mContext, PeopleQueryActivity.class, null);
                                break;
                            // A column without a dedicated screen opens VillageNewsActivity keyed
                            // by its own name and id.
                            default:
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("name", item.getName());
                                bundle2.putString("infoId", item.getId());
                                bundle2.putString("type", "moreService");
                                BaseActivity.startActivitys(mContext, VillageNewsActivity.class, bundle2);
                                break;
                        }
                    }
                });
            }
        };
        // A span count of 4 places four cells in each row.
        binding.rvHomeType.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rvHomeType.setAdapter(typeAdapter);
    }

    /**
     * Fetches the child columns of parent 587 in one request with no paging; a code other than 1
     * only shows the server message and leaves the grid as it was.
     */
    private void getColumn() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("parentColumnId", "587");
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, params);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                if (bean.getCode() == 1) {
                    // listtype is reassigned rather than filled, so the adapter only sees the new
                    // rows through the setNewData call that follows.
                    listtype = bean.getList();
                    typeAdapter.setNewData(listtype);
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }
}
