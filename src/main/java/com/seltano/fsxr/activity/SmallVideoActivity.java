/*
 * Shows a paged two-column list of article items for the node passed in the "infoId" extra, loaded
 * ten per page and sorted by time ("B") or by view count ("D"). Three controls reset to page one
 * and reload: the inline time and play-count tabs, the drop-down popup on the title's right, and
 * swipe-to-refresh; load-more advances the page instead. Every load goes through getData, which
 * reads the shared fields infoId, sequence and pageNoNum, and its callback checks pageNoNum to
 * decide whether to replace or append listNews. Tapping an item opens SmallVideoActivity2 with the
 * node, the item's position and the current sort. Opening the popup dims the window and dismissing
 * it brightens it again.
 */
package com.seltano.fsxr.activity;

import android.animation.Animator;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.databinding.ActivitySmallVideoBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.AnimUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.SizeUtils;
import com.seltano.fsxr.view.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SmallVideoActivity extends BaseActivity implements View.OnClickListener {
    ActivitySmallVideoBinding binding;
    /**
     * The single list the adapter holds; getData clears and appends to it in place rather than
     * replacing it.
     */
    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    String infoId;
    /**
     * One-based page asked for by the next getData call; its value when the response arrives
     * decides replace (1) or append (above 1).
     */
    private int pageNoNum = 1;//条目页码
    /**
     * Created once in initClick; showPop gives it a fresh content view on each opening.
     */
    private PopupWindow mPopupWindow;
    private TextView tv_1, tv_2;

    String sequence = "B";//排序: B:时间 D:点击量

    private float bgAlpha = 1f;
    /**
     * False means the next toggleBright dims the window and true means it brightens it; the flag
     * flips only when an animation ends.
     */
    private boolean bright = false;
    private static final long DURATION = 500;
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    private AnimUtil animUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_small_video);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        String name = getIntent().getStringExtra("name");
        infoId = getIntent().getStringExtra("infoId");
        binding.tvTitle.setText(name);
        binding.tvRight.setText("时　间");
        Drawable drawableRight = ContextCompat.getDrawable(mContext, R.mipmap.small_down);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so a 40 by 40 pixel
        // box is set first.
        drawableRight.setBounds(0, 0, 40, 40);
        binding.tvRight.setCompoundDrawables(null, null, drawableRight, null);

        binding.llRight.setOnClickListener(this);
        // initClick must run before any click can fire, since it creates mPopupWindow and
        // animUtil; initAdapter must precede getData because the callback uses adapter.
        initClick();
        initAdapter();
        getData();
    }

    private void initClick() {
        mPopupWindow = new PopupWindow(this);
        animUtil = new AnimUtil();
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sequence = "B";
                // Resetting to page one makes the callback clear the list, so the new sort is not
                // appended after the old one.
                pageNoNum = 1;
                getData();
                binding.tvTime.setTextColor(getResources().getColor(R.color.theme_color));
                binding.tvPlayNum.setTextColor(getResources().getColor(R.color.gray));
            }
        });
        binding.tvPlayNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sequence = "D";
                pageNoNum = 1;
                getData();
                binding.tvPlayNum.setTextColor(getResources().getColor(R.color.theme_color));
                binding.tvTime.setTextColor(getResources().getColor(R.color.gray));
            }
        });
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_short_video, listNews) {
            @Override
            protected void convert(final BaseViewHolder helper, final NewBean bean) {
                helper.setText(R.id.tv_title, bean.getTitle());
                // For example, 12 views gives "浏览12次".
                helper.setText(R.id.tv_play_num, "浏览" + bean.getViews() + "次");
                final ImageView iv_img = (ImageView) helper.getView(R.id.iv_video);
                if (!TextUtils.isEmpty(bean.getSmallImage())) {
                    GlideUtil.intoDefault(mContext, bean.getSmallImage(), iv_img);
                }
                final RelativeLayout rl_video = (RelativeLayout) helper.getView(R.id.rl_video);
                // The row remembers the item it shows, so a bitmap that arrives after the row was
                // bound to another item is dropped.
                rl_video.setTag(bean);
                // SIZE_ORIGINAL asks for the full-size bitmap, so the row height below can follow
                // the image's true aspect ratio.
                Glide.with(mContext).load(bean.getSmallImage()).asBitmap().into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (rl_video.getTag() != bean) {
                            return;
                        }

                        // 宽度为屏幕一半，高度按图片宽高比计算
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rl_video.getLayoutParams();
                        // Float division keeps the ratio exact: a 400 by 600 image on a 1080-pixel
                        // screen gives 600 / 400 * 1080 / 2 = 810 high and 540 wide, whereas
                        // integer division would give 600 / 400 = 1.
                        linearParams.height = (int) ((float) resource.getHeight() / (float) resource.getWidth() * SizeUtils.getScreenWidth(mContext) / 2);
                        linearParams.width = SizeUtils.getScreenWidth(mContext) / 2;

                        rl_video.setLayoutParams(linearParams);


                        Bitmap map = SizeUtils.zoomImg(resource, linearParams.width, linearParams.height);
                        iv_img.setImageBitmap(map);
                    }
                });
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("infoId", infoId);
                        // getAdapterPosition is read at click time, so the index stays correct
                        // after rows are inserted above this one.
                        bundle.putInt("position", helper.getAdapterPosition());
                        bundle.putString("sequence", sequence);
                        startActivitys(mContext, SmallVideoActivity2.class, bundle);
                    }
                });

            }
        };
        // A staggered grid lets each of the two columns hold rows of the differing heights set
        // when a bitmap arrives.
        binding.rvShortVideo.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The count check keeps a second divider from being added if the adapter is set up again.
        if (binding.rvShortVideo.getItemDecorationCount() == 0) {
            binding.rvShortVideo.addItemDecoration(new GridDividerItemDecoration(5, getResources().getColor(R.color.line_color)));
        }
        binding.rvShortVideo.setAdapter(adapter);

        // The spinner shows before the first getData call; every response path turns it off.
        binding.srlShortVideo.setRefreshing(true);
        binding.srlShortVideo.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlShortVideo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page one makes the callback replace the list instead of appending.
                pageNoNum = 1;
                getData();

            }
        });
        //上拉加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is advanced before the request, so the response is appended
                // rather than clearing the list; a failed page lowers it again.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId", infoId);
        params.put("sequence", sequence);
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        // A GET request with nodeId, sort key, page number and a fixed page size of 10.
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                // A successful first page replaces the list, so a failed refresh keeps the rows
                // it shows.
                if (data.getCode() == 1) {
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }
                    // The whole list is handed back to the adapter after each page, whether it was
                    // cleared or appended to.
                    listNews.addAll(data.getList());
                    adapter.setNewData(listNews);
                    // Loading ends only when the count equals the server total: with a total of
                    // 23, pages of 10, 10 and 3 give 10, 20 and then 23, and that third response
                    // calls loadMoreEnd.
                    if (listNews.size() == data.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(SmallVideoActivity.this.mContext, data.getMsg());
                    // An error on page one only shows the message; the page number stays 1 and no
                    // load-more failure is reported.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlShortVideo.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                // Network failure follows the same rule as an error code: a failed later page
                // rolls pageNoNum back so the next load-more requests it again.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlShortVideo.setRefreshing(false);
            }
        }, false);
    }

    private void showPop() {
        // The content view is inflated anew on each show, so the tv_1 and tv_2 listeners are bound
        // again below.
        mPopupWindow.setContentView(LayoutInflater.from(this).inflate(R.layout.pop_add, null));
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        // 设置popWindow的显示和消失动画
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Shown under the right-hand control, shifted 100 pixels left.
        mPopupWindow.showAsDropDown(binding.llRight, -100, 0);
        // Dismissal undoes what opening did: it brightens the window and restores the down arrow.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright();
                Drawable drawableRight = ContextCompat.getDrawable(mContext, R.mipmap.small_down);
                drawableRight.setBounds(0, 0, 40, 40);
                binding.tvRight.setCompoundDrawables(null, null, drawableRight, null);
            }
        });
        tv_1 = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_1);
        tv_2 = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_2);
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
    }

    private void toggleBright() {
        //三个参数分别为：起始值 结束值 时长，那么整个动画回调过来的值就是从0.7f--1f的
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                //此处系统会根据上述三个值，计算每次回调的值是多少，我们根据这个值来改变透明度
                bgAlpha = bright ? progress : (START_ALPHA + END_ALPHA - progress);
                backgroundAlpha(bgAlpha);
            }
        });
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                //动画结束后，将标志位取反
                bright = !bright;
            }
        });
        animUtil.startAnimator();
    }

    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    private void backgroundAlpha(float bgAlpha) {
        // Changes the activity window's own attributes, lowering the whole screen's opacity behind
        // the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams
                .FLAG_DIM_BEHIND);
    }

    @Override
    public void onClick(View v) {
        // ll_right is registered in onCreate; tv_1 and tv_2 are registered each time showPop
        // builds the popup.
        switch (v.getId()) {
            case R.id.ll_right:
                showPop();
                // The popup is shown first, then the window dims while it is open and the arrow
                // points up.
                toggleBright();
                Drawable drawableRight = ContextCompat.getDrawable(mContext, R.mipmap.small_up);
                drawableRight.setBounds(0, 0, 40, 40);
                binding.tvRight.setCompoundDrawables(null, null, drawableRight, null);
                break;
            case R.id.tv_1:
                // Same reload as the time tab, plus the right-hand label is updated; dismiss
                // brings back the brightness and the down arrow.
                sequence = "B";
                pageNoNum = 1;
                getData();
                mPopupWindow.dismiss();
                binding.tvRight.setText("时　间");
                break;
            case R.id.tv_2:
                sequence = "D";
                pageNoNum = 1;
                getData();
                binding.tvRight.setText("点击量");
                mPopupWindow.dismiss();
                break;

            default:
                break;
        }
    }
}
