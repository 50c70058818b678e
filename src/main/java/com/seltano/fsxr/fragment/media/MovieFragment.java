/*
 * Shows a static movie page, with a header holding a banner carousel and a horizontal row above a
 * two-column grid of placeholder posters. Nothing is fetched: the grid and the row both render the
 * same list of empty strings, and the carousel shows five fixed image URLs. A poster tap opens
 * TVSeriesActivity, and a banner tap opens MovieActivity, both with no extras.
 */
package com.seltano.fsxr.fragment.media;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.seltano.fsxr.R;
import com.seltano.fsxr.activity.MovieActivity;
import com.seltano.fsxr.activity.TVSeriesActivity;
import com.seltano.fsxr.adapter.HomeTvAdapter;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.databinding.FragmentMovieBinding;

import java.util.ArrayList;
import java.util.List;

public class MovieFragment extends BaseFragment {
    FragmentMovieBinding binding;
    /**
     * Placeholder items shared by the grid adapter and the horizontal header adapter, so both show
     * the same count.
     */
    List<String> list=new ArrayList<>();
    BaseQuickAdapter<String,BaseViewHolder> adapter;
    BaseQuickAdapter<String,BaseViewHolder> likeadapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_movie, container,false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter(){
        // Inflated with a null parent, so the layout_ attributes on the header's root element are
        // not applied.
        View view=getLayoutInflater().inflate(R.layout.layout_movie_head,null);
        // The item is never read in either convert method, so only the count matters. Twelve
        // entries give six rows in the two-column grid; a view made again starts from none.
        list.clear();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        adapter=new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_movie,list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Each poster image opens TVSeriesActivity with a null bundle; the string item
                // plays no part.
                helper.setOnClickListener(R.id.iv_movie, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivitys(mContext, TVSeriesActivity.class,null);
                    }
                });
            }
        };
        // The header takes the first adapter position, ahead of the twelve posters.
        adapter.addHeaderView(view);
        binding.rvMovie.setLayoutManager(new GridLayoutManager(mContext,2));
        binding.rvMovie.setAdapter(adapter);
        RecyclerView rv=view.findViewById(R.id.rv_movie_list);
        // This adapter binds nothing per item, so each of its twelve entries shows item_movie_like
        // exactly as inflated.
        likeadapter=new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_movie_like,list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };
        // Horizontal orientation makes the header list scroll sideways.
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(likeadapter);

        // Five fixed banner image URLs, passed to the carousel adapter in this order.
        List<String> urlList=new ArrayList<>();
        RollPagerView rollPagerView=view.findViewById(R.id.vp_movie);
        urlList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556270439942&di=6aaea92a65aed9009f4d29928fcdd0f0&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201506%2F26%2F20150626222533_LvdrX.jpeg");
        urlList.add("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2073593983,993524836&fm=26&gp=0.jpg");
        urlList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556270439940&di=b69a21b5381b958cbbf9a223ac41a570&imgtype=0&src=http%3A%2F%2Fimg.mp.itc.cn%2Fupload%2F20170306%2F18cebe30d0cc41aa956a7d0ef9a0e488_th.jpeg");
        urlList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556270439939&di=cf8f59211a04b2cc1783e854ecfb6d78&imgtype=0&src=http%3A%2F%2Fimg.ivsky.com%2Fimg%2Fbizhi%2Fpre%2F201510%2F14%2Flangyabang-007.jpg");
        urlList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556270439956&di=e53e983846d1bd21f96699bd7065cb2e&imgtype=0&src=http%3A%2F%2Fdownload.img.dns4.cn%2Fpic%2F195474%2Fp24%2F20171110151143_1723_zs.jpg%3F125*125");
        HomeTvAdapter tvAdapter=new HomeTvAdapter(rollPagerView,mContext,urlList);
        // The hint dots under the carousel are drawn in two colours taken from the app's colour
        // resources.
        rollPagerView.setHintView(new ColorPointHintView(mContext, getResources().getColor(R.color.colorAccent),getResources().getColor(R.color.silver)));
        rollPagerView.setAdapter(tvAdapter);
        // A banner tap ignores the URL it receives and always opens MovieActivity with no extras.
        tvAdapter.setOnItemClickListerner(new HomeTvAdapter.ItemClickListener() {
            @Override
            public void onClick(String url) {
                startActivitys(mContext, MovieActivity.class,null);
            }
        });
    }
    /**
     * Nothing to load here, because all content is set up in onCreateView.
     */
    @Override
    protected void lazyLoadData() {

    }

}
