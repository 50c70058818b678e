/*
 * Shows a paged, pull-to-refresh list of media items for the typeId and title passed in the
 * Intent, and sends a tapped item to a player, music list or PDF screen depending on that typeId.
 * onCreate reads the extras, builds the adapter over the shared list field and fetches page 1.
 * Swipe refresh resets pageNoNum to 1 and load-more raises it, and both then call getData.
 * getData's callback clears or appends to list, then tells the adapter whether more pages remain,
 * so pageNoNum, list and dataAdapter together hold the paging state. Both response callbacks end
 * by stopping the refresh spinner.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.MoreMediaBean;
import com.seltano.fsxr.databinding.ActivityMoreMediaBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 更多影视内容列表，按 typeId 分类
 */

public class MoreMediaActivity extends BaseActivity {

    /**
     * Binding for activity_more_media, assigned in onCreate before any other method here reads a
     * view.
     */
    ActivityMoreMediaBinding binding;
    /**
     * Rows backing dataAdapter; getData clears it for page 1 and appends later pages, so its size
     * can be compared with the server total to find the end.
     */
    ArrayList<MoreMediaBean.ListBean> list = new ArrayList<>();
    BaseQuickAdapter<MoreMediaBean.ListBean, BaseViewHolder> dataAdapter;
    private String name, typeId;
    /**
     * Page index sent to the server, starting at 1; refresh sets it back to 1, load-more raises
     * it, and a failed load-more lowers it again.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_media);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        // name becomes the title bar text, while typeId picks both the server category and the
        // screen a tap opens.
        name = getIntent().getStringExtra("name");
        typeId = getIntent().getStringExtra("typeId");
        binding.llTitle.tvTitle.setText(name);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter must exist before getData runs, because the response callback writes into
        // dataAdapter.
        initAdapter();
        getData();
    }

    private void initAdapter() {
        // Rows use item_tv and read straight from the list field, so changes to list appear once
        // the adapter is told about them.
        dataAdapter = new BaseQuickAdapter<MoreMediaBean.ListBean, BaseViewHolder>(R.layout.item_tv, list) {
            @Override
            protected void convert(BaseViewHolder helper, final MoreMediaBean.ListBean item) {
                helper.setText(R.id.tv_title, item.getVodTitle());
                ImageView ivMain = helper.getView(R.id.iv_media);
                // A null or empty picture URL skips Glide for that row.
                if (!TextUtils.isEmpty(item.getVodPic())) {
                    GlideUtil.intoDefault(mContext, item.getVodPic(), ivMain);
                }
                helper.setOnClickListener(R.id.ll_tv_live, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // typeId chooses the destination: 3 and 4 open TvPlayActivity with the
                        // subject id and title, 5 opens MusicListActivity with only the subject
                        // id, 8 opens PDFBookActivity with the item's PDF URL, and any other value
                        // does nothing.
                        switch (typeId) {
                            case "3"://视频
                            case "4"://戏曲
                                // A video or opera item needs at least one entry in caseInfoList;
                                // a null or empty list shows a toast instead of opening the
                                // player.
                                if (item.getCaseInfoList() != null && item.getCaseInfoList().size() > 0) {
                                    // Appending an empty string turns the subject id into the
                                    // string the Bundle key expects.
                                    bundle.putString("SubjectId", item.getSubjectId() + "");
                                    bundle.putString("title", item.getVodTitle());
                                    startActivitys(mContext, TvPlayActivity.class, bundle);
                                } else {
                                    FToast.show(mContext, "暂无视频");
                                }
                                break;
                            case "5"://音乐
                                if (item.getCaseInfoList() != null && item.getCaseInfoList().size() > 0) {
                                    bundle.putString("SubjectId", item.getSubjectId() + "");
                                    startActivitys(mContext, MusicListActivity.class, bundle);
                                } else {
                                    FToast.show(mContext, "暂无音乐");
                                }
                                break;
                            // Library items open with no caseInfoList check, and only the PDF URL
                            // is passed on.
                            case "8": //文库
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("PdfUrl", item.getPdfurl());
                                BaseActivity.startActivitys(mContext, PDFBookActivity.class, bundle1);
                                break;
                        }
                    }
                });
            }
        };
        binding.rvMedia.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvMedia.setAdapter(dataAdapter);
        //下拉刷新
        binding.srlMedia.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        // A pull restarts at page 1, so getData's page-1 branch replaces the rows instead of
        // appending to them.
        binding.srlMedia.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number advances before the request. After page 2, the next call asks
                // for page 3; a failed page moves it back, so the same page is asked for again.
                pageNoNum++;
                getData();
            }
        });

    }

    /**
     * Asks for one page of 10 items of typeId at the current pageNoNum; the callback reads
     * pageNoNum again to choose between replacing and appending and to decide whether to roll
     * back.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.vodShowMore, params);
        finalOkGo.request(okBase, new Callback<MoreMediaBean>() {
            @Override
            public void onSuccess(MoreMediaBean mediaBean) {
                // Only a successful page 1 clears the list, so a refresh that the server
                // rejects keeps the old rows.
                if (mediaBean.getCode() == 1) {
                    if (pageNoNum == 1) {
                        list.clear();
                    }
                    // On page 1 this runs right after the clear, so one call fills the list in
                    // both the refresh and load-more cases.
                    list.addAll(mediaBean.getList());
                    dataAdapter.setNewData(list);
                    // End detection compares the rows held so far with the server total. With a
                    // total of 25, page 2 leaves 20 rows and loadMoreComplete keeps loading open;
                    // page 3 brings the list to 25 and loadMoreEnd marks the end.
                    if (list.size() == mediaBean.getPage().getTotal()) {
                        dataAdapter.loadMoreEnd();
                    } else {
                        dataAdapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, mediaBean.getMsg());
                    // A rejected page 1 leaves pageNoNum at 1; only a load-more page is rolled
                    // back and reported to the adapter as failed.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        dataAdapter.loadMoreFail();
                    }
                }
                binding.srlMedia.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                // Runs the base Callback handling first, then applies the same page rollback as a
                // rejected response.
                super.onFailed(error);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    dataAdapter.loadMoreFail();
                }
                binding.srlMedia.setRefreshing(false);
            }
        }, true);

    }
}
