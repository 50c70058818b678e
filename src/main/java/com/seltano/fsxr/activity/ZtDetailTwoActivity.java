/*
 * Builds a topic sub-page that lists columns, each shown as an image with its first three
 * articles. getColumn fetches the child columns of the id in the "number" extra. It then starts
 * getColumnNews at the current index, and each reply, success or failure, moves the index on and
 * requests the next column. Only after the last column is the collected list handed to the
 * adapter, so the screen fills in one step. Tapping a column's image or its "more" button opens
 * the full column list.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.bean.ShopBean;
import com.seltano.fsxr.databinding.ActivityZtDetail2Binding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FLog;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专题分页
 */
public class ZtDetailTwoActivity extends BaseActivity {

    /**
     * Data binding for the page layout.
     */
    ActivityZtDetail2Binding binding;
    ImageView iv_zt;
    LinearLayoutManager linearLayoutManager;
    private BaseQuickAdapter<ShopBean, BaseViewHolder> adapter;
    /**
     * One field reused for every row's inner list; each bind passes it to UserUtil.baseNewAdapter
     * with that row's articles.
     */
    private BaseQuickAdapter<NewBean, BaseViewHolder> typeAdapter;
    /**
     * Rows built from column replies, one ShopBean per column that answered with code 1.
     */
    private List<ShopBean> list = new ArrayList<>();
    private List<ColumnBean.ColumnData> listtype = new ArrayList<>();
    /**
     * Position in listtype of the column being loaded; getColumnNews moves it forward one column
     * per successful reply.
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zt_detail2);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = getIntent().getStringExtra("title");
        binding.llTitle.tvTitle.setText(title);
        initAdapter();
        getColumn();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<ShopBean, BaseViewHolder>(R.layout.item_colum_news, list) {
            @Override
            protected void convert(BaseViewHolder helper, final ShopBean item) {
                // GlideUtil gets the column id as well as the image URL and the target view.
                ImageView imageView = helper.getView(R.id.iv_zt);
                GlideUtil.intoDefault(mContext, item.getUrl(), imageView, item.getColumId());
                RecyclerView rv_query = helper.getView(R.id.rv_query);
                // Each row's inner list shows the articles fetched for that column.
                typeAdapter = UserUtil.baseNewAdapter(typeAdapter, item.getShoplist());
                rv_query.setLayoutManager(new LinearLayoutManager(mContext));
                rv_query.setAdapter(typeAdapter);
                helper.setOnClickListener(R.id.tv_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The image and the "more" button both open the same column screen with
                        // the column's type as name and its id as infoId.
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getType());
                        bundle.putString("infoId", item.getColumId());
                        startActivitys(mContext, VillageNewsActivity.class, bundle);
                    }
                });
                helper.setOnClickListener(R.id.iv_zt, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getType());
                        bundle.putString("infoId", item.getColumId());
                        startActivitys(mContext, VillageNewsActivity.class, bundle);
                    }
                });
            }
        };
        linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvPeopleQuery.setLayoutManager(linearLayoutManager);
        binding.rvPeopleQuery.setAdapter(adapter);
    }

    // 依次加载各栏目的前3条新闻，全部加载完后刷新列表
    private void getColumnNews(final String url, final String id, final String name) {
        // Requests run strictly one after another, so rows stay in column order. A failed request
        // or a code other than 1 skips that column, and the chain goes on.
        Map<String, Object> params = new HashMap<>();
        params.put("nodeId", id);
        params.put("pageNoNum", 1);
        params.put("pageSizeNum", 3);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData newData) {
                if (newData.getCode() == 1) {
                    list.add(new ShopBean(url, id, name, newData.getList()));
                } else {
                    FToast.show(mContext, newData.getMsg());
                }
                FLog.d("index===" + index + "listtype===" + listtype.size());
                // The chain stops after the last column. For example, with 3 columns the replies
                // for index 0 and 1 request the next column, and the reply for index 2 shows the
                // list.
                if (index < listtype.size() - 1) {
                    index++;
                    getColumnNews(listtype.get(index).getUrl(), listtype.get(index).getId(),
                            listtype.get(index).getName());
                } else adapter.setNewData(list);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Failure advances exactly as success does, so one bad column does not stop the
                // columns after it.
                if (index < listtype.size() - 1) {
                    index++;
                    getColumnNews(listtype.get(index).getUrl(), listtype.get(index).getId(),
                            listtype.get(index).getName());
                } else adapter.setNewData(list);
            }
        }, false);
    }

    private void getColumn() {
        // Both lists are emptied before the request so the row list starts fresh.
        listtype.clear();
        list.clear();
        Map<String, Object> params = new HashMap<>();
        params.put("parentColumnId", getIntent().getStringExtra("number"));
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, params);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean typeBean) {
                if (typeBean.getCode() == 1) {
                    // listtype is replaced by the server list; a null or empty list starts no
                    // article requests and leaves the screen blank.
                    listtype = typeBean.getList();
                    if (listtype != null && !listtype.isEmpty()) {
                        // Requests start at the current index value instead of resetting it to 0.
                        getColumnNews(listtype.get(index).getUrl(), listtype.get(index).getId(),
                                listtype.get(index).getName());
                    }
                } else {
                    FToast.show(mContext, typeBean.getMsg());
                }
            }
        }, false);
    }
}
