/*
 * Shows a paged list of city-life posts for one category code and, for two codes, a button to
 * publish a post. newInstance stores the code in the arguments. onCreateView reads it to set the
 * button's visibility, and getData reads it again to add a classify filter. Swipe-refresh resets
 * pageNoNum to 1 and load-more increments it, each before getData runs. The callback appends into
 * the list the adapter shows, ends or completes load-more, rolls back a failed later page and
 * stops the spinner. Rows show no image, one image or a three-column grid, and open a detail
 * screen on tap.
 */
package com.seltano.fsxr.fragment.life;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.activity.CityLIfeDetailActivity;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.PushCityLIfeActivity;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.CityLIfeBean;
import com.seltano.fsxr.databinding.FragmentCityLifeBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityLifeFragment extends BaseFragment {
    FragmentCityLifeBinding binding;
    BaseQuickAdapter<CityLIfeBean.CityLifeData, BaseViewHolder> adapter;
    private List<CityLIfeBean.CityLifeData> list = new ArrayList<>();
    private String code;

    /**
     * The category code is stored under "code".
     */
    public static CityLifeFragment newInstance(String code) {
        CityLifeFragment fragment = new CityLifeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("ResourceAsColor")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_city_life, container, false);
        code = getArguments().getString("code");
        // Only the zhaoping and xinxigang codes show the publish button. Any other code hides it.
        if (code.equals("zhaoping") || code.equals("xinxigang")) {
            binding.tvPush.setVisibility(View.VISIBLE);
        } else {
            binding.tvPush.setVisibility(View.GONE);
        }
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        binding.tvPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in goes to the login screen. A logged-in user reaches
                // the publish screen only when UserUtil.isRove returns true for this context and
                // request client; otherwise nothing opens here.
                if (SpUtil.getBoolean("is_login")) {
                    if (UserUtil.isRove(mContext, finalOkGo)) {
                        Bundle bundle = new Bundle();
                        // These classify values match the filter getData sends: 1 for zhaoping and
                        // 2 for xinxigang. For other codes the bundle carries no classify.
                        if (code.equals("zhaoping")) {
                            bundle.putString("classify", "1");
                        }
                        if (code.equals("xinxigang")) {
                            bundle.putString("classify", "2");
                        }
                        startActivitys(mContext, PushCityLIfeActivity.class, bundle);
                    }
                }else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
        adapter = new BaseQuickAdapter<CityLIfeBean.CityLifeData, BaseViewHolder>(R.layout.item_city_life, list) {
            @Override
            protected void convert(BaseViewHolder helper, final CityLIfeBean.CityLifeData item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_time, item.getBeforeDate());
                // The tap opens the detail screen with only the post id in the bundle.
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        startActivitys(mContext, CityLIfeDetailActivity.class, bundle);
                    }
                });
                ImageView imageView = helper.getView(R.id.iv_img);
                // A null image list and an empty one are handled alike: both image areas are
                // hidden.
                if (item.getImages() == null || item.getImages().size() == 0) {
                    helper.setVisible(R.id.rl_img, View.GONE);
                    helper.setVisible(R.id.rv_img, View.GONE);
                } else {
                    // Exactly one image uses the single large view, while two or more use the grid
                    // instead. Image URLs are trimmed before loading.
                    if (item.getImages().size() == 1) {
                        GlideUtil.intoDefault(mContext, item.getImages().get(0).getImage().trim(), imageView);
                        helper.setVisible(R.id.rl_img, View.VISIBLE);
                        helper.setVisible(R.id.rv_img, View.GONE);
                    } else {
                        helper.setVisible(R.id.rl_img, View.GONE);
                        helper.setVisible(R.id.rv_img, View.VISIBLE);
                    }
                }
                RecyclerView rvImg = helper.getView(R.id.rv_img);
                // A new image adapter over this row's image list is built and attached on every
                // bind, including rows whose grid is hidden. The imgAdapter field is overwritten
                // each time and ends up holding the last bound row's adapter.
                imgAdapter = new BaseQuickAdapter<CityLIfeBean.ImageBean, BaseViewHolder>(R.layout.item_city_life_img, item.getImages()) {
                    @Override
                    protected void convert(BaseViewHolder helper, CityLIfeBean.ImageBean item) {
                        ImageView view = helper.getView(R.id.iv_huodong);
                        GlideUtil.intoDefault(mContext, item.getImage().trim(), view);
                    }
                };
                // The grid has three columns, so five images fill two rows: three, then two.
                rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvImg.setAdapter(imgAdapter);
            }
        };
        binding.rvCityLife.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCityLife.setAdapter(adapter);
        // The spinner is turned on before the first response. Every path in the getData callback
        // turns it off.
        binding.srlCityLife.setRefreshing(true);
        binding.srlCityLife.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlCityLife.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is advanced before the request. If that page fails, the callback
                // moves it back.
                pageNoNum++;
                getData();
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        getData();
    }

    private int pageNoNum = 1;

    private BaseQuickAdapter<CityLIfeBean.ImageBean, BaseViewHolder> imgAdapter;
    private List<CityLIfeBean.ImageBean> listImg = new ArrayList<>();

    /**
     * The code is read from the arguments rather than the field, so the request does not depend on
     * onCreateView having run.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        String code = getArguments().getString("code");
        // equals is called on the constant, so a missing code does not throw. A missing code or
        // any code other than the two known ones sends no classify, and the list is then
        // unfiltered.
        if ("zhaoping".equals(code)) {
            map.put("classify", "1");
        }
        if ("xinxigang".equals(code)) {
            map.put("classify", "2");
        }
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.cityLifeList, map);
        finalOkGo.request(okBase, new Callback<CityLIfeBean>() {
            @Override
            public void onSuccess(CityLIfeBean bean) {
                if (bean.getCode() == 1) {
                    // Page 1 replaces the list, so a failed refresh keeps the rows it shows.
                    if (pageNoNum == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getList());
                    adapter.setNewData(list);
                    // Pages hold 10 rows. With a total of 14, page 1 leaves 10 rows and load-more
                    // stays open. Page 2 brings the list to 14, which equals the total, so
                    // loadMoreEnd stops further requests.
                    if (list.size() == bean.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                    // Only load-more pages roll back. A failed page 2 returns pageNoNum to 1, so
                    // the next scroll requests page 2 again.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlCityLife.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Failures reported through onFailed get the same rollback, and the spinner is
                // stopped here as on the success path.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlCityLife.setRefreshing(false);
            }
        }, false);
    }
}
