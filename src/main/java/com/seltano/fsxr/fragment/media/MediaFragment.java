/*
 * Builds the media home screen: a vertical list of sections fetched from the media home endpoint,
 * where each section row hosts its own nested list whose layout, item view and tap target depend
 * on the section's typeId. onCreateView wires the back-to-top button, creates the outer adapter
 * with its scroll listener and pull-to-refresh, and then requests data. getData's callback swaps
 * the response list into the outer adapter and ends the refresh spinner. Each time the outer
 * adapter binds a row, it builds a fresh inner adapter for that row's items and attaches a "more"
 * button whose target screen is chosen by the same typeId.
 */
package com.seltano.fsxr.fragment.media;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.activity.ChannelMoreActivity;
import com.seltano.fsxr.activity.Html5Activity;
import com.seltano.fsxr.activity.MoreMediaActivity;
import com.seltano.fsxr.activity.MusicListActivity;
import com.seltano.fsxr.activity.PDFBookActivity;
import com.seltano.fsxr.activity.PaperListActivity;
import com.seltano.fsxr.activity.RadioPlayActivity;
import com.seltano.fsxr.activity.TimeShiftActivity;
import com.seltano.fsxr.activity.TvPlayActivity;
import com.seltano.fsxr.activity.VillageNewsActivity;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.MediaBean;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.databinding.FragmentMediaBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FLog;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.UserUtil;
import com.seltano.fsxr.view.FastScrollLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses BaseFragment's mContext, finalOkGo and startActivitys for image loading, requests and
 * navigation throughout.
 */
public class MediaFragment extends BaseFragment {

    private FragmentMediaBinding binding;
    /**
     * Rows of the outer list; getData replaces this reference with the response list and hands
     * that same list to the adapter.
     */
    List<MediaBean.ListBean> list=new ArrayList<>();
    /**
     * Outer adapter, one item per section, created once in initAdapter.
     */
    BaseQuickAdapter<MediaBean.ListBean,BaseViewHolder> adapter;
    /**
     * The inner adapter fields only hold the adapter created for the most recently bound row of
     * their kind; each row's nested RecyclerView keeps its own adapter through setAdapter.
     */
    BaseQuickAdapter<MediaBean.ListBean.LiveDataBean,BaseViewHolder> liveAdapter;
    BaseQuickAdapter<MediaBean.ListBean.VodDataBean,BaseViewHolder> vodAdapter;
    BaseQuickAdapter<MediaBean.ListBean.PaperDataBean,BaseViewHolder> paperAdapter;
    BaseQuickAdapter<NewBean,BaseViewHolder> newsAdapter;
    BaseQuickAdapter<MediaBean.ListBean.BookDataBean,BaseViewHolder> bookAdapter;

    private int pageNoNum = 1;
    private int distance;
    private boolean visible=true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the returned root is added to the
        // container by the fragment machinery.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media, container,false);
        // Sets the fixed title text and hides the back button of the shared title bar.
        binding.llTitle.tvTitle.setText("媒体");
        binding.llTitle.llBack.setVisibility(View.GONE);
        initClick();
        initAdapter();
        // The outer adapter must exist before this call, because the response callback calls
        // adapter.setNewData.
        getData();
        return binding.getRoot();
    }

    /**
     * The back-to-top button scrolls smoothly to the first section and hides itself at once.
     */
    private void initClick() {
        binding.ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the smooth scroll is still moving, the scroll listener in initAdapter can
                // show the button again, until the offset it computes reaches zero.
                binding.rvMedia.smoothScrollToPosition(0);
                binding.ivTop.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the outer adapter, its layout manager, the refresh handler and the scroll listener;
     * only the refresh handler starts a request.
     */
    private void initAdapter(){
        // Outer rows use item_tv_list, which supplies the section name view, a nested RecyclerView
        // and the "more" button.
        adapter=new BaseQuickAdapter<MediaBean.ListBean, BaseViewHolder>(R.layout.item_tv_list ,list) {
            @Override
            protected void convert(BaseViewHolder helper, MediaBean.ListBean item) {
                helper.setText(R.id.tv_type,item.getName());

                // convert runs on every bind, including when a recycled row is reused, so the
                // nested list gets a new adapter and layout manager each time instead of keeping
                // the previous section's.
                RecyclerView recyclerView=helper.getView(R.id.rv_tv_list);
                // typeId is a String, so a null typeId makes this switch throw a
                // NullPointerException. A value outside "1" to "8" falls to default, which leaves
                // the nested list and the more button as a recycled row last had them.
                switch (item.getTypeId()){
                    // Type "1" is a two-column grid of channels. A tap opens TimeShiftActivity
                    // with the stream URL, name, icon and numeric channel id, and the more button
                    // is shown.
                    case "1":
                        //直播
                        liveAdapter=new BaseQuickAdapter<MediaBean.ListBean.LiveDataBean, BaseViewHolder>(R.layout.item_music,item.getLiveData()) {
                            @Override
                            protected void convert(BaseViewHolder helper, MediaBean.ListBean.LiveDataBean item) {
                                helper.setText(R.id.tv_title,item.getChannelName());
                                ImageView iv=helper.getView(R.id.iv_music);
                                // With no icon URL, no image load is started, so the ImageView
                                // keeps whatever it already shows.
                                if (!TextUtils.isEmpty(item.getChannelIcon())){
                                    GlideUtil.intoDefault(mContext,item.getChannelIcon(),iv);
                                }
                                helper.setOnClickListener(R.id.ll_tv_music, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle=new Bundle();
                                        bundle.putString("url",item.getChannelLiveUrl());
                                        bundle.putString("title",item.getChannelName());
                                        bundle.putString("imgUrl",item.getChannelIcon());
                                        bundle.putInt("id",item.getChannelId());
                                        startActivitys(mContext, TimeShiftActivity.class,bundle);
                                    }
                                });
                            }
                        };
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
                        recyclerView.setAdapter(liveAdapter);
                        helper.setVisible(R.id.ll_more,View.VISIBLE);
                        break;
                    // Type "2" is a single-column list of stations. A tap passes the same URL,
                    // name and icon as type "1" but no id, and goes to RadioPlayActivity.
                    case "2":
                        //直播电台
                        liveAdapter=new BaseQuickAdapter<MediaBean.ListBean.LiveDataBean, BaseViewHolder>(R.layout.item_tv,item.getLiveData()) {
                            @Override
                            protected void convert(BaseViewHolder helper, MediaBean.ListBean.LiveDataBean item) {
                                helper.setText(R.id.tv_title,item.getChannelName());
                                ImageView iv=helper.getView(R.id.iv_media);
                                if (!TextUtils.isEmpty(item.getChannelIcon())){
                                    GlideUtil.intoDefault(mContext,item.getChannelIcon(),iv);
                                }
                                helper.setOnClickListener(R.id.ll_tv_live, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle=new Bundle();
                                        bundle.putString("url",item.getChannelLiveUrl());
                                        bundle.putString("title",item.getChannelName());
                                        bundle.putString("imgUrl",item.getChannelIcon());
                                        startActivitys(mContext, RadioPlayActivity.class,bundle);
                                    }
                                });
                            }
                        };
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerView.setAdapter(liveAdapter);
                        helper.setVisible(R.id.ll_more,View.INVISIBLE);
                        break;
                    // Type "3" is a single-column list of on-demand videos.
                    case "3":
                        //点播视频
                        vodAdapter=new BaseQuickAdapter<MediaBean.ListBean.VodDataBean, BaseViewHolder>(R.layout.item_tv_play,item.getVodData()) {
                            @Override
                            protected void convert(BaseViewHolder helper, MediaBean.ListBean.VodDataBean item) {
                                helper.setText(R.id.tv_title,item.getVodTitle());
                                ImageView iv=helper.getView(R.id.iv_play);
                                if (!TextUtils.isEmpty(item.getVodPic())){
                                    GlideUtil.intoDefault(mContext,item.getVodPic(),iv);
                                }
                                helper.setOnClickListener(R.id.ll_tv_paly, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A video opens only when its case info list has at least
                                        // one entry. A null or empty list shows a toast, and
                                        // nothing is started.
                                        if (item.getCaseInfoList() != null && item.getCaseInfoList().size() > 0){
                                            Bundle bundle=new Bundle();
                                            // The subject id is turned into a string by
                                            // concatenation, so a subject id of 42 becomes "42".
                                            bundle.putString("SubjectId",""+item.getSubjectId());
                                            bundle.putString("title",item.getVodTitle());
                                            startActivitys(mContext, TvPlayActivity.class,bundle);
                                        }else {
                                            FToast.show(mContext,"暂无视频");
                                        }
                                    }
                                });

                            }
                        };
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerView.setAdapter(vodAdapter);
                        helper.setVisible(R.id.ll_more,View.VISIBLE);
                        break;
                    // Type "4" is a two-column grid of films that also shows the source text under
                    // the title. A tap follows the same rule and target as type "3".
                    case "4":
                        //电影
                        vodAdapter=new BaseQuickAdapter<MediaBean.ListBean.VodDataBean, BaseViewHolder>(R.layout.item_movie,item.getVodData()) {
                            @Override
                            protected void convert(BaseViewHolder helper, MediaBean.ListBean.VodDataBean item) {
                                helper.setText(R.id.tv_title,item.getVodTitle());
                                helper.setText(R.id.tv_msg,item.getVodSource());
                                ImageView iv=helper.getView(R.id.iv_movie);
                                if (!TextUtils.isEmpty(item.getVodPic())){
                                    GlideUtil.intoDefault(mContext,item.getVodPic(),iv);
                                }
                                helper.setOnClickListener(R.id.ll_tv_movie, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (item.getCaseInfoList() != null && item.getCaseInfoList().size() > 0){
                                            Bundle bundle=new Bundle();
                                            bundle.putString("SubjectId",""+item.getSubjectId());
                                            bundle.putString("title",item.getVodTitle());
                                            startActivitys(mContext, TvPlayActivity.class,bundle);
                                        }else {
                                            FToast.show(mContext,"暂无视频");
                                        }
                                    }
                                });

                            }
                        };
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
                        recyclerView.setAdapter(vodAdapter);
                        helper.setVisible(R.id.ll_more,View.VISIBLE);
                        break;
                    // Type "5" is a three-column grid of music. A tap opens MusicListActivity with
                    // only the subject id, again only when the case info list is non-empty.
                    case "5":
                        //音乐
                        vodAdapter=new BaseQuickAdapter<MediaBean.ListBean.VodDataBean, BaseViewHolder>(R.layout.item_music,item.getVodData()) {
                            @Override
                            protected void convert(BaseViewHolder helper, MediaBean.ListBean.VodDataBean item) {
                                helper.setText(R.id.tv_title,item.getVodTitle());
                                ImageView iv=helper.getView(R.id.iv_music);
                                if (!TextUtils.isEmpty(item.getVodPic())){
                                    GlideUtil.intoDefault(mContext,item.getVodPic(),iv);
                                }
                                helper.setOnClickListener(R.id.ll_tv_music, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (item.getCaseInfoList() != null && item.getCaseInfoList().size() > 0){
                                            Bundle bundle=new Bundle();
                                            bundle.putString("SubjectId",""+item.getSubjectId());
                                            startActivitys(mContext, MusicListActivity.class,bundle);
                                        }else {
                                            FToast.show(mContext,"暂无音乐");
                                        }
                                    }
                                });

                            }
                        };
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
                        recyclerView.setAdapter(vodAdapter);
                        helper.setVisible(R.id.ll_more,View.VISIBLE);
                        break;
                    // Type "6" is a single-column list of magazines opened in Html5Activity. The
                    // id goes in as a string, and a fixed type of "2" is added.
                    case "6":
                        //电子杂志
                        paperAdapter=new BaseQuickAdapter<MediaBean.ListBean.PaperDataBean, BaseViewHolder>(R.layout.item_tv,item.getPaperData()) {
                            @Override
                            protected void convert(BaseViewHolder helper, MediaBean.ListBean.PaperDataBean item) {
                                helper.setText(R.id.tv_title,item.getName());
                                ImageView iv=helper.getView(R.id.iv_media);
                                if (!TextUtils.isEmpty(item.getCover())){
                                    GlideUtil.intoDefault(mContext,item.getCover(),iv);
                                }
                                helper.setOnClickListener(R.id.ll_tv_live, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle=new Bundle();
                                        bundle.putString("url",item.getVideo());
                                        bundle.putString("title",item.getName());
                                        bundle.putString("imgUrl",item.getCover());
                                        bundle.putString("id",item.getId());
                                        bundle.putString("type","2");
                                        startActivitys(mContext, Html5Activity.class,bundle);
                                    }
                                });

                            }
                        };
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerView.setAdapter(paperAdapter);
                        helper.setVisible(R.id.ll_more,View.VISIBLE);
                        break;
                    // Type "7" is a single-column news list that reuses the video row layout. A
                    // tap hands the whole news item to UserUtil.startNew.
                    case "7":
                        //新闻
                        newsAdapter=new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_tv_play,item.getNewsData()) {
                            @Override
                            protected void convert(BaseViewHolder helper, NewBean item) {
                                helper.setText(R.id.tv_title,item.getTitle());
                                ImageView iv=helper.getView(R.id.iv_play);
                                if (!TextUtils.isEmpty(item.getSmallImage())){
                                    GlideUtil.intoDefault(mContext,item.getSmallImage(),iv);
                                }
                                helper.setOnClickListener(R.id.ll_tv_paly, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UserUtil.startNew(mContext,item);
                                    }
                                });

                            }
                        };
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerView.setAdapter(newsAdapter);
                        helper.setVisible(R.id.ll_more,View.VISIBLE);
                        break;
                    // Type "8" is a two-column grid of books showing only the cover, with no
                    // title. A tap opens PDFBookActivity with the PDF URL.
                    case "8":
                        //图书
                        bookAdapter=new BaseQuickAdapter<MediaBean.ListBean.BookDataBean, BaseViewHolder>(R.layout.item_book,item.getBookData()) {
                            @Override
                            protected void convert(BaseViewHolder helper, MediaBean.ListBean.BookDataBean item) {
                                ImageView iv=helper.getView(R.id.iv_media);
                                if (!TextUtils.isEmpty(item.getVodPic())){
                                    GlideUtil.intoDefault(mContext,item.getVodPic(),iv);
                                }
                                helper.setOnClickListener(R.id.ll_tv_live, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle=new Bundle();
                                        bundle.putString("PdfUrl",item.getPdfurl());
                                        startActivitys(mContext, PDFBookActivity.class,bundle);
                                    }
                                });

                            }
                        };
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
                        recyclerView.setAdapter(bookAdapter);
                        helper.setVisible(R.id.ll_more,View.VISIBLE);
                        break;
                    default:
                        break;
                }
                // The "more" button always gets a listener, and each case above sets its
                // visibility, as rows are recycled. Case "2" makes it INVISIBLE, so it keeps its
                // space but is not shown.
                helper.setOnClickListener(R.id.ll_more, new View.OnClickListener() {
                    // The target is chosen by typeId again at tap time. Every screen gets the
                    // section name and typeId, and an unknown typeId opens nothing.
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        bundle.putString("name",item.getName());
                        bundle.putString("typeId",item.getTypeId());
                        switch (item.getTypeId()){
                            // Both live types share the channel listing, though the button is
                            // hidden for type "2".
                            case "1":
                            case "2":
                                //直播
                                startActivitys(mContext, ChannelMoreActivity.class,bundle);
                                break;
                            case "6":
                                //杂志
                                startActivitys(mContext, PaperListActivity.class,bundle);
                                break;
                            // News needs at least one item: the first item's node id becomes
                            // infoId. With no news items the tap does nothing, and the name put
                            // again is the same value already in the bundle.
                            case "7":
                                //新闻
                                if (item.getNewsData() != null && item.getNewsData().size() > 0){
                                    bundle.putString("infoId",""+item.getNewsData().get(0).getNodeId());
                                    bundle.putString("name",item.getName());
                                    bundle.putString("type","business");
                                    startActivitys(mContext, VillageNewsActivity.class,bundle);
                                }
                                break;
                            // All on-demand and book types share MoreMediaActivity, which receives
                            // only name and typeId.
                            case "3":
                            case "4":
                            case "5":
                            case "8":
                                startActivitys(mContext, MoreMediaActivity.class,bundle);
                                break;
                            default:
                                break;

                        }
                    }
                });

            }
        };
        // Kept in a final local so the scroll listener can ask it for the first visible position.
        final FastScrollLayoutManager linearLayoutManager = new FastScrollLayoutManager(mContext, 0.05f);
        binding.rvMedia.setLayoutManager(linearLayoutManager);
        binding.rvMedia.setAdapter(adapter);

        binding.srlMedia.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        // Pull-to-refresh sets pageNoNum back to 1 and requests the whole home list again.
        // getData's callback stops the spinner on success, on a non-success code and on failure.
        binding.srlMedia.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum=1;
                getData();
            }
        });


        binding.rvMedia.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reads the first visible row and its view on every scroll callback, to recompute
                // how far the list has moved.
                int firstPos = linearLayoutManager.findFirstVisibleItemPosition();

                View firstView = linearLayoutManager.findViewByPosition(firstPos);
                // no visible item, e.g. after the list was refreshed to empty
                if (firstView == null){
                    return;
                }

                int top = firstView.getTop();

                // Estimates the scrolled distance by taking every earlier row to be as tall as the
                // first visible one. For example, firstPos 2, height 300 and top -50 give 2 * 300
                // + 50 = 650. At the very top, with position 0 and top 0, the result is 0.
                int pastHeight = firstPos * firstView.getHeight() - top;
                // Exactly zero hides the button. Any other value shows it, including a negative
                // one when the first row sits below the list's top edge.
                if (pastHeight == 0){
                    binding.ivTop.setVisibility(View.GONE);
                }else {
                    binding.ivTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Only writes a debug log; the section data is requested from onCreateView and on
     * pull-to-refresh instead.
     */
    @Override
    protected void lazyLoadData() {
        FLog.d("lazyLoadData===========");
    }

    /**
     * Sends a GET to the media home endpoint with an empty parameter map; the response arrives
     * parsed as a MediaBean in the callback below.
     */
    private void getData(){
        Map<String,Object> map=new HashMap<>();
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.MEDIA_HOME, map);
        finalOkGo.request(okBase, new Callback<MediaBean>() {
            @Override
            public void onSuccess(MediaBean bean) {
                // A code of 1 counts as success: the response list replaces both the field and the
                // adapter's data, so every section is redrawn. Any other code shows the server
                // message and leaves the current sections on screen.
                if (bean.getCode()==1){
                    list=bean.getList();
                    adapter.setNewData(list);
                }else {
                    FToast.show(mContext,bean.getMsg());
                }
                // Reached for both outcomes, so the spinner stops whether or not the data changed.
                binding.srlMedia.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                // The base callback's handling runs first, then the spinner is stopped so a failed
                // refresh does not leave it spinning.
                super.onFailed(info);
                binding.srlMedia.setRefreshing(false);
            }
        },true);
    }

}
