/*
 * Lists the options of one vote, each with a vote button whose label and colours follow the
 * option's isvoted status, and lets a logged-in user vote on an option. The vote id comes from the
 * "tag" argument set by newInstance and is sent with both the list request and the vote request.
 * Tapping a button either posts a vote through ToVote or opens LoginActivity. After a successful
 * vote response, the server message is shown and getData reloads the whole list, so button states
 * come from the server and are not changed locally. Pull-to-refresh also reloads through getData.
 */
package com.seltano.fsxr.fragment.vote;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.VoteBean;
import com.seltano.fsxr.bean.VoteStatuBean;
import com.seltano.fsxr.databinding.FragmentVoteBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VotingPageFragment extends BaseFragment {
    FragmentVoteBinding binding;
    BaseQuickAdapter<VoteBean.ListBean, BaseViewHolder> adapter_content;
    private List<VoteBean.ListBean> list = new ArrayList<>();
    private int pageNumber = 1;

    /**
     * Callers must build the fragment here, because both requests read the vote id back from these
     * arguments.
     */
    public static VotingPageFragment newInstance(String voteId) {
        VotingPageFragment fragment = new VotingPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", voteId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated before initAdapter, which wires up this binding's list and
        // refresh views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vote, container, false);
        initAdapter();
        getData();
        return binding.getRoot();
    }

    @Override
    protected void lazyLoadData() {
        //这里是懒加载的地方
    }

    private void initAdapter() {
        // Rows are bound from the list field, which getData clears and refills in place.
        adapter_content = new BaseQuickAdapter<VoteBean.ListBean, BaseViewHolder>(R.layout.item_vote_page, list) {
            @Override
            protected void convert(BaseViewHolder holder, final VoteBean.ListBean item) {
                holder.setText(R.id.tv_show, item.getOptionSeq());
                holder.setText(R.id.tv_name, item.getOptionTitle());
                holder.setText(R.id.tv_person, item.getOptiontDescription());
                // Statuses 100 and 103 both show "已投票" (voted) on a dark background with white
                // text. Statuses 101, 102 and 104 share the red background and yellow text and
                // differ only in their label (not started, ended, not voted). Any other value
                // matches no case, so the button keeps the text and colours the recycled view last
                // had.
                switch (item.getIsvoted()) {
                    case 100:
                    case 103:
                        holder.setText(R.id.btn_vote, "已投票");
                        holder.setBackgroundRes(R.id.btn_vote, R.drawable.vote_round_black30);
                        holder.setTextColor(R.id.btn_vote, getResources().getColor(R.color.white));
                        break;
                    case 101:
                        holder.setText(R.id.btn_vote, "未开始");
                        holder.setBackgroundRes(R.id.btn_vote, R.drawable.vote_round_red);
                        holder.setTextColor(R.id.btn_vote, getResources().getColor(R.color.yellow));
                        break;
                    case 102:
                        holder.setText(R.id.btn_vote, "已结束");
                        holder.setBackgroundRes(R.id.btn_vote, R.drawable.vote_round_red);
                        holder.setTextColor(R.id.btn_vote, getResources().getColor(R.color.yellow));
                        break;
                    case 104:
                        holder.setText(R.id.btn_vote, "未投票");
                        holder.setBackgroundRes(R.id.btn_vote, R.drawable.vote_round_red);
                        holder.setTextColor(R.id.btn_vote, getResources().getColor(R.color.yellow));
                        break;
                }
                // Only status 103 gets no listener, and a recycled row loses the one it had. Every
                // other status, including 100, 101 and 102, sends a vote request when tapped by a
                // logged-in user.
                if (item.getIsvoted() != 103) {
                    holder.setOnClickListener(R.id.btn_vote, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Login state is read from the stored "is_login" flag at tap time. A
                            // user who logs in and comes back can vote without the list being
                            // rebuilt.
                            if (SpUtil.getBoolean("is_login")) {
                                // The listener captures the final item of this bind. A recycled
                                // row gets a new listener on its next bind, so a tap always votes
                                // for the option currently shown.
                                ToVote(item);
                            } else {
                                startActivitys(mContext, LoginActivity.class, null);
                            }
                        }
                    });
                } else {
                    holder.setOnClickListener(R.id.btn_vote, null);
                }
            }
        };
        binding.rvNetToutiao.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvNetToutiao.setAdapter(adapter_content);
        binding.srlNetToutiao.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNetToutiao.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to the first page makes the reload clear and replace the rows.
                pageNumber = 1;
                getData();
            }
        });
    }

    /**
     * Posts the option id together with the vote id. Only onSuccess is overridden, so failures are
     * left to the base Callback.
     */
    private void ToVote(VoteBean.ListBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("optionId", bean.getOptionId());
        map.put("voteId", getArguments().getString("tag"));
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.cmsUserVote, map);
        finalOkGo.request(okBase, new Callback<VoteStatuBean>() {
            @Override
            public void onSuccess(VoteStatuBean bean) {
                // The server message is shown whatever code the response carries. The list is
                // reloaded every time, so the new isvoted values replace the old button states.
                FToast.show(mContext, bean.getMsg());
                getData();
            }
        }, false);
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("voteId", getArguments().getString("tag"));
        // VoteRankingFragment calls the same endpoint with sort 1.
        map.put("sort", 0);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.cmsUserVoteOptionList, map);
        finalOkGo.request(okBase, new Callback<VoteBean>() {
            @Override
            public void onSuccess(VoteBean bean) {
                if (bean.getCode() == 1) {
                    // pageNumber is only ever set to 1 here, so a code 1 response replaces the
                    // list. Any other code leaves the current rows as they were.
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
                // The spinner is stopped after the base error handling so a failed refresh does
                // not keep spinning.
                super.onFailed(errorInfo);
                // 下拉取消
                binding.srlNetToutiao.setRefreshing(false);
            }
        }, false);
    }
}
