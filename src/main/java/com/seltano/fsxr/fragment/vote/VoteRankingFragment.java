/*
 * Shows the options of one vote as a ranking, fetched with sort 1, with one row per option showing
 * its sequence, title, count and rank. The vote id travels in the fragment arguments under "tag":
 * newInstance sets it and getData reads it back. onCreateView builds the adapter over the list
 * field, then requests data. Both the first load and pull-to-refresh go through getData, whose
 * success handler refills that same list and passes it back to the adapter.
 */
package com.seltano.fsxr.fragment.vote;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.VoteBean;
import com.seltano.fsxr.databinding.FragmentVoteRankingBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VoteRankingFragment extends BaseFragment {
    FragmentVoteRankingBinding binding;
    BaseQuickAdapter<VoteBean.ListBean, BaseViewHolder> adapter_content;
    private List<VoteBean.ListBean> list = new ArrayList<>();
    private int pageNumber = 1;

    /**
     * Build the fragment through this factory. getData reads the vote id from the arguments set
     * here and cannot run without them.
     */
    public static VoteRankingFragment newInstance(String voteId) {
        VoteRankingFragment fragment = new VoteRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", voteId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to exist before initAdapter, which attaches the adapter and the refresh
        // listener to its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vote_ranking, container, false);
        initAdapter();
        // The request starts as soon as the view is created. lazyLoadData below is empty, so
        // loading does not wait for the fragment to become visible.
        getData();
        return binding.getRoot();
    }

    @Override
    protected void lazyLoadData() {
        //这里是懒加载的地方
    }

    private void initAdapter() {
        adapter_content = new BaseQuickAdapter<VoteBean.ListBean, BaseViewHolder>(R.layout.item_vote_rank, list) {
            @Override
            protected void convert(BaseViewHolder holder, final VoteBean.ListBean bean) {
                // The colour is set on every bind so recycled rows still alternate. Positions 0, 2
                // and 4 get bg_1, and positions 1, 3 and 5 get bg_2.
                if (holder.getAdapterPosition() % 2 == 0)
                    holder.setBackgroundColor(R.id.ll_home, getResources().getColor(R.color.bg_1));
                else
                    holder.setBackgroundColor(R.id.ll_home, getResources().getColor(R.color.bg_2));
                holder.setText(R.id.tv_show, bean.getOptionSeq());
                holder.setText(R.id.tv_name, bean.getOptionTitle());
                holder.setText(R.id.tv_optionCount, bean.getOptionCount() + "");
                // A null or empty rank returns here, so neither rank view is touched for that row.
                if (TextUtils.isEmpty(bean.getRank()))
                    return;
                // The first, second and third place labels hide the text view and show a medal
                // image. Any other rank string is shown as text with the image hidden. For
                // example, a rank of "第二名" loads icon_runner_up into iv_rank.
                switch (bean.getRank()) {
                    case "第一名":
                        holder.setVisible(R.id.tv_rank, false);
                        holder.setVisible(R.id.iv_rank, true);
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_primo, (ImageView) holder.getView(R.id.iv_rank));
                        break;
                    case "第二名":
                        holder.setVisible(R.id.tv_rank, false);
                        holder.setVisible(R.id.iv_rank, true);
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_runner_up, (ImageView) holder.getView(R.id.iv_rank));
                        break;
                    case "第三名":
                        holder.setVisible(R.id.tv_rank, false);
                        holder.setVisible(R.id.iv_rank, true);
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_bronzecup, (ImageView) holder.getView(R.id.iv_rank));
                        break;
                    default:
                        holder.setVisible(R.id.tv_rank, true);
                        holder.setVisible(R.id.iv_rank, false);
                        holder.setText(R.id.tv_rank, bean.getRank());
                        break;
                }
            }
        };
        binding.rvNetToutiao.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvNetToutiao.setAdapter(adapter_content);
        binding.srlNetToutiao.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNetToutiao.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the success handler clear the list before adding, so a
                // refresh replaces the rows instead of appending to them.
                pageNumber = 1;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("voteId", getArguments().getString("tag"));
        // VotingPageFragment calls the same endpoint with sort 0 instead.
        map.put("sort", 1);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.cmsUserVoteOptionList, map);
        finalOkGo.request(okBase, new Callback<VoteBean>() {
            @Override
            public void onSuccess(VoteBean bean) {
                // Only code 1 replaces the items and refreshes the adapter. The spinner below is
                // stopped in either case.
                if (bean.getCode() == 1) {
                    // This class only ever sets pageNumber to 1, so every code 1 response clears
                    // the list before adding the new items.
                    if (pageNumber == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getList());
                    adapter_content.setNewData(list);
                }
                // 下拉取消
                binding.srlNetToutiao.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // The base error handling runs first. The spinner is then stopped so a failed
                // refresh does not keep spinning.
                super.onFailed(errorInfo);
                // 下拉取消
                binding.srlNetToutiao.setRefreshing(false);
            }
        }, false);
    }
}
