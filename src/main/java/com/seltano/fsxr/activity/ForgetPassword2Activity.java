/*
 * Sets a new login password as the second step of password recovery. The launching screen must
 * pass phone, code and secret as intent extras; the phone is shown in the prompt, and all three
 * are sent with the new password and the device IP to the reset endpoint. A reply with code 1
 * closes the screen, while any other code shows the server message.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.databinding.ActivityForgetPassword2Binding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.Utils;

import java.util.HashMap;

public class ForgetPassword2Activity extends BaseActivity {

    ActivityForgetPassword2Binding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password2);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initClick();
    }

    private void initClick() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing phone extra appears as "null" in the prompt, since string concatenation turns
        // a null into that text.
        String phone = getIntent().getStringExtra("phone");
        binding.tvMsg.setText("请设置"+phone+"的登录密码");
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPassword();
            }
        });
    }

    private void setPassword() {
        // The password is not trimmed, so spaces count as characters and only a truly empty field
        // is rejected here.
        String password = binding.etPassword.getText().toString();
        // The extras are read again at submit time rather than cached from initClick.
        String phone = getIntent().getStringExtra("phone");
        String code = getIntent().getStringExtra("code");
        String secret = getIntent().getStringExtra("secret");
        if (TextUtils.isEmpty(password)){
            FToast.show(mContext,"请输入密码");
            return;
        }

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone",phone);
        paramsMap.put("code",code);
        paramsMap.put("newPassword",password);
        paramsMap.put("secret",secret);
        paramsMap.put("ip", Utils.getIPAddress(mContext));
        final OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.RESET_PASSWORD, paramsMap);
        // The final argument is true here, whereas the other requests in these screens pass false.
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getCode()==1){
                    FToast.show(mContext,"修改成功");
                    finish();

                }else {
                    FToast.show(mContext,bean.getMsg());
                }


            }
        },true);
    }
}
