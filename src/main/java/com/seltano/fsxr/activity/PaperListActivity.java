/*
 * Lists papers in a three-column grid, fetched ten per page from the paperMore endpoint, with the
 * screen title taken from the "name" extra. The list field is the adapter's backing data.
 * Pull-to-refresh resets the page to 1, and getData clears the list when that response arrives;
 * load-more increments the page and appends. Tapping a cell opens Html5Activity with the item's
 * video URL, name, cover and id, plus a type of "2".
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.PaperBean;
import com.seltano.fsxr.databinding.ActivityPaperListBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class PaperListActivity extends BaseActivity {
    ActivityPaperListBinding binding;
    private String name;
    /**
     * Backing list shared with dataAdapter; getData changes it and then hands it back through
     * setNewData.
     */
    ArrayList<PaperBean.ListBean> list = new ArrayList<>();
    /**
     * Page number, starting at 1, sent with each request; the listeners change it before calling
     * getData, so each request asks for the page just chosen.
     */
    private int pageNoNum = 1;
    BaseQuickAdapter<PaperBean.ListBean, BaseViewHolder> dataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paper_list);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        name = getIntent().getStringExtra("name");
        binding.llTitle.tvTitle.setText(name);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initAdapter();
        getData();
    }

    private void initAdapter() {
        dataAdapter = new BaseQuickAdapter<PaperBean.ListBean, BaseViewHolder>(R.layout.item_paper, list) {
            @Override
            protected void convert(BaseViewHolder helper, PaperBean.ListBean item) {
                helper.setText(R.id.tv_name, item.getName());
                ImageView imageView = helper.getView(R.id.iv_media);
                if (!TextUtils.isEmpty(item.getCover())) {
                    // Cells without a cover leave the image view as it is, and no image is
                    // requested.
                    GlideUtil.intoDefault(mContext, item.getCover(), imageView);
                }
                helper.setOnClickListener(R.id.ll_paper, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getVideo());
                        bundle.putString("title", item.getName());
                        bundle.putString("imgUrl", item.getCover());
                        // The numeric id is turned into a string by concatenation with an empty
                        // string.
                        bundle.putString("id", item.getId() + "");
                        bundle.putString("type", "2");
                        startActivitys(mContext, Html5Activity.class, bundle);
                    }
                });
            }
        };
        binding.rvMedia.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvMedia.setAdapter(dataAdapter);
        binding.srlMedia.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlMedia.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starting again from page 1 makes the next response clear the list before adding
                // to it.
                pageNoNum = 1;
                getData();
            }
        });
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.paperMore, params);
        finalOkGo.request(okBase, new Callback<PaperBean>() {
            @Override
            public void onSuccess(PaperBean bean) {
                // The clear depends only on the page number, so it happens on page 1 even when the
                // code is not 1.
                if (pageNoNum == 1) {
                    list.clear();
                }
                if (bean.getCode() == 1) {
                    list.addAll(bean.getList());
                    dataAdapter.setNewData(list);
                    // Paging stops once the collected count equals the server's total. With a
                    // total of 23, the pages bring the count to 10, 20 and 23, and only the third
                    // response calls loadMoreEnd.
                    if (list.size() == bean.getPage().getTotal()) {
                        dataAdapter.loadMoreEnd();;
                    } else {
                        dataAdapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
                // Both success branches stop the refresh spinner; onFailed does the same.
                binding.srlMedia.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                binding.srlMedia.setRefreshing(false);
            }
        }, true);
    }
}
