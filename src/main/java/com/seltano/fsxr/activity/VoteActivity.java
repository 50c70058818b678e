/*
 * Voting screen for the NewBean passed as the serializable "newBean" extra: its tags go to three
 * fragments, for voting, rules and ranking, created once in onCreate. A bottom bar of three tabs
 * and the back button all route through onClick. setSelect first resets every tab to its
 * unselected look, then highlights the chosen one and hands its fragment to switchFragment for the
 * fl_content frame. The first tab is selected when the screen opens.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.databinding.ActivityVoteBinding;
import com.seltano.fsxr.fragment.vote.VoteRankingFragment;
import com.seltano.fsxr.fragment.vote.VotingPageFragment;
import com.seltano.fsxr.fragment.vote.VotingRulesFragment;
import com.seltano.fsxr.util.GlideUtil;

public class VoteActivity extends BaseActivity implements View.OnClickListener {
    private final int CONTENT_FRAME_ID = R.id.fl_content;
    /**
     * These three fragments are created once and reused on every switch, so each tab keeps one
     * instance across changes.
     */
    private VotingPageFragment votingPageFragment;
    private VotingRulesFragment votingRulesFragment;
    private VoteRankingFragment voteRankingFragment;
    private ActivityVoteBinding binding;
    NewBean newBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_vote);

        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        // The extra must be present, since its tags and small image are read right after this
        // line.
        newBean = (NewBean) getIntent().getSerializableExtra("newBean");

        votingPageFragment = VotingPageFragment.newInstance(newBean.getTags());
        votingRulesFragment = VotingRulesFragment.newInstance(newBean.getTags());
        voteRankingFragment = VoteRankingFragment.newInstance(newBean.getTags());

        initDate();
        initClick();

        setSelect(0);
    }

    private void initClick(){

        binding.llTab1.setOnClickListener(this);
        binding.llTab2.setOnClickListener(this);
        binding.llTab3.setOnClickListener(this);

        binding.title.llBack.setOnClickListener(this);
    }

    /**
     * Sets the fixed title, hides the more button and loads the bean's small image into the top
     * image.
     */
    private void initDate(){
        binding.title.tvTitle.setText("节目投票");
        binding.title.llMore.setVisibility(View.GONE);
        GlideUtil.intoDefault(mContext,newBean.getSmallImage(),binding.ivTopImg);
    }

    @Override
    public void onClick(View v) {
        // This activity is the listener for the back button and all three tabs, which are told
        // apart by view id.
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_tab_1:
                setSelect(0);
                break;
            case R.id.ll_tab_2:
                setSelect(1);
                break;
            case R.id.ll_tab_3:
                setSelect(2);
                break;
            default:
                break;
        }
    }

    /**
     * Puts all three tabs into the unselected state: plain icons, white text and the button_bg
     * background.
     */
    private void setBottomBar(){
        binding.ivTab1.setImageResource(R.mipmap.bottom_tab_home_un);
        binding.ivTab2.setImageResource(R.mipmap.bottom_bab_rules_un);
        binding.ivTab3.setImageResource(R.mipmap.bottom_bab_rank_un);

        binding.tv1.setTextColor(getResources().getColor(R.color.white));
        binding.tv2.setTextColor(getResources().getColor(R.color.white));
        binding.tv3.setTextColor(getResources().getColor(R.color.white));

        binding.llTab1.setBackgroundColor(getResources().getColor(R.color.button_bg));
        binding.llTab2.setBackgroundColor(getResources().getColor(R.color.button_bg));
        binding.llTab3.setBackgroundColor(getResources().getColor(R.color.button_bg));
    }

    private void setSelect(int index){
        // Resetting first leaves exactly one tab highlighted; an index other than 0, 1 or 2 leaves
        // all three reset and switches no fragment.
        setBottomBar();
        switch (index){
            case 0:
                binding.llTab1.setBackgroundColor(getResources().getColor(R.color.button_bg_yellow));
                binding.ivTab1.setImageResource(R.mipmap.bottom_tab_home);
                switchFragment(CONTENT_FRAME_ID,votingPageFragment);
                binding.tv1.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 1:
                binding.llTab2.setBackgroundColor(getResources().getColor(R.color.button_bg_yellow));
                binding.ivTab2.setImageResource(R.mipmap.bottom_bab_rules);
                switchFragment(CONTENT_FRAME_ID,votingRulesFragment);
                binding.tv2.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 2:
                binding.llTab3.setBackgroundColor(getResources().getColor(R.color.button_bg_yellow));
                binding.ivTab3.setImageResource(R.mipmap.bottom_bab_rank);
                switchFragment(CONTENT_FRAME_ID,voteRankingFragment);
                binding.tv3.setTextColor(getResources().getColor(R.color.theme_color));
                break;
                default:break;
        }
    }
}
