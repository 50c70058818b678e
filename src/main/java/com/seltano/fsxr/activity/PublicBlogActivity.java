/*
 * Loads two separate lists in one getData call: papers from paperMore into a horizontal strip, and
 * books of typeId "8" from vodShowMore into a three-column grid. Both requests go out back to back
 * without waiting on each other, so either reply may come first. Each reply swaps in the server's
 * list and turns off the shared refresh spinner. Pull-to-refresh repeats both requests, since
 * neither list is paged.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.MoreMediaBean;
import com.seltano.fsxr.bean.PaperBean;
import com.seltano.fsxr.databinding.ActivityPublicBlogBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 汇聚: the papers in a row (rv_blog, opening in Html5Activity) over the books in a grid (rv_book,
 * opening in PDFBookActivity).
 */
public class PublicBlogActivity extends BaseActivity {

    /**
     * Views of activity_public_blog, assigned in onCreate before initAdapter and getData use them.
     */
    ActivityPublicBlogBinding binding;
    private BaseQuickAdapter<PaperBean.ListBean, BaseViewHolder> blogAdapter;
    private BaseQuickAdapter<MoreMediaBean.ListBean, BaseViewHolder> bookAdapter;
    /**
     * Starting empty list for the paper adapter; each successful reply replaces this field with
     * the server's list rather than filling it.
     */
    private List<PaperBean.ListBean> listBlog = new ArrayList<>();
    /**
     * Starting empty list for the book adapter, replaced the same way by each successful reply.
     */
    private List<MoreMediaBean.ListBean> listBook = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_blog);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("汇聚");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initAdapter();
        getData();
    }

    private void initAdapter() {
        blogAdapter = new BaseQuickAdapter<PaperBean.ListBean, BaseViewHolder>(R.layout.item_paper, listBlog) {
            @Override
            protected void convert(BaseViewHolder helper, final PaperBean.ListBean item) {
                helper.setText(R.id.tv_name, item.getName());
                // When cover is null or empty, Glide is not called for that card.
                if (!TextUtils.isEmpty(item.getCover())) {
                    GlideUtil.intoDefault(mContext, item.getCover(), (ImageView) helper.getView(R.id.iv_media));
                }
                // Builds the extras Html5Activity reads: the paper's video field as url, its name
                // as title, its cover as imgUrl, its id as id, and the fixed type "2".
                helper.setOnClickListener(R.id.ll_paper, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getVideo());
                        bundle.putString("title", item.getName());
                        bundle.putString("imgUrl", item.getCover());
                        // Appending an empty string turns the id into a string whatever its type.
                        bundle.putString("id", item.getId() + "");
                        bundle.putString("type", "2");
                        startActivitys(mContext, Html5Activity.class, bundle);
                    }
                });
            }
        };
        // A horizontal strip, laid out first to last without reversing.
        binding.rvBlog.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvBlog.setAdapter(blogAdapter);

        bookAdapter = new BaseQuickAdapter<MoreMediaBean.ListBean, BaseViewHolder>(R.layout.item_book, listBook) {
            @Override
            protected void convert(BaseViewHolder helper, final MoreMediaBean.ListBean item) {
                // When vodPic is null or empty, Glide is not called for that cell.
                if (!TextUtils.isEmpty(item.getVodPic())) {
                    GlideUtil.intoDefault(mContext, item.getVodPic(), (ImageView) helper.getView(R.id.iv_media));
                }
                // The listener is set on every bind, so a recycled cell opens the PDF of the book
                // it currently shows.
                helper.setOnClickListener(R.id.ll_tv_live, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("PdfUrl", item.getPdfurl());
                        startActivitys(mContext, PDFBookActivity.class, bundle);
                    }
                });
            }
        };
        // Three books per row; a reply of seven books fills rows of 3, 3 and 1.
        binding.rvBook.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The grid takes no part in nested scrolling with its parent.
        binding.rvBook.setNestedScrollingEnabled(false);
        binding.rvBook.setAdapter(bookAdapter);

        // Shows the spinner for the first load started in onCreate; either reply callback turns it
        // off.
        binding.srlPublicBlog.setRefreshing(true);
        binding.srlPublicBlog.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlPublicBlog.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Repeats both requests; each reply then replaces its own list.
                getData();
            }
        });
    }

    private void getData() {
        // paperMore is requested with no parameters.
        OkBase paper = OkBaseUtil.getOkBase("get", Constant.URL.Api.paperMore, new HashMap<String, Object>());
        finalOkGo.request(paper, new Callback<PaperBean>() {
            @Override
            public void onSuccess(PaperBean bean) {
                if (bean.getCode() == 1) {
                    // The field now points at the server's list, which the adapter then shows.
                    listBlog = bean.getList();
                    blogAdapter.setNewData(listBlog);
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
                // Stops the spinner when this reply arrives, even if the book request is still
                // pending.
                binding.srlPublicBlog.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                // Keeps the base failure handling, then stops the spinner.
                super.onFailed(error);
                binding.srlPublicBlog.setRefreshing(false);
            }
        }, false);

        HashMap<String, Object> params = new HashMap<>();
        // The typeId filter is the only parameter; no paging values are sent.
        params.put("typeId", "8");
        OkBase book = OkBaseUtil.getOkBase("get", Constant.URL.Api.vodShowMore, params);
        finalOkGo.request(book, new Callback<MoreMediaBean>() {
            @Override
            public void onSuccess(MoreMediaBean bean) {
                if (bean.getCode() == 1) {
                    // The field now points at the server's list, which the adapter then shows.
                    listBook = bean.getList();
                    bookAdapter.setNewData(listBook);
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
                // Stops the spinner when this reply arrives, even if the paper request is still
                // pending.
                binding.srlPublicBlog.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                // Keeps the base failure handling, then stops the spinner.
                super.onFailed(error);
                binding.srlPublicBlog.setRefreshing(false);
            }
        }, false);
    }
}
