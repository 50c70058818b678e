/*
 * Declares the abstract binding for the home_top_incold layout, which holds final references to 32
 * views. It also offers static factories that either inflate that layout or attach to a view tree
 * that is already inflated. Overloads without a component fill in DataBindingUtil's default
 * component and then delegate, so every path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.home_top_incold. A subclass looks the views up and hands them
 * to the protected constructor. The constructor stores them once, and they never change
 * afterwards.
 */
package com.seltano.fsxr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.superluo.textbannerlibrary.TextBannerView;
import com.seltano.fsxr.R;
import com.seltano.fsxr.view.AutoPollRecyclerView;
import com.seltano.fsxr.view.paging.MyPageIndicator;
import com.seltano.fsxr.view.paging.PageGridView;

public abstract class HomeTopIncoldBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHd;
    @NonNull
    public final ImageView ivLive;
    @NonNull
    public final LinearLayout llCenter;
    @NonNull
    public final LinearLayout llGg;
    @NonNull
    public final LinearLayout llHd;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llLive;
    @NonNull
    public final LinearLayout llMoreZt;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final MyPageIndicator pageindicator;
    @NonNull
    public final PageGridView pagingGridView2;
    @NonNull
    public final RelativeLayout rlHome;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RecyclerView rvHomeNews;
    @NonNull
    public final RecyclerView rvLivePeople;
    @NonNull
    public final AutoPollRecyclerView rvShopping;
    @NonNull
    public final RecyclerView rvZt;
    @NonNull
    public final TextBannerView tvBanner;
    @NonNull
    public final TextView tvHdDate;
    @NonNull
    public final TextView tvHdSoure;
    @NonNull
    public final TextView tvHdTitle;
    @NonNull
    public final TextView tvLive;
    @NonNull
    public final TextView tvLiveName;
    @NonNull
    public final TextView tvMoreHot;
    @NonNull
    public final TextView tvMoreHuodong;
    @NonNull
    public final TextView tvMoreLive;
    @NonNull
    public final TextView tvMoreNew;
    @NonNull
    public final TextView tvMoreTechan;
    @NonNull
    public final TextView tvNew;
    @NonNull
    public final RollPagerView vpHd;
    @NonNull
    public final RollPagerView vpHome;
    @NonNull
    public final RollPagerView vpZt;
    /**
     * Passes the component, root view and count of observed local fields up to ViewDataBinding,
     * then stores each view. The parameter order must match the order the subclass uses when it
     * passes its casts.
     */
    protected HomeTopIncoldBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHd
        , ImageView ivLive
        , LinearLayout llCenter
        , LinearLayout llGg
        , LinearLayout llHd
        , LinearLayout llLeft
        , LinearLayout llLive
        , LinearLayout llMoreZt
        , LinearLayout llRight
        , MyPageIndicator pageindicator
        , PageGridView pagingGridView2
        , RelativeLayout rlHome
        , RelativeLayout rlTop
        , RecyclerView rvHomeNews
        , RecyclerView rvLivePeople
        , AutoPollRecyclerView rvShopping
        , RecyclerView rvZt
        , TextBannerView tvBanner
        , TextView tvHdDate
        , TextView tvHdSoure
        , TextView tvHdTitle
        , TextView tvLive
        , TextView tvLiveName
        , TextView tvMoreHot
        , TextView tvMoreHuodong
        , TextView tvMoreLive
        , TextView tvMoreNew
        , TextView tvMoreTechan
        , TextView tvNew
        , RollPagerView vpHd
        , RollPagerView vpHome
        , RollPagerView vpZt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHd = ivHd;
        this.ivLive = ivLive;
        this.llCenter = llCenter;
        this.llGg = llGg;
        this.llHd = llHd;
        this.llLeft = llLeft;
        this.llLive = llLive;
        this.llMoreZt = llMoreZt;
        this.llRight = llRight;
        this.pageindicator = pageindicator;
        this.pagingGridView2 = pagingGridView2;
        this.rlHome = rlHome;
        this.rlTop = rlTop;
        this.rvHomeNews = rvHomeNews;
        this.rvLivePeople = rvLivePeople;
        this.rvShopping = rvShopping;
        this.rvZt = rvZt;
        this.tvBanner = tvBanner;
        this.tvHdDate = tvHdDate;
        this.tvHdSoure = tvHdSoure;
        this.tvHdTitle = tvHdTitle;
        this.tvLive = tvLive;
        this.tvLiveName = tvLiveName;
        this.tvMoreHot = tvMoreHot;
        this.tvMoreHuodong = tvMoreHuodong;
        this.tvMoreLive = tvMoreLive;
        this.tvMoreNew = tvMoreNew;
        this.tvMoreTechan = tvMoreTechan;
        this.tvNew = tvNew;
        this.vpHd = vpHd;
        this.vpHome = vpHome;
        this.vpZt = vpZt;
    }
    @NonNull
    public static HomeTopIncoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTopIncoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<HomeTopIncoldBinding>inflate(inflater, R.layout.home_top_incold, root, attachToRoot, component);
    }
    @NonNull
    public static HomeTopIncoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTopIncoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passing null and false leaves the tree detached. The top view's layout_ attributes get
        // no parent to resolve against until it is added somewhere.
        return DataBindingUtil.<HomeTopIncoldBinding>inflate(inflater, R.layout.home_top_incold, null, false, component);
    }
    /**
     * Attaches to views already inflated from home_top_incold instead of inflating new ones, using
     * the default component.
     */
    public static HomeTopIncoldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the view came from R.layout.home_top_incold, because the layout id
     * given here selects which binding class is created.
     */
    public static HomeTopIncoldBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (HomeTopIncoldBinding)bind(component, view, R.layout.home_top_incold);
    }
}
