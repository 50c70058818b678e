/*
 * Builds a home screen whose main scrolling list is a paged feed, topped by one inflated header
 * view. The header holds a top image carousel, a paged category icon grid, scrolling notice
 * titles, topic and activity carousels, a news list, a live entry, a horizontal auto-scrolling
 * shopping strip and a topic list. onCreateView looks up the header's views, builds adapters over
 * the field lists, wires clicks and carousels, then calls getALLData. getALLData fetches the home
 * index; on success it refills every header list and then calls getData for the first feed page,
 * and later pages load as the user scrolls. Pull-to-refresh resets the page number to 1 and
 * repeats the whole chain, and whichever request ends the chain stops the refresh spinner.
 */
package com.seltano.fsxr.fragment.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.jude.rollviewpager.hintview.TextHintView;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.seltano.fsxr.R;
import com.seltano.fsxr.activity.CloumNewsActivity;
import com.seltano.fsxr.activity.HotPeopleListActivity;
import com.seltano.fsxr.activity.Html5Activity;
import com.seltano.fsxr.activity.MoreLiveActivity;
import com.seltano.fsxr.activity.MyActivity;
import com.seltano.fsxr.activity.NewsActivity;
import com.seltano.fsxr.activity.NewsColumActivity;
import com.seltano.fsxr.activity.SearchActivity;
import com.seltano.fsxr.activity.ShoppingMallActivity;
import com.seltano.fsxr.activity.SpecialActivity;
import com.seltano.fsxr.activity.VillageNewsActivity;
import com.seltano.fsxr.activity.WonderfulCityActivity;
import com.seltano.fsxr.activity.ZtDetailActivity;
import com.seltano.fsxr.activity.ZtDetailTwoActivity;
import com.seltano.fsxr.adapter.AutoPollAdapter;
import com.seltano.fsxr.adapter.HomeHDAdapter;
import com.seltano.fsxr.adapter.HomeTopAdapter;
import com.seltano.fsxr.adapter.HomeZTAdapter;
import com.seltano.fsxr.adapter.PagingAdapter;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.bean.IndexBean;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.bean.SpecialBean;
import com.seltano.fsxr.databinding.FragmentHomeBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FLog;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.UserUtil;
import com.seltano.fsxr.view.AutoPollRecyclerView;
import com.seltano.fsxr.view.FastScrollLayoutManager;
import com.seltano.fsxr.view.paging.MyPageIndicator;
import com.seltano.fsxr.view.paging.PageGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The list fields below are the backing data of the adapters built in initAdapter and
 * initTopBanner, so they are cleared and refilled in place on reload rather than replaced, except
 * listZB, listHD and listtype, which are reassigned.
 */
public class HomeFragment extends BaseFragment {

    private FragmentHomeBinding binding;

    private HomeTopAdapter top_adapter;
    private HomeHDAdapter hd_adapter;
    private HomeZTAdapter zt_adapter;

    private BaseQuickAdapter<NewBean, BaseViewHolder> newsAdapter;
    private BaseQuickAdapter<NewBean, BaseViewHolder> subscribeAdapter;
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> typeAdapter;

    private AutoPollAdapter shopAdapter;
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> ZTAdapter;
    private PagingAdapter pagingAdapter;

    private ImageView ivLive;
    private ImageView ivHd;

    private TextView tvLiveName;
    private TextView tvHdTitle;
    private TextView tvHdSoure;
    private TextView tv_hd_date;
    private TextBannerView tvBanner;

    private List<NewBean> listtop = new ArrayList<NewBean>();  //滚动图
    private List<ColumnBean.ColumnData> listtype = new ArrayList<>(); //分类
    private List<NewBean> listNotice = new ArrayList<NewBean>(); //公告
    private List<NewBean> listnews = new ArrayList<NewBean>(); //今日热点
    private List<NewBean> listZB = new ArrayList<NewBean>(); // 直播
    private List<NewBean> listHD = new ArrayList<NewBean>(); //活动
    private List<NewBean> listshopping = new ArrayList<NewBean>(); //购物
    private List<SpecialBean.SpecialData> listzt = new ArrayList<SpecialBean.SpecialData>(); //专题
    private List<ColumnBean.ColumnData> listztxdd = new ArrayList<>();
    private List<NewBean> subscribeNews = new ArrayList<NewBean>(); //订阅

    private RollPagerView vpHome;
    private RollPagerView vpHD;
    private RollPagerView vpZt;

    private LinearLayout llLeft;
    private LinearLayout llCenter;
    private LinearLayout llRight;
    private LinearLayout llMoreZt;
    private LinearLayout llLive;
    private LinearLayout llHd;
    private LinearLayout ll_gonggao;
    private TextView tvMoreHuodong;
    private TextView tvMoreHot;
    private TextView tvMoreLive;
    private TextView tvMoreTechan;
    private TextView tvMoreNew;
    private RecyclerView rvHomeNews;
    private RecyclerView rvLivePeople;
    private RecyclerView rv_zt;

    private MyPageIndicator pageindicator;

    private PageGridView pagingGridView2;

    /**
     * Page of the feed to request next; 1 means a fresh load that replaces the feed instead of
     * appending to it.
     */
    private int pageNoNum = 1;

    private AutoPollRecyclerView rvShopping;


    /**
     * Header view inflated apart from the fragment layout; most widgets below are looked up in it,
     * and it joins the feed as a header on the first successful load.
     */
    private View home_top_incold;

    /**
     * True until the first successful index load has attached the header and set up the icon grid,
     * so later refreshes do not add the header a second time.
     */
    private boolean isBanner = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view itself to the
        // framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        isBanner = true;
        // Inflated with no parent, so the header stays detached until getALLData adds it to the
        // feed adapter; its views can still be looked up and filled before then.
        home_top_incold = LayoutInflater.from(mContext).inflate(R.layout.home_top_incold, null);
        // Order matters: every later step uses views found here, and getALLData needs the adapters
        // from initAdapter and initTopBanner, since its first lines notify top_adapter and its
        // callback fills the other adapters.
        initView();
        initAdapter();
        initClick();
        initTopBanner();
        getALLData();
        return binding.getRoot();
    }

    private void initView() {
        // All lookups here go through the detached header, not the binding, because these widgets
        // live in the header layout.
        vpHome = home_top_incold.findViewById(R.id.vp_home);
        vpHD = home_top_incold.findViewById(R.id.vp_hd);
        vpZt = home_top_incold.findViewById(R.id.vp_zt);
        pagingGridView2 = home_top_incold.findViewById(R.id.pagingGridView2);
        pageindicator = home_top_incold.findViewById(R.id.pageindicator);
        rvHomeNews = home_top_incold.findViewById(R.id.rv_home_news);
        rvShopping = home_top_incold.findViewById(R.id.rv_shopping);
        rvLivePeople = home_top_incold.findViewById(R.id.rv_live_people);
        llLeft = home_top_incold.findViewById(R.id.ll_left);
        llCenter = home_top_incold.findViewById(R.id.ll_center);
        llRight = home_top_incold.findViewById(R.id.ll_right);
        llMoreZt = home_top_incold.findViewById(R.id.ll_more_zt);
        tvMoreHuodong = home_top_incold.findViewById(R.id.tv_more_huodong);
        tvMoreHot = home_top_incold.findViewById(R.id.tv_more_hot);
        tvMoreLive = home_top_incold.findViewById(R.id.tv_more_live);
        tvMoreTechan = home_top_incold.findViewById(R.id.tv_more_techan);
        llLive = home_top_incold.findViewById(R.id.ll_live);
        tvMoreNew = home_top_incold.findViewById(R.id.tv_more_new);
        llHd = home_top_incold.findViewById(R.id.ll_hd);
        ll_gonggao = home_top_incold.findViewById(R.id.ll_gg);
        tvBanner = home_top_incold.findViewById(R.id.tv_banner);
        ivLive = home_top_incold.findViewById(R.id.iv_live);
        tvLiveName = home_top_incold.findViewById(R.id.tv_live_name);
        ivHd = home_top_incold.findViewById(R.id.iv_hd);
        tvHdTitle = home_top_incold.findViewById(R.id.tv_hd_title);
        tvHdSoure = home_top_incold.findViewById(R.id.tv_hd_soure);
        tv_hd_date = home_top_incold.findViewById(R.id.tv_hd_date);
        rv_zt = home_top_incold.findViewById(R.id.rv_zt);

        // The back-to-top button scrolls the feed smoothly to its first position, which is the
        // header, and hides itself at once instead of waiting for the scroll listener.
        binding.ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.rvSubscribeNews.smoothScrollToPosition(0);
                binding.ivTop.setVisibility(View.GONE);
            }
        });

    }

    private void initTopBanner() {

        // Unlike the other two carousels, this adapter is not set on vpHome here; getALLData sets
        // it once banner data has arrived.
        top_adapter = new HomeTopAdapter(vpHome, mContext, listtop);
        // Indicator dots use the theme color for the current page and silver for the others.
        vpHome.setHintView(new ColorPointHintView(mContext, getResources().getColor(R.color.theme_color), getResources().getColor(R.color.silver)));

        // Both carousels start over lists that are still empty; getALLData fills those lists and
        // passes them to update before notifying.
        hd_adapter = new HomeHDAdapter(vpHD, mContext, listHD);
        vpHD.setHintView(new TextHintView(mContext));
        vpHD.setAdapter(hd_adapter);
        hd_adapter.setOnItemClickListerner(new HomeHDAdapter.ItemClickListener() {
            @Override
            public void onClick(NewBean bean) {
                UserUtil.startNew(mContext, bean);
            }
        });

        zt_adapter = new HomeZTAdapter(vpZt, mContext, listzt);
        vpZt.setHintView(new TextHintView(mContext));
        vpZt.setAdapter(zt_adapter);
        zt_adapter.setOnItemClickListerner(new HomeZTAdapter.ItemClickListener() {
            @Override
            public void onClick(SpecialBean.SpecialData data) {
                // Topic id 66 opens ZtDetailTwoActivity with the title and number it reads. Every other
                // topic opens ZtDetailActivity, which also gets the title and category name.
                if (data.getId() == 66) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", data.getTitle());
                    bundle.putString("number", data.getId() + "");
                    startActivitys(mContext, ZtDetailTwoActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", data.getTitle());
                    bundle.putString("titleContent", data.getCategoryName());
                    bundle.putString("infoId", data.getId() + "");
                    bundle.putString("img", data.getSmallImage());
                    startActivitys(mContext, ZtDetailActivity.class, bundle);
                }
            }
        });
    }

    /**
     * 分类
     */
    private void getColumn() {
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("parentColumnId", "587");

        OkBase mBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.indexNodeList, parm);
        finalOkGo.request(mBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                // Code 1 is treated as success here and in every other callback in this fragment;
                // any other code only shows the server message.
                if (bean.getCode() == 1) {
                    FLog.e("parentColumnId" + bean.getMsg());
                    // The field is replaced by the response list, and a new PagingAdapter is built
                    // over it rather than notifying the old one.
                    listtype = bean.getList();
                    pagingAdapter = new PagingAdapter(mContext, listtype);
                    pagingGridView2.setAdapter(pagingAdapter);
                    pagingGridView2.setOnItemClickListener(pagingAdapter);
                    pagingGridView2.setPageIndicator(pageindicator);
                    // Marks the first page as selected so the indicator matches the grid's
                    // starting page.
                    pageindicator.onPageSelected(0);
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }

    private void initAdapter() {
        // Renders each row of the news list in the header; rows are bound to listnews, which
        // getALLData refills.
        newsAdapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_home_news, listnews) {
            @Override
            protected void convert(BaseViewHolder holder, NewBean item) {

                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_source, item.getSource());
                // A p1 value of 1 shows the tv_zd marker on the row.
                if (item.getP1() == 1) {
                    holder.setVisible(R.id.tv_zd, View.VISIBLE);
                }
                // Keeps the first ten characters of the publish date string; the string must be at
                // least ten characters long, or substring throws.
                holder.setText(R.id.tv_time, item.getPublishDate().substring(0, 10));

                ImageView view = holder.getView(R.id.iv_img);
                // The image block appears only when a small image URL is present; otherwise the
                // whole block is removed from layout.
                if (!TextUtils.isEmpty(item.getSmallImage())) {
                    GlideUtil.intoDefault(mContext, item.getSmallImage(), view, item.getId() + "");
                    holder.setVisible(R.id.rl_img, View.VISIBLE);
                } else {
                    holder.setVisible(R.id.rl_img, View.GONE);
                }
                // The video icon is decided by UserUtil from p0 passed as a string.
                UserUtil.isVideo(item.getP0() + "", holder.getView(R.id.iv_video));
                // The image-count badge appears only when p0 is 4 and at least one image exists;
                // with three images it reads "3图".
                if (item.getImages() != null && item.getImages().size() > 0 && item.getP0() == 4) {
                    holder.setVisible(R.id.ll_img_list, View.VISIBLE);
                    holder.setText(R.id.tv_img_num, item.getImages().size() + "图");
                } else {
                    holder.setVisible(R.id.ll_img_list, View.GONE);
                }

                holder.setOnClickListener(R.id.ll_home, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserUtil.startNew(mContext, item);
                    }
                });
            }
        };
        rvHomeNews.setLayoutManager(new LinearLayoutManager(mContext));
        rvHomeNews.setAdapter(newsAdapter);

        // The shopping strip scrolls sideways; its adapter reads listshopping, which getALLData
        // fills before starting the auto-poll.
        shopAdapter = new AutoPollAdapter(mContext, listshopping);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvShopping.setLayoutManager(manager);
        rvShopping.setAdapter(shopAdapter);

        //订阅
        subscribeAdapter = UserUtil.baseNewAdapter(subscribeAdapter, subscribeNews);
        // Kept final so the scroll listener below can read visible positions from this same layout
        // manager.
        final FastScrollLayoutManager layoutManager = new FastScrollLayoutManager(mContext, 0.05f);
        binding.rvSubscribeNews.setLayoutManager(layoutManager);
        binding.rvSubscribeNews.setAdapter(subscribeAdapter);
        binding.srlHome.setColorSchemeColors(getResources().getColor(R.color.theme_color));

        // Resetting the page to 1 before reloading makes getData clear the feed instead of
        // appending the fresh first page to the old items.
        binding.srlHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getALLData();
            }
        });
        // The spinner shows during the first load too, since getALLData is called right after
        // setup; the request callbacks stop it.
        binding.srlHome.setRefreshing(true);
        subscribeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is advanced before the request, so getData asks for the next
                // page; a failed page moves it back, so the next request asks for it again.
                pageNoNum++;
                getData();
            }
        });

        // 回到顶部按钮：滚下后显示，回到顶部时隐藏
        binding.rvSubscribeNews.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstPos = layoutManager.findFirstVisibleItemPosition();
                View firstVisibleView = layoutManager.findViewByPosition(firstPos);
                // Estimates scrolled distance as the first visible position times that row's
                // height, minus its top offset. For example, position 0 with top -30 gives 30, so
                // the button shows; position 0 with top 0 gives 0, so it hides.
                int pastHeight = firstPos * firstVisibleView.getHeight() - firstVisibleView.getTop();
                if (pastHeight == 0) {
                    binding.ivTop.setVisibility(View.GONE);
                } else {
                    binding.ivTop.setVisibility(View.VISIBLE);
                }
            }
        });


        // Renders the topic list in the header; each row shows an image and opens a screen chosen
        // by the column id.
        ZTAdapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_home_zt_list, listztxdd) {
            @Override
            protected void convert(BaseViewHolder holder, ColumnBean.ColumnData item) {
                ImageView view = holder.getView(R.id.iv_zt);
                // The id is already a string here and is passed as the image tag, unlike the news
                // rows, which convert a numeric id.
                GlideUtil.intoDefault(mContext, item.getUrl(), view, item.getId());
                holder.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ids are compared as strings: "1230" and "1304" both open
                        // NewsColumActivity, differing only in the isTop flag (false and true),
                        // while every other id opens CloumNewsActivity with the item's number.
                        if (item.getId().equals("1230")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", item.getName());
                            bundle.putString("code", item.getId());
                            bundle.putBoolean("isTop", false);
                            startActivitys(mContext, NewsColumActivity.class, bundle);
                        } else if (item.getId().equals("1304")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", item.getName());
                            bundle.putString("code", item.getId());
                            bundle.putBoolean("isTop", true);
                            startActivitys(mContext, NewsColumActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", item.getName());
                            bundle.putString("code", item.getId());
                            bundle.putString("number", item.getNumber());
                            startActivitys(mContext, CloumNewsActivity.class, bundle);
                        }

                    }
                });
            }
        };
        rv_zt.setLayoutManager(new LinearLayoutManager(mContext));
        rv_zt.setAdapter(ZTAdapter);
    }

    /**
     * Loads one page of ten feed items for the current pageNoNum and either replaces the feed
     * (page 1) or appends to it.
     */
    private void getData() {
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("pageNoNum", pageNoNum);
        parm.put("pageSizeNum", 10);
        OkBase mBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.listwaterfall, parm);
        finalOkGo.request(mBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                if (data.getCode() == 1) {
                    // Page 1 means a refresh or the first load, so old feed items are dropped
                    // before the new page is added.
                    if (pageNoNum == 1) {
                        subscribeNews.clear();
                    }
                    subscribeNews.addAll(data.getList());
                    // The adapter is handed the same list object it already holds, after it has
                    // been changed in place.
                    subscribeAdapter.setNewData(subscribeNews);
                    // Loading stops once the gathered count equals the server total. With a total
                    // of 25, pages of 10, 10 and 5 bring the count to 10, 20 and then 25, and the
                    // third page ends loading.
                    if (subscribeNews.size() == data.getPage().getTotal()) {
                        subscribeAdapter.loadMoreEnd();
                    } else {
                        subscribeAdapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                    // Only a failed later page is rolled back and reported to the load-more
                    // footer; a failed first page leaves pageNoNum at 1.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        subscribeAdapter.loadMoreFail();
                    }
                }
                // Stops the spinner on both the success and the error-code paths, since this
                // request ends the refresh chain.
                binding.srlHome.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                // Same rollback as for an error code, so the next load-more request asks for the
                // same page again.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    subscribeAdapter.loadMoreFail();
                }
                binding.srlHome.setRefreshing(false);
            }
        }, false);
    }

    /**
     * Wires the header's entries and "more" links to their screens; the three top blocks and the
     * "more" links open their activities with no extras.
     */
    private void initClick() {
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivitys(mContext, MyActivity.class, null);
            }
        });

        llCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivitys(mContext, SearchActivity.class, null);
            }
        });

        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivitys(mContext, NewsActivity.class, null);
            }
        });

        llMoreZt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivitys(mContext, SpecialActivity.class, null);
            }
        });

        tvMoreHuodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivitys(mContext, WonderfulCityActivity.class, null);
            }
        });

        tvMoreHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivitys(mContext, HotPeopleListActivity.class, null);
            }
        });

        tvMoreLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivitys(mContext, MoreLiveActivity.class, null);
            }
        });

        tvMoreTechan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivitys(mContext, ShoppingMallActivity.class, null);
            }
        });
        llLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens only the first live item, as a web page with type "1"; the tap does
                // nothing while the live list is empty.
                if (listZB.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", listZB.get(0).getWebUrl());
                    bundle.putString("title", listZB.get(0).getTitle());
                    bundle.putString("imgUrl", listZB.get(0).getSmallImage());
                    bundle.putString("id", listZB.get(0).getId() + "");
                    bundle.putString("type", "1");
                    startActivitys(mContext, Html5Activity.class, bundle);
                }
            }
        });

        tvMoreNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the village news screen with fixed name and infoId "211".
                Bundle bundle = new Bundle();
                bundle.putString("name", "新闻资讯");
                bundle.putString("infoId", "211");
                startActivitys(mContext, VillageNewsActivity.class, bundle);
            }
        });

        llHd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens only the first item of the activity list, and nothing while it is empty.
                if (listHD.size() > 0) {
                    UserUtil.startNew(mContext, listHD.get(0));
                }

            }
        });

        ll_gonggao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same village news screen as the news link, but with infoId "597".
                Bundle bundle = new Bundle();
                bundle.putString("name", "公告");
                bundle.putString("infoId", "597");
                startActivitys(mContext, VillageNewsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the call if the view has not been looked up yet; the animation
        // restarts each time the fragment resumes.
        if (tvBanner != null)
            tvBanner.startViewAnimator();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping in onStop pairs with the restart in onResume, so the notice titles do not
        // scroll while the screen is not visible.
        if (tvBanner != null)
            tvBanner.stopViewAnimator();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Show and hide inside a fragment container do not pass through onResume or onStop, so the
        // animation is toggled here as well.
        if (tvBanner == null)
            return;

        FLog.d("homr====" + hidden);
        if (hidden) {
            //暂停动画
            tvBanner.stopViewAnimator();
        } else {
            tvBanner.startViewAnimator();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void lazyLoadData() {

    }


    /**
     * The titles list runs parallel to notices, so a clicked banner position indexes the same
     * item. The argument is the listNotice field itself, so clicks read its current contents.
     */
    private void initTopTextBanner(final List<NewBean> notices) {
        // Each title is placed at the same index as its notice, so the banner shows the titles in
        // the order the server sent them.
        final List<String> titles = new ArrayList<String>();
        for (int i = 0; i < notices.size(); i++) {
            titles.add(notices.get(i).getTitle());
        }
        tvBanner.setDatas(titles);
        // The click listener is only set when there is at least one notice; otherwise the banner
        // just receives an empty title list.
        if (notices.size() > 0) {
            tvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
                @Override
                public void onItemClick(String title, int position) {

                    UserUtil.startNew(mContext, notices.get(position));
                }
            });

        }
    }


    /**
     * Reloads every header block, then the first page of the feed. The top banner is cleared and
     * notified at once so it drops stale items before the reply arrives; the other lists are
     * cleared in place only when the reply has come, so a failed reload keeps what they show.
     */
    private void getALLData() {
        // The top banner list is cleared and notified before the request, so the carousel empties
        // during the reload.
        listtop.clear();
        top_adapter.notifyDataSetChanged();
        HashMap<String, Object> parm = new HashMap<>();
        OkBase mBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.INDEX_HOME, parm);
        finalOkGo.request(mBase, new Callback<IndexBean>() {
            @Override
            public void onSuccess(IndexBean bean) {
                if (bean.getCode() == 1) {
                    // The other lists are cleared only after a successful reply, so an error code
                    // or a failed request leaves their old contents on screen.
                    listNotice.clear();
                    listztxdd.clear();
                    listnews.clear();
                    listZB.clear();
                    listshopping.clear();
                    listzt.clear();
                    listHD.clear();
                    listtop.addAll(bean.getData().getBannerList());
                    // The adapter and its click listener are set again on every successful load;
                    // the listener opens the tapped banner item through UserUtil.
                    vpHome.setAdapter(top_adapter);
                    top_adapter.setOnItemClickListerner(new HomeTopAdapter.ItemClickListener() {
                        @Override
                        public void onClick(NewBean bean) {
                            UserUtil.startNew(mContext, bean);
                        }
                    });
                    top_adapter.notifyDataSetChanged();

                    // 头部视图与分类图标只在首次加载时设置
                    if (isBanner) {
                        // Adding the header more than once would repeat it at the top of the feed,
                        // which is why isBanner guards this block.
                        subscribeAdapter.addHeaderView(home_top_incold);

                        // On later refreshes the icon grid keeps the icons from the first load,
                        // because this block runs only while isBanner is true.
                        listtype = bean.getData().getIconList();
                        pagingAdapter = new PagingAdapter(mContext, listtype);
                        pagingGridView2.setAdapter(pagingAdapter);
                        pagingGridView2.setOnItemClickListener(pagingAdapter);
                        pagingGridView2.setPageIndicator(pageindicator);
                        isBanner = false;
                    }


                    listNotice.addAll(bean.getData().getNoticeList());
                    // Rebuilds the title list from listNotice and passes the field itself, so
                    // later clicks read whatever listNotice holds at that time.
                    initTopTextBanner(listNotice);

                    listztxdd.addAll(bean.getData().getTrabeculateList());
                    ZTAdapter.setNewData(listztxdd);

                    listnews.addAll(bean.getData().getInfoList());
                    newsAdapter.setNewData(listnews);

                    // The field is reassigned to the response list, replacing the list cleared
                    // above; the live tap reads this new list.
                    listZB = bean.getData().getLiveList();
                    // With no live items, the live image and name keep whatever an earlier load
                    // put there.
                    if (listZB.size() > 0) {
                        NewBean liveBean = bean.getData().getLiveList().get(0);
                        GlideUtil.intoDefault(mContext, liveBean.getSmallImage(), ivLive);
                        tvLiveName.setText(liveBean.getTitle());
                    }

                    listshopping.addAll(bean.getData().getEnjoyList());
                    shopAdapter.notifyDataSetChanged();
                    // Auto-polling starts after the strip's data has been refreshed.
                    rvShopping.start();

                    listzt.addAll(bean.getData().getSpecialList());
                    // The carousel is given the refilled list through update before notifying.
                    zt_adapter.update(listzt);
                    zt_adapter.notifyDataSetChanged();

                    // As with listZB, the field now refers to the response list, and the activity
                    // tap reads its first item.
                    listHD = bean.getData().getVideoList();
                    hd_adapter.update(listHD);
                    hd_adapter.notifyDataSetChanged();

                    // The feed is chained after the header so the first page loads only when the
                    // index succeeded; pageNoNum is 1 here, either from the field's start value or
                    // from a refresh.
                    getData();
                } else {
                    FToast.show(mContext, bean.getMsg());
                    // The spinner is stopped here because getData will not run after an error
                    // code.
                    binding.srlHome.setRefreshing(false);
                }
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                // A failed index request also skips the feed request, so the spinner has to be
                // stopped here.
                binding.srlHome.setRefreshing(false);
            }
        }, false);
    }

}
