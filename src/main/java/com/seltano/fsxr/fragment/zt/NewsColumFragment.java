/*
 * Shows a header image followed by a list of news columns, each row with its own image, a nested
 * list of its latest articles and a link to see more. onCreateView builds the outer adapter and
 * header, then getColumn fetches the column list into listtype. getColumnNews then fetches
 * articles one column at a time, using index as the cursor, and collects one ShopBean per column
 * in list. Only after the last column returns is list handed to the adapter, so listtype, list and
 * index are shared state that the network callbacks change.
 */
package com.seltano.fsxr.fragment.zt;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.activity.VillageNewsActivity;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.bean.ShopBean;
import com.seltano.fsxr.databinding.FragmentNewsColumBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FLog;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsColumFragment extends BaseFragment {
    FragmentNewsColumBinding binding;
    private BaseQuickAdapter<ShopBean, BaseViewHolder> adapter;
    private BaseQuickAdapter<NewBean, BaseViewHolder> typeAdapter;
    private List<ShopBean> list = new ArrayList<>();
    private List<ColumnBean.ColumnData> listtype = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    ImageView iv_zt;
    private int index = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_colum, container, false);

        initAdapter();

        getColumn();
        return binding.getRoot();
    }

    private void initAdapter() {
        // Each row is bound from a ShopBean built in getColumnNews, which carries the column's
        // image URL, id, name and article list.
        adapter = new BaseQuickAdapter<ShopBean, BaseViewHolder>(R.layout.item_colum_news, list) {
            @Override
            protected void convert(BaseViewHolder holder, final ShopBean item) {
                // Once the header is added it sits at adapter position 0, so position 1 is the
                // first column row, and only that row has its top bar hidden.
                if (holder.getAdapterPosition() == 1) {
                    holder.setVisible(R.id.rl_top, View.GONE);
                } else {
                    holder.setVisible(R.id.rl_top, View.VISIBLE);
                }

                ImageView iv_zt = holder.getView(R.id.iv_zt);
                GlideUtil.intoDefault(mContext, item.getUrl(), iv_zt, item.getColumId());

                RecyclerView rv_query = holder.getView(R.id.rv_query);
                // The shared typeAdapter field and this column's articles are passed to
                // UserUtil.baseNewAdapter, and whatever it returns is set on this row's nested
                // list.
                typeAdapter = UserUtil.baseNewAdapter(typeAdapter, item.getShoplist());
                rv_query.setLayoutManager(new LinearLayoutManager(mContext));
                rv_query.setAdapter(typeAdapter);

                // The "more" text and the column image open the same activity, passing the column
                // type as name and the column id as infoId.
                holder.setOnClickListener(R.id.tv_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getType());
                        bundle.putString("infoId", item.getColumId());
                        BaseFragment.startActivitys(mContext, VillageNewsActivity.class, bundle);
                    }
                });
                holder.setOnClickListener(R.id.iv_zt, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getType());
                        bundle.putString("infoId", item.getColumId());
                        BaseFragment.startActivitys(mContext, VillageNewsActivity.class, bundle);
                    }
                });

            }
        };
        // The header's iv_zt is kept in a field so getColumn can later load the first column's
        // image into it.
        View view = getLayoutInflater().inflate(R.layout.layout_head_news_colum, null);
        iv_zt = view.findViewById(R.id.iv_zt);

        linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvPeopleQuery.setLayoutManager(linearLayoutManager);
        binding.rvPeopleQuery.setAdapter(adapter);
        adapter.addHeaderView(view);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void lazyLoadData() {

    }

    // Loads the articles of each column in turn, then shows all columns at once
    private void getColumnNews(final String url, final String id, final String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("nodeId", id);
        // Requests only page 1 with 3 items, so each column row shows at most its first three
        // articles.
        map.put("pageNoNum", 1);
        map.put("pageSizeNum", 3);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, map);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData bean) {
                if (bean.getCode() == 1) {
                    list.add(new ShopBean(url, id, name, bean.getList()));
                    FLog.d("index===" + index + "listtype===" + listtype.size());
                    // Calls are chained rather than parallel, so list keeps the server's column
                    // order. For example, with 3 columns, index 0 and 1 each trigger the next
                    // request, and at index 2 the test 2 < 2 fails, so the adapter is filled. If a
                    // reply has a code other than 1, no further request is made and the adapter is
                    // not updated.
                    if (index < listtype.size() - 1) {
                        index++;
                        getColumnNews(listtype.get(index).getUrl(), listtype.get(index).getId(), listtype.get(index).getName());
                    } else {
                        adapter.setNewData(list);
                    }
                }

            }
        }, false);
    }

    private void getColumn() {
        // Clearing both lists and resetting index first means a repeated call rebuilds the rows
        // from the start instead of appending to old results.
        listtype.clear();
        list.clear();
        index = 0;
        HashMap<String, Object> map = new HashMap<>();
        map.put("parentColumnId", "1230");
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, map);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                if (bean.getCode() == 1) {
                    listtype = bean.getList();
                    // With no columns there is nothing to show.
                    if (listtype.isEmpty()) {
                        return;
                    }
                    // The header shows the first column's image, which is separate from that
                    // column's own row image.
                    GlideUtil.intoDefault(mContext, bean.getList().get(0).getUrl(), iv_zt);
                    getColumnNews(listtype.get(index).getUrl(), listtype.get(index).getId(), listtype.get(index).getName());
                } else {
                    // Any code other than 1 shows the server's message and loads no articles.
                    FToast.show(mContext, bean.getMsg());
                }
            }

        }, false);
    }
}
