/*
 * Shows a four-column grid of service tiles built from the child columns of a fixed parent column.
 * onCreateView sets up an adapter over an empty list and then requests the columns; a successful
 * response replaces the adapter's data. Tapping a tile opens Html5Activity when the column carries
 * a web URL. Otherwise the column's number code selects a screen, and the default case opens
 * VillageNewsActivity.
 */
package com.seltano.fsxr.fragment.service;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.activity.CitylifeActivity;
import com.seltano.fsxr.activity.EnterpriseActivity;
import com.seltano.fsxr.activity.GovernmentActivity;
import com.seltano.fsxr.activity.Html5Activity;
import com.seltano.fsxr.activity.LiveListActivity;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.OrganActivity;
import com.seltano.fsxr.activity.OtherActivity;
import com.seltano.fsxr.activity.PeopleQueryActivity;
import com.seltano.fsxr.activity.PublicBlogActivity;
import com.seltano.fsxr.activity.SmallVideoActivity;
import com.seltano.fsxr.activity.SubscribeListActivity;
import com.seltano.fsxr.activity.SuggestionActivity;
import com.seltano.fsxr.activity.VillageNewsActivity;
import com.seltano.fsxr.activity.VillagesAndTownsActivity;
import com.seltano.fsxr.activity.WebshopActivity;
import com.seltano.fsxr.activity.WonderfulCityActivity;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.databinding.FragmentServiceBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FLog;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceFragment extends BaseFragment {

    FragmentServiceBinding binding;
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> typeAdapter;
    /**
     * Starts empty and is replaced, not filled, when the column list arrives.
     */
    private List<ColumnBean.ColumnData> listtype = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service, container, false);
        binding.llTitle.llBack.setVisibility(View.GONE);
        binding.llTitle.tvTitle.setText("服务");
        initAdapter();
        getColumn();
        return binding.getRoot();
    }

    private void initAdapter() {
        // Bound to the initially empty listtype, so the grid shows nothing until getColumn calls
        // setNewData.
        typeAdapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_home_type, listtype) {
            @Override
            protected void convert(BaseViewHolder helper, final ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_title, item.getName());
                ImageView imageView = helper.getView(R.id.iv_icon);
                // The icon is only loaded when a URL is present; otherwise the image view is left
                // as it is.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    GlideUtil.intoDefault(mContext, item.getUrl(), imageView);
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A non-empty web URL takes precedence over the number code, so the switch
                        // is reached only for columns without one.
                        if (TextUtils.isEmpty(item.getWebUrl())) {
                            FLog.d("number===" + item.getName());
                            // Codes are matched exactly and case-sensitively; any code not listed
                            // falls to the default branch.
                            switch (item.getNumber()) {
                                case "ZW":
                                    //政务
                                    startActivitys(mContext, GovernmentActivity.class, null);
                                    break;
                                case "BM":
                                    //便民
                                    startActivitys(mContext, PeopleQueryActivity.class, null);
                                    break;
                                case "DS":
                                    //电商
                                    startActivitys(mContext, WebshopActivity.class, null);
                                    break;
                                case "HJ":
                                    startActivitys(mContext, PublicBlogActivity.class, null);
                                    break;
                                case "HD":
                                    //精彩
                                    startActivitys(mContext, WonderfulCityActivity.class, null);
                                    break;
                                // No screen is opened for this code, so tapping the tile has no
                                // visible effect.
                                case "xuexiqiangguo":
                                    // 学习
                                    break;
                                // Both codes share one branch, and unlike the others it passes the
                                // number code, not the id, as infoId.
                                case "jk_home_tpgj":
                                case "jk_home_zhdj":
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name", item.getName());
                                    bundle.putString("infoId", item.getNumber());
                                    startActivitys(mContext, OtherActivity.class, bundle);
                                    break;
                                case "TCSH":
                                    //同城生活
                                    startActivitys(mContext, CitylifeActivity.class, null);
                                    break;
                                case "MSB":
                                    //民生
                                    startActivitys(mContext, SuggestionActivity.class, null);
                                    break;
                                case "ZB":
                                    //直播
                                    startActivitys(mContext, LiveListActivity.class, null);
                                    break;
                                case "WDDY":
                                    //我的订阅
                                    if (SpUtil.getBoolean("is_login")) {
                                        startActivitys(mContext, SubscribeListActivity.class, null);
                                    } else {
                                        startActivitys(mContext, LoginActivity.class, null);
                                    }
                                    break;
                                // Uses the same bundle keys as the default branch but opens the
                                // short-video screen.
                                case "DSP":
                                    //短视频
                                    Bundle b2 = new Bundle();
                                    b2.putString("name", item.getName());
                                    b2.putString("infoId", item.getId());
                                    b2.putString("type", "moreService");
                                    startActivitys(mContext, SmallVideoActivity.class, b2);
                                    break;
                                case "XIANGZHEN":
                                    //乡镇
                                    startActivitys(mContext, VillagesAndTownsActivity.class, null);
                                    break;
                                case "JIGUAN":
                                    //机关单位
                                    startActivitys(mContext, OrganActivity.class, null);
                                    break;
                                case "QIYE":
                                    //企事业单位
                                    startActivitys(mContext, EnterpriseActivity.class, null);
                                    break;
                                // Any other code opens a generic list screen for the column,
                                // passing its name, its id and the type "moreService".
                                default:
                                    Bundle b = new Bundle();
                                    b.putString("name", item.getName());
                                    b.putString("infoId", item.getId());
                                    b.putString("type", "moreService");
                                    startActivitys(mContext, VillageNewsActivity.class, b);
                                    break;
                            }
                        } else {
                            // The web page receives the column's URL, name, icon URL and id, with
                            // type "1".
                            Bundle b = new Bundle();
                            b.putString("url", item.getWebUrl());
                            b.putString("title", item.getName());
                            b.putString("imgUrl", item.getUrl());
                            // Concatenating an empty string turns the id into a String; a null id
                            // becomes "null".
                            b.putString("id", item.getId() + "");
                            b.putString("type", "1");
                            startActivitys(mContext, Html5Activity.class, b);
                        }
                    }
                });

            }
        };
        // Four tiles per row.
        binding.rvHomeType.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rvHomeType.setAdapter(typeAdapter);
    }


    /**
     * Requests the child columns of parent "587". On code 1 the new list replaces the adapter's
     * data; on any other code the server message is shown as a toast and the grid keeps its
     * current data.
     */
    private void getColumn() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("parentColumnId", "587");
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, map);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                if (bean.getCode() == 1) {
                    // Reassigning the field keeps it pointing at the same list the adapter now
                    // shows.
                    listtype = bean.getList();
                    typeAdapter.setNewData(listtype);

                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }

    @Override
    protected void lazyLoadData() {

    }
}
