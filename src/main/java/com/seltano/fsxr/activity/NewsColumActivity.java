/*
 * Shows the child columns of a parent column, given by the "code" intent extra, as rows that each
 * carry an image and the first page of three articles. onCreate builds the adapter, then getColumn
 * loads the columns into listtype and starts getColumnNews. getColumnNews fetches one column at a
 * time, moving the shared index forward and adding a ShopBean to list for each success. The
 * adapter gets list only after the last column's request answers, so all rows appear at once. With
 * the "isTop" extra, a header whose image shows the first column is placed above the rows.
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
import com.seltano.fsxr.databinding.ActivityNewsColumBinding;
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

public class NewsColumActivity extends BaseActivity {


    ActivityNewsColumBinding binding;
    /**
     * Header image, filled from the first column's URL in getColumn; it is on screen only when the
     * header was added.
     */
    ImageView iv_zt;
    LinearLayoutManager linearLayoutManager;
    private BaseQuickAdapter<ShopBean, BaseViewHolder> adapter;
    /**
     * Rows built by getColumnNews, one per column whose article request succeeded; this same list
     * is given to the adapter when it is built and again through setNewData.
     */
    private List<ShopBean> list = new ArrayList<>();
    /**
     * One adapter field shared by every row: each convert passes it with that row's articles to
     * UserUtil.baseNewAdapter and sets the result on the row's own inner RecyclerView.
     */
    private BaseQuickAdapter<NewBean, BaseViewHolder> typeAdapter;
    /**
     * Replaced wholesale by the server's list in getColumn; getColumnNews reads the entry at index
     * for the URL, id and name of the next request.
     */
    private List<ColumnBean.ColumnData> listtype = new ArrayList<>();
    /**
     * Position in listtype of the column whose articles are being fetched; only the callbacks in
     * getColumnNews move it forward.
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_colum);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText(getIntent().getStringExtra("title"));

        initAdapter();
        getColumn();
    }

    /**
     * 栏目列表
     */
    private void initAdapter() {
        // Read once and captured both by convert and by the header check at the end of this
        // method.
        boolean isTop = getIntent().getBooleanExtra("isTop", false);
        adapter = new BaseQuickAdapter<ShopBean, BaseViewHolder>(R.layout.item_colum_news, list) {
            @Override
            protected void convert(BaseViewHolder holder, ShopBean item) {
                if (isTop) {
                    // With the header added it takes adapter position 0, so position 1 is the
                    // first column row; that row hides its rl_top view and every later row shows
                    // it.
                    if (holder.getAdapterPosition() == 1) {
                        holder.setVisible(R.id.rl_top, View.GONE);
                    } else {
                        holder.setVisible(R.id.rl_top, View.VISIBLE);

                    }
                }
                ImageView ivZt = (ImageView) holder.getView(R.id.iv_zt);
                GlideUtil.intoDefault(mContext, item.getUrl(), ivZt, item.getColumId());
                RecyclerView rvQuery = (RecyclerView) holder.getView(R.id.rv_query);
                typeAdapter = UserUtil.baseNewAdapter(typeAdapter, item.getShoplist());
                rvQuery.setLayoutManager(new LinearLayoutManager(mContext));
                rvQuery.setAdapter(typeAdapter);
                // The "more" text and the row image open the same screen, passing the row's type
                // as "name" and its column id as "infoId".
                holder.setOnClickListener(R.id.tv_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getType());
                        bundle.putString("infoId", item.getColumId());

                        startActivitys(mContext, VillageNewsActivity.class, bundle);
                    }
                });
                holder.setOnClickListener(R.id.iv_zt, new View.OnClickListener() {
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
        // Inflated with no parent; iv_zt is taken from it even when isTop is false and the header
        // is never added, so getColumn can always load an image into it.
        View headView = getLayoutInflater().inflate(R.layout.layout_head_news_colum, null);
        iv_zt = headView.findViewById(R.id.iv_zt);
        linearLayoutManager = new LinearLayoutManager(mContext);

        binding.rvPeopleQuery.setLayoutManager(linearLayoutManager);
        binding.rvPeopleQuery.setAdapter(adapter);
        if (isTop) {
            adapter.addHeaderView(headView);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * 获取新闻列表
     */
    private void getColumnNews(String url, String id, String name) {

        HashMap<String, Object> parmas = new HashMap<>();
        // Asks for page 1 with three articles of the column given by id.
        parmas.put("nodeId", id);
        parmas.put("pageNoNum", 1);
        parmas.put("pageSizeNum", 3);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, parmas);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData bean) {

                if (bean.getCode() == 1) {
                    // Rows are appended in listtype order because the next request starts only
                    // after this one answers.
                    list.add(new ShopBean(url, id, name, bean.getList()));
                } else {
                    FToast.show(mContext, bean.getMsg());
                }

                FLog.d("index===" + index + "listtype===" + listtype.size());

                // Fetches the next column until the last index. The full list is then handed
                // to the adapter in one call. For example, with 4 columns the indices run 0 to
                // 3 and setNewData runs after index 3. A column whose request fails is skipped
                // and the chain goes on.
                if (index < listtype.size() - 1) {
                    index = index + 1;
                    getColumnNews(listtype.get(index).getUrl(), listtype.get(index).getId(), listtype.get(index).getName());
                } else {
                    adapter.setNewData(list);
                }

            }

            // Same continuation as onSuccess, but without adding a row, so list keeps only the
            // columns that answered.
            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (index < listtype.size() - 1) {
                    index = index + 1;
                    getColumnNews(listtype.get(index).getUrl(), listtype.get(index).getId(), listtype.get(index).getName());
                } else {
                    adapter.setNewData(list);
                }
            }
        }, false);
    }

    /**
     * 获取栏目
     */
    private void getColumn() {
        // Both lists are emptied before the request, so a fresh load starts with no columns and no
        // rows.
        listtype.clear();
        list.clear();

        HashMap<String, Object> parmas = new HashMap<>();
        // The parent column comes from the "code" extra; the server returns its child columns.
        parmas.put("parentColumnId", getIntent().getStringExtra("code"));
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, parmas);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {

                if (bean.getCode() == 1) {
                    listtype = bean.getList();
                    // A column without child columns has nothing to show.
                    if (listtype.isEmpty()) {
                        return;
                    }
                    // The header shows the image of the first child column.
                    GlideUtil.intoDefault(mContext, bean.getList().get(0).getUrl(), iv_zt);
                    // Starts the sequential article fetch, which continues inside getColumnNews.
                    getColumnNews(listtype.get(index).getUrl(), listtype.get(index).getId(), listtype.get(index).getName());
                } else {
                    FToast.show(mContext, bean.getMsg());
                }

            }
        }, false);
    }
}
