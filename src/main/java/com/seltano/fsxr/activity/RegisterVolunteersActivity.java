/*
 * Signs the user up as a volunteer. onCreate hides the submit button and shows the status text
 * when the stored "volunteerStatus" flag is true. setData checks the name, phone and id card in
 * that order, stops at the first failure with a message, and posts the three values to
 * volunteerSave.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.databinding.ActivityRegisterVolunteersBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.SpUtil;

import java.util.HashMap;

/**
 * Volunteer sign-up: name, phone and id card go to volunteerSave; on success "volunteerStatus" is
 * stored as saveUserInfo stores it. A registered volunteer sees the status instead of the button.
 */
public class RegisterVolunteersActivity extends BaseActivity {
    ActivityRegisterVolunteersBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_volunteers);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("志愿者注册");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The flag is read only when the screen is created, so a sign-up is reflected the next
        // time the screen opens.
        if (SpUtil.getBoolean("volunteerStatus")) {
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvSubmit.setVisibility(View.GONE);
        }
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setData();
            }
        });
    }

    private void setData() {
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            FToast.show(mContext, "请输入真实姓名");
            return;
        }
        String phone = binding.etPhone.getText().toString().trim();
        // Accepts exactly 11 digits starting with 1. A 10-digit number, or one starting with 2, is
        // rejected.
        if (!phone.matches("1\\d{10}")) {
            FToast.show(mContext, "请输入正确的手机号码");
            return;
        }
        String idCard = binding.etIdCard.getText().toString().trim();
        // matches() tests the whole string: either 17 digits followed by a digit or X/x, or
        // exactly 15 digits. A 16-digit string is rejected.
        if (!idCard.matches("\\d{17}[\\dXx]|\\d{15}")) {
            FToast.show(mContext, "请输入正确的身份证号");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("realName", name);
        params.put("phone", phone);
        params.put("idCard", idCard);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.volunteerSave, params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getCode() == 1) {
                    // Set on code 1 only, so a failed request leaves the submit button visible the
                    // next time the screen opens.
                    SpUtil.put("volunteerStatus", true);
                    FToast.show(mContext, bean.getMsg());
                    finish();
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, true);
    }
}
