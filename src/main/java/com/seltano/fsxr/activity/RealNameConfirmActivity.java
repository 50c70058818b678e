/*
 * Shows the user's real-name status and lets them send a name and id card for checking. onCreate
 * reads the status from the "bean" extra. submit posts to autonymSave, and on success getState
 * reads autonymSelect back and redraws the screen. showState is the one place that turns a status
 * into text and decides whether the form is visible.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.AutonymSelectBean;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.databinding.ActivityRealNameConfirmBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.SpUtil;

import java.util.HashMap;

/**
 * 实名认证: shows the card status UserUtil passes as "bean" ("0" passed, "1" waiting, "2" refused;
 * no bean: not yet applied), with the form (name, id card) while a request can be sent.
 */
public class RealNameConfirmActivity extends BaseActivity {

    private ActivityRealNameConfirmBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name_confirm);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("实名认证");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        AutonymSelectBean.DataBean bean = (AutonymSelectBean.DataBean) getIntent().getSerializableExtra("bean");
        // With no bean the status becomes "3", which falls to the final branch of showState and
        // reads as not yet applied.
        showState(bean == null ? "3" : bean.getCardStatus());
    }

    private void showState(String status) {
        if ("0".equals(status)) {
            binding.tvState.setText("已通过实名认证");
        } else if ("1".equals(status)) {
            binding.tvState.setText("实名认证审核中");
        } else if ("2".equals(status)) {
            binding.tvState.setText("认证未通过，请重新提交");
        } else {
            binding.tvState.setText("未实名认证");
        }
        // The form is hidden for "0" (passed) and "1" (waiting). It is shown for "2" and for any
        // other value, so a refused or new user can apply.
        binding.llForm.setVisibility("0".equals(status) || "1".equals(status) ? View.GONE : View.VISIBLE);
    }

    private void submit() {
        String name = binding.etName.getText().toString().trim();
        String card = binding.etCard.getText().toString().trim();
        // Both fields are checked only for being empty. The id card's format is not checked here,
        // unlike in RegisterVolunteersActivity.
        if (TextUtils.isEmpty(name)) {
            FToast.show(mContext, "请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(card)) {
            FToast.show(mContext, "请输入身份证号");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("realName", name);
        params.put("idCard", card);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.autonymSave, params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The server message is shown whether the request succeeded or not.
                FToast.show(mContext, bean.getMsg());
                if (bean.getCode() == 1) {
                    // The status is read back from the server rather than assumed. If the server
                    // now reports "1", for example, the form disappears.
                    getState();
                }
            }
        }, true);
    }

    /** Reads the status back from the server and keeps it under "approve", as UserUtil does. */
    private void getState() {
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.autonymSelect, new HashMap<String, Object>());
        finalOkGo.request(okBase, new Callback<AutonymSelectBean>() {
            @Override
            public void onSuccess(AutonymSelectBean bean) {
                if (bean.getCode() == 1) {
                    // Stored before the screen is redrawn, so other screens that read "approve"
                    // see the new status.
                    SpUtil.put("approve", bean.getData().getCardStatus());
                    showState(bean.getData().getCardStatus());
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }
}
