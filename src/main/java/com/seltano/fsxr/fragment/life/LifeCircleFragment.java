/*
 * Shows a paged, pull-to-refresh feed of life-circle posts and lets the user like them.
 * onCreateView builds the adapters, wires the publish button and then fetches the first page
 * through getData. Swipe-to-refresh resets pageNoNum to 1 and load-more advances it, and getData
 * reads that shared counter to decide whether to replace or append to listLife. Each post row
 * binds either a video cover or a nested three-column image grid, and most taps go to
 * LoginActivity when the stored "is_login" flag is false. setZan sends the toggled like state and,
 * on success, updates the post's like data in place and redraws that row.
 */
package com.seltano.fsxr.fragment.life;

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
import com.seltano.fsxr.activity.CitylifeActivity;
import com.seltano.fsxr.activity.HuoDongActivity;
import com.seltano.fsxr.activity.LifeCircleDetailActivity;
import com.seltano.fsxr.activity.LifeVideoPlayActivity;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.MyPhotoListActivity;
import com.seltano.fsxr.activity.PushCircleActivity;
import com.seltano.fsxr.activity.RegisterVolunteersActivity;
import com.seltano.fsxr.activity.SpeakActivity;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.bean.ImgsBean;
import com.seltano.fsxr.bean.LifeBean;
import com.seltano.fsxr.databinding.FragmentGovernmentBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FLog;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.UserUtil;
import com.seltano.fsxr.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LifeCircleFragment extends BaseFragment {
    private FragmentGovernmentBinding binding;
    /**
     * Backing list shared by lifeAdapter and getData; a first-page response clears it and later
     * pages append to it.
     */
    private List<LifeBean.Lifedata> listLife = new ArrayList<>();
    private BaseQuickAdapter<LifeBean.Lifedata, BaseViewHolder> lifeAdapter;
    private BaseQuickAdapter<ImgsBean, BaseViewHolder> imgAdapter;
    /**
     * 1-based page number that getData sends; refresh, load-more and failed loads all move it.
     */
    private int pageNoNum = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_government,container,false);
        initAdapter();
        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing needs a login, and a logged-in user only reaches PushCircleActivity
                // when UserUtil.isRove returns true; otherwise nothing opens here.
                if (SpUtil.getBoolean("is_login")){
                    if (UserUtil.isRove(mContext,finalOkGo)){
                        startActivitys(mContext,PushCircleActivity.class,null);
                    }
                }else{
                    startActivitys(mContext, LoginActivity.class,null);
                }
            }
        });
        // Requests page 1 as soon as the view exists, since lazyLoadData does nothing.
        getData();
        return binding.getRoot();
    }

    private void initAdapter(){
        lifeAdapter=new BaseQuickAdapter<LifeBean.Lifedata, BaseViewHolder>(R.layout.item_life_circle, listLife) {
            @Override
            protected void convert(BaseViewHolder helper, LifeBean.Lifedata item) {
                //类型0 图片 1 视频
                helper.setVisible(R.id.tv_title,TextUtils.isEmpty(item.getContent())?View.GONE:View.VISIBLE);
                // Type 1 shows the video frame and type 0 the image grid; any other type hides
                // both.
                helper.setVisible(R.id.fl_video,item.getType()==1?View.VISIBLE:View.GONE);
                helper.setVisible(R.id.rv_img,item.getType()==0?View.VISIBLE:View.GONE);
                // The like icon follows isPraiscCheck, and the like count is the size of
                // praiseData, the same list that setZan grows or shrinks after a successful
                // toggle.
                helper.setImageResource(R.id.iv_zan,item.getVoteMarks().isPraiscCheck()?R.mipmap.collect:R.mipmap.life_dz);
                ImageView iv_head=helper.getView(R.id.iv_head);
                GlideUtil.intoDefault(mContext,item.getCirclesIcon(),iv_head);
                helper.setText(R.id.tv_title,item.getContent());
                helper.setText(R.id.tv_name,item.getCirclesUsername());
                helper.setText(R.id.tv_time,item.getBeforeDate());
                helper.setText(R.id.tv_tag,item.getCirclesBio());
                helper.setText(R.id.tv_comment_num,""+item.getComments().size());
                helper.setText(R.id.tv_dz_num,""+item.getVoteMarks().getPraiseData().size());
                helper.setOnClickListener(R.id.ll_zan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time rather than bind time, and it counts
                        // the header view, which matches what notifyItemChanged on this adapter
                        // expects.
                        setZan(helper.getAdapterPosition(),item);
                    }
                });
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opening the detail page needs a login; the post id is passed as a string
                        // under "id".
                        if (SpUtil.getBoolean("is_login")){
                            Bundle bundle=new Bundle();
                            bundle.putString("id",""+item.getId());
                            startActivitys(mContext,LifeCircleDetailActivity.class,bundle);
                        }else{
                            startActivitys(mContext, LoginActivity.class,null);
                        }
                    }
                });
                // The cover image is loaded only when a video URL exists, while the frame's
                // visibility depends on the type alone.
                if (!TextUtils.isEmpty(item.getVideoUrl())){
                    GlideUtil.intoDefault(mContext,item.getVideoImg(), (ImageView) helper.getView(R.id.video));
                }
                helper.setOnClickListener(R.id.fl_video,new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        bundle.putString("url",item.getVideoUrl());
                        startActivitys(mContext,LifeVideoPlayActivity.class,bundle);
                    }
                });
                RecyclerView recyclerView=helper.getView(R.id.rv_img);
                // A new image adapter is built on every bind over this post's own image list and
                // laid out three per row.
                imgAdapter=new BaseQuickAdapter<ImgsBean, BaseViewHolder>(R.layout.item_life_img, item.getImgUrls()) {
                    @Override
                    protected void convert(BaseViewHolder holder, ImgsBean bean){
                        final ImageView iv_img=holder.getView(R.id.iv_huodong);
                        FLog.d("src=="+bean);
                        // The URL is trimmed before loading, so spaces around the server value do
                        // not reach the image request.
                        GlideUtil.intoDefault(mContext,bean.getImage().trim(),iv_img);
                        holder.setOnClickListener(R.id.iv_huodong, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle=new Bundle();
                                // The viewer receives the whole image list plus the tapped index,
                                // so tapping the second of five images opens it at index 1.
                                bundle.putParcelableArrayList("img", (ArrayList) item.getImgUrls());
                                bundle.putInt("currentPosition",holder.getAdapterPosition());
                                startActivitys(mContext,MyPhotoListActivity.class,bundle);
                            }
                        });
                    }
                };
                recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
                recyclerView.setAdapter(imgAdapter);
            }
        };
        binding.rvLife.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvLife.setAdapter(lifeAdapter);
        binding.srlLife.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlLife.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 so that getData clears listLife before adding the
                // new results.
                pageNoNum=1;
                getData();
            }
        });
        lifeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is advanced before the request is sent; a failed page moves it
                // back, so the next request asks for the same page again.
                pageNoNum++;
                getData();
            }
        });
        // The header holding four shortcuts is inflated without a parent and added to lifeAdapter,
        // so it scrolls with the feed and shifts every post's adapter position by one.
        View view=getLayoutInflater().inflate(R.layout.layout_life_head,null);
        lifeAdapter.addHeaderView(view);
        view.findViewById(R.id.ll_task1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")){
                    startActivitys(mContext,SpeakActivity.class,null);
                }else{
                    startActivitys(mContext, LoginActivity.class,null);
                }

            }
        });
        view.findViewById(R.id.ll_task2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")){
                    startActivitys(mContext,HuoDongActivity.class,null);
                }else{
                    startActivitys(mContext, LoginActivity.class,null);
                }
            }
        });
        view.findViewById(R.id.ll_task3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")){
                    startActivitys(mContext,RegisterVolunteersActivity.class,null);
                }else{
                    startActivitys(mContext, LoginActivity.class,null);
                }
            }
        });
        // Unlike the other three shortcuts, this one opens without a login check.
        view.findViewById(R.id.ll_task4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext,CitylifeActivity.class,null);
            }
        });
    }

    /**
     * Left empty because the first page is requested directly from onCreateView.
     */
    @Override
    protected void lazyLoadData() {

    }

    private void getData(){
        HashMap<String,Object> map=new HashMap<>();
        // Sends the current page number with a fixed page size of 10.
        map.put("pageNoNum",pageNoNum);
        map.put("pageSizeNum",10);
        OkBase okBase=OkBaseUtil.getOkBase("get",Constant.URL.Api.circlesList,map);

        finalOkGo.request(okBase, new Callback<LifeBean>() {
            @Override
            public void onSuccess(LifeBean lifeBean) {
                if (lifeBean.getCode()==1){
                    // Page 1 replaces the list and later pages append to it.
                    if (pageNoNum==1){
                        listLife.clear();
                    }
                    listLife.addAll(lifeBean.getList());
                    lifeAdapter.setNewData(listLife);
                    // Paging stops once the held count equals the server total. With a total of
                    // 23, pages of 10, 10 and 3 bring the list to 10, 20 and 23 posts, and only
                    // the third response calls loadMoreEnd.
                    if (listLife.size()==lifeBean.getPage().getTotal()){
                        lifeAdapter.loadMoreEnd();
                    }else{
                        lifeAdapter.loadMoreComplete();
                    }
                }else{
                    FToast.show(mContext,lifeBean.getMsg());
                    // On an error code, a load-more page rolls pageNoNum back and marks the load
                    // as failed, while a failed page-1 request leaves the current list as it was.
                    if (pageNoNum>1){
                        pageNoNum--;
                        lifeAdapter.loadMoreFail();
                    }
                }
                // The refresh spinner is stopped whichever code came back.
                binding.srlLife.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                // A network failure undoes a load-more step the same way, while on page 1 it only
                // clears the spinner.
                if (pageNoNum>1){
                    pageNoNum--;
                    lifeAdapter.loadMoreFail();
                }
                binding.srlLife.setRefreshing(false);
            }
        },false);
    }


    private void setZan(final int pos,final LifeBean.Lifedata bean){
        // oper asks the server for the opposite of the current state: "N" when already liked, "Y"
        // when not.
        String oper=bean.getVoteMarks().isPraiscCheck()?"N":"Y";
        HashMap<String,Object> map=new HashMap<>();
        map.put("circlesId",bean.getId());
        map.put("ip", Utils.getIPAddress(mContext));
        map.put("oper",oper);
        OkBase okBase= OkBaseUtil.getOkBase("post",Constant.URL.Api.praiseCirclesSave,map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.getCode()==1){
                    // Local state changes only after the server returns code 1, so on any other
                    // code or a failure the row keeps its old look.
                    bean.getVoteMarks().setPraiscCheck(!bean.getVoteMarks().isPraiscCheck());
                    if (!bean.getVoteMarks().isPraiscCheck()){
                        // Unliking drops the last praiseData entry and liking adds one, which
                        // keeps only the list's size in step with the server; that size is what
                        // the row displays.
                        bean.getVoteMarks().getPraiseData().remove(bean.getVoteMarks().getPraiseData().size()-1);
                    }else{
                        bean.getVoteMarks().getPraiseData().add("用户");
                    }
                    // pos came from getAdapterPosition, which includes the header, so it addresses
                    // the same row in lifeAdapter.
                    lifeAdapter.notifyItemChanged(pos);
                }
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
            }
        },false);
    }
}
