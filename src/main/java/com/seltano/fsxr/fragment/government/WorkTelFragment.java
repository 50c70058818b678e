/*
 * Shows a paged list of telephone entries and opens the phone dialer for a tapped number. getData
 * fetches one page of ten for the current pageNoNum. The swipe-refresh listener resets pageNoNum
 * to 1 and the adapter's load-more listener increments it, each before calling getData, so
 * pageNoNum already names the page in flight when the request goes out. The response callback
 * appends into the shared list, tells the adapter whether more pages exist, rolls pageNoNum back
 * when a later page fails, and stops the refresh spinner. The first fetch starts from
 * lazyLoadData.
 */
package com.seltano.fsxr.fragment.government;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.TelphoneBean;
import com.seltano.fsxr.databinding.FragmentWorkTelBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkTelFragment extends BaseFragment {

    FragmentWorkTelBinding binding;
    private BaseQuickAdapter<TelphoneBean.TelData, BaseViewHolder> adapter;
    /**
     * The adapter shows this same list instance; pages are appended to it, and it is cleared when
     * page 1 arrives with code 1.
     */
    private List<TelphoneBean.TelData> list = new ArrayList<>();
    /**
     * Page number sent with the next request. It starts at 1 and is changed before getData runs,
     * not after the response arrives.
     */
    private int pageNoNum = 1;

    @SuppressLint("ResourceAsColor")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_tel,container,false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<TelphoneBean.TelData, BaseViewHolder>(R.layout.item_work_tel, list) {
            @Override
            protected void convert(BaseViewHolder helper, final TelphoneBean.TelData item) {
                helper.setText(R.id.tv_title, item.getPhoneName());
                helper.setText(R.id.tv_tel, item.getPhoneNumm());
                helper.setOnClickListener(R.id.ll_tel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callPhone(item.getPhoneNumm());
                    }
                });
            }
        };
        binding.rvTel.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvTel.setAdapter(adapter);
        // The spinner is turned on before any data has arrived. Every response path in getData
        // turns it off again.
        binding.swTel.setRefreshing(true);
        binding.swTel.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.swTel.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getData();
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        getData();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.telephoneList, map);
        finalOkGo.request(okBase, new Callback<TelphoneBean>() {
            @Override
            public void onSuccess(TelphoneBean bean) {
                if (bean.getCode() == 1) {
                    // A successful page 1 replaces what was loaded.
                    if (pageNoNum == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getList());
                    adapter.setNewData(list);
                    // The page size is fixed at 10. With a total of 23, pages 1 and 2 leave 10 and
                    // 20 rows and call loadMoreComplete. Page 3 brings the list to 23, which
                    // equals the total, so loadMoreEnd stops further load-more requests.
                    if (list.size() == bean.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                    // Only a load-more page is rolled back. If page 3 fails, pageNoNum returns to
                    // 2, so the next scroll asks for page 3 again. A failed page 1 leaves the list
                    // as it was.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.swTel.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Failures reported through onFailed get the same rollback as an error code in the
                // response.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.swTel.setRefreshing(false);
            }
        }, false);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
