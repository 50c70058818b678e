/*
 * Shows short videos as a two-column grid of cards loaded ten per page. The list always uses the
 * fixed nodeId "730" on the article-list endpoint. Each card is sized at bind time to half the
 * list's height. It shows the sharp thumbnail and the view count over a blurred copy of the same
 * image, and opens ShortVideoPlayActivity with the item id when tapped. Refresh, load-more and
 * page rollback follow the same pattern as the other list fragments: pageNoNum is raised before a
 * load-more request and lowered again if that request fails.
 */
package com.seltano.fsxr.fragment.news;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.activity.ShortVideoPlayActivity;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.databinding.FragmentShortVideoBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.BlurUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.view.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//短视频界面
public class ShortVideoFragment extends BaseFragment {

    /**
     * Built inline in initAdapter over listNews, so setNewData and the list share one backing
     * list.
     */
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    FragmentShortVideoBinding binding;
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * Page number of the most recent request, starting at 1.
     */
    private int pageNoNum = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_short_video, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        // convert runs on every bind, so sizing, both image loads and the click listener are
        // redone each time a card is reused.
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_short_video, listNews) {
            @Override
            protected void convert(BaseViewHolder helper, NewBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                // The label wraps the item's view count between two fixed words.
                helper.setText(R.id.tv_play_num, "浏览" + item.getViews() + "次");
                ImageView iv_video = helper.getView(R.id.iv_video);
                // The foreground thumbnail is loaded only when a small-image URL is present,
                // otherwise the view keeps what it showed before.
                if (!TextUtils.isEmpty(item.getSmallImage())) {
                    GlideUtil.intoDefault(mContext, item.getSmallImage(), iv_video);

                }
                RelativeLayout rl_video = helper.getView(R.id.rl_video);
                // getHeight returns the list's current laid-out height in pixels, read again on
                // each bind.
                int rvHeight = binding.rvShortVideo.getHeight();
                ViewGroup.LayoutParams params = rl_video.getLayoutParams();
                //每项高度为列表高度的一半
                params.height = rvHeight / 2;
                rl_video.setLayoutParams(params);
                // Caps the thumbnail at the card height so it cannot stretch the card past half
                // the list.
                iv_video.setMaxHeight(params.height);
                // A second load of the same URL fetches it as a Bitmap, which is blurred and set
                // as the card background behind the sharp thumbnail. Unlike the thumbnail, this
                // load is not skipped when the URL is empty.
                Glide.with(mContext)
                        .load(item.getSmallImage())
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {


                                Bitmap blurBitmap = BlurUtil.doBlur(resource, 10, 5);
                                // Wraps the blurred bitmap as a drawable so it can be set as the
                                // card background.
                                BitmapDrawable drawable = new BitmapDrawable(blurBitmap);
                                rl_video.setBackground(drawable);


                            }
                        });
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Bundle bundle = new Bundle();
                        // Prepending "" turns the id into a String, since the player reads
                        // "infoId" as a string extra.
                        bundle.putString("infoId", "" + item.getId());
                        BaseFragment.startActivitys(mContext, ShortVideoPlayActivity.class, bundle);


                    }
                });


            }
        };
        // The 2 is the column count; together with the half-height cards it makes a 2x2 screen.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        // The divider is added only while the list has none, so running this setup again on the
        // same RecyclerView cannot stack dividers.
        if (binding.rvShortVideo.getItemDecorationCount() == 0) {
            binding.rvShortVideo.addItemDecoration(new GridDividerItemDecoration(5, getResources().getColor(R.color.line_color)));

        }
        binding.rvShortVideo.setLayoutManager(gridLayoutManager);
        binding.rvShortVideo.setAdapter(adapter);
        // The spinner shows until the first response or failure calls setRefreshing(false).
        binding.srlShortVideo.setRefreshing(true);
        binding.srlShortVideo.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlShortVideo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes the success branch clear listNews before adding results.
                pageNoNum = 1;
                getData();


            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so getData sends the next page, and lowered again in
                // either failure path.
                pageNoNum++;
                getData();

            }
        });
    }


    //数据
    @Override
    protected void lazyLoadData() {
        // The first load requests page 1.
        getData();

    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        //短视频传 nodeId 730
        params.put("nodeId", "730");
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase base = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(base, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData baseInfo) {
                if (baseInfo.getCode() == 1) {
                    // Page 1 replaces the list; a failed first page keeps what it shows.
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }
                    listNews.addAll(baseInfo.getList());

                    adapter.setNewData(listNews);
                    // Load-more ends only on an exact match with the server's total. For example,
                    // with a total of 15, page 1 gives 10 items and calls loadMoreComplete, and
                    // page 2 gives 15 and calls loadMoreEnd.
                    if (listNews.size() == baseInfo.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, baseInfo.getMsg());
                    if (pageNoNum > 1) {
                        // Rolls back a failed load-more so the retry asks for the same page; a
                        // failed page 1 only shows the message.
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlShortVideo.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                // The spinner is cleared on transport failure as well, so a refresh that fails
                // does not keep spinning.
                binding.srlShortVideo.setRefreshing(false);
            }
        }, false);
    }


}
