/*
 * Shows the task center. It loads sign-in data from the signIndex endpoint into the field sign and
 * fills the integral total, the count of signed days, a seven-column grid of sign days and a list
 * of tasks. Tapping the sign button sends integralSave with the key, integral and id taken from
 * sign. A successful save reloads signIndex so the grid and the already-signed flag show the new
 * state. The sign field is therefore shared by the loader, the save request and the click handler.
 * The header avatar comes from the "headImg" value in SpUtil, and Slidr lets the screen be closed
 * with a swipe.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.r0adkll.slidr.Slidr;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.bean.SignTimeBean;
import com.seltano.fsxr.databinding.ActivityTaskCenterBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskCenterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 任务中心
     */
    private ActivityTaskCenterBinding binding;

    private BaseQuickAdapter<SignTimeBean.DataBean.SignDayBean, BaseViewHolder> signAdapter;
    private BaseQuickAdapter<SignTimeBean.DataBean.EarnlistBean, BaseViewHolder> taskAdapter;
    private List<SignTimeBean.DataBean.SignDayBean> signBean = new ArrayList<>();
    private List<SignTimeBean.DataBean.EarnlistBean> taskBean = new ArrayList<>();
    /**
     * Stays null until the first successful signIndex reply. It is replaced on every later
     * successful reload.
     */
    private SignTimeBean.DataBean sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_center);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        GlideUtil.intoHeadImg(mContext, SpUtil.getString("headImg"), binding.ivHead);
        Slidr.attach(this);
        initOnclick();
        initAdapter();
        getSignData();
    }

    private void getSignData() {
        Map<String, Object> params = new HashMap<>();
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.signIndex, params);
        finalOkGo.request(okBase, new Callback<SignTimeBean>() {
            @Override
            public void onSuccess(SignTimeBean bean) {

                // On an error code only a toast is shown, and the previous data and sign stay as
                // they were.
                if (bean.getCode() == 1) {
                    sign = bean.getData();
                    binding.tvIntegral.setText("积分:" + bean.getData().getIntegralTotal());
                    binding.tvDay.setText(bean.getData().getSignDayNum() + "");
                    // The fields are pointed at the reply's own lists, and each adapter is handed
                    // the same list.
                    signBean = bean.getData().getSignDay();
                    signAdapter.setNewData(signBean);
                    taskBean = bean.getData().getEarnlist();
                    taskAdapter.setNewData(taskBean);
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }

    /***
     * 签到
     */
    private void IntegralSave() {
        Map<String, Object> params = new HashMap<>();
        // Every parameter is read from sign, so this is only called after the fl_sign guard has
        // confirmed sign is non-null.
        params.put("earnKey", sign.getKey());
        params.put("earnIntegral", sign.getIntegral());
        params.put("signID", sign.getId());
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.integralSave, params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getCode() == 1) {
                    // Reloading refreshes sign.isSignBool, so a second tap the same day shows the
                    // already-signed toast instead of sending another save.
                    getSignData();
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }

    private void initAdapter() {
        signAdapter = new BaseQuickAdapter<SignTimeBean.DataBean.SignDayBean, BaseViewHolder>(R.layout.item_sign_item, signBean) {
            @Override
            protected void convert(BaseViewHolder helper, SignTimeBean.DataBean.SignDayBean item) {
                // A signed day gets the yellow bar and gold icon, and an unsigned day gets the
                // powder bar and silver icon.
                if (item.isStatus()) {
                    helper.setBackgroundColor(R.id.v_h, getResources().getColor(R.color.sign_yellow));
                    GlideUtil.intoDefault(mContext, R.mipmap.tacen_icon_gold, (ImageView) helper.getView(R.id.iv_sign));
                } else {
                    helper.setBackgroundColor(R.id.v_h, getResources().getColor(R.color.sign_powder));
                    GlideUtil.intoDefault(mContext, R.mipmap.icon_silver, (ImageView) helper.getView(R.id.iv_sign));
                }
                // The empty-string concatenation passes the integral to setText as text rather
                // than as an int.
                helper.setText(R.id.tv_sign_num, item.getIntegral() + "");
                helper.setText(R.id.tv_date_time, item.getValue());
            }
        };
        binding.rvSign.setHasFixedSize(true);
        // Nested scrolling is turned off for both lists, so their scrolling is not handed to an
        // enclosing nested-scrolling parent.
        binding.rvSign.setNestedScrollingEnabled(false);
        // Seven columns: sign days 1–7 form the first row, and an eighth would start a second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 7);
        binding.rvSign.setLayoutManager(gridLayoutManager);
        binding.rvSign.setAdapter(signAdapter);


        taskAdapter = new BaseQuickAdapter<SignTimeBean.DataBean.EarnlistBean, BaseViewHolder>(R.layout.item_task, taskBean) {
            @Override
            protected void convert(BaseViewHolder helper, final SignTimeBean.DataBean.EarnlistBean item) {
                GlideUtil.intoDefault(mContext, item.getImgUrl(), (ImageView) helper.getView(R.id.iv_task));
                helper.setText(R.id.tv_value, item.getValue());
                helper.setText(R.id.tv_show_value, item.getShowValue());
                helper.setText(R.id.tv_perform, item.getPerform());
                helper.setOnClickListener(R.id.tv_perform, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the "browse_the_article" task reacts to a tap: it opens
                        // MainActivity and closes this screen. Other task buttons do nothing.
                        if ("browse_the_article".equals(item.getKey())) {
                            startActivitys(mContext, MainActivity.class, null);
                            finish();
                        }
                    }
                });
            }
        };
        binding.rvTask.setHasFixedSize(true);
        binding.rvTask.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvTask.setLayoutManager(linearLayoutManager);
        binding.rvTask.setAdapter(taskAdapter);
    }

    private void initOnclick() {
        binding.title.llBack.setOnClickListener(this);
        binding.llIntegralRules.setOnClickListener(this);
        binding.flSign.setOnClickListener(this);
        binding.llIntegralMall.setOnClickListener(this);
        binding.llIntegralDraw.setOnClickListener(this);
        binding.title.tvTitle.setText("任务中心");
        // The title bar's more button is hidden on this screen.
        binding.title.llMore.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_integral_rules://积分规则
                startActivitys(mContext, IntegralRulesActivity.class, null);
                break;
            case R.id.fl_sign://签到
                // If today is already signed in, only a toast is shown and no request is sent.
                // Before signIndex has answered, the tap is ignored.
                if (sign == null) break;
                if (sign.isSignBool()) {
                    FToast.show(mContext, "今天已签到");
                } else {
                    IntegralSave();
                }
                break;
            // The mall entry only shows a toast and opens no screen.
            case R.id.ll_integral_mall://积分商城
                FToast.show(mContext, "正在开发中");
                break;
        }
    }
}
