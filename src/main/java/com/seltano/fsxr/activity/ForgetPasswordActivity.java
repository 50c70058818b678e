/*
 * Runs the first step of password recovery: the user enters a phone number, asks for an SMS code,
 * types the code and moves on to ForgetPassword2Activity. Tapping the code button first asks the
 * server whether the number is registered, and only a registered number leads to the SMS request.
 * A successful SMS response stores a secret in the activity and starts a countdown that keeps the
 * code button disabled. The next button passes the phone, the typed code and that secret in a
 * bundle, then closes this screen.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.IsRegisterBean;
import com.seltano.fsxr.databinding.ActivityForgetPasswordBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.SMSBean;
import com.seltano.fsxr.util.Utils;
import com.seltano.fsxr.util.VerificationCountDownTimer;

import java.util.HashMap;

public class ForgetPasswordActivity extends BaseActivity {
    ActivityForgetPasswordBinding binding;
    VerificationCountDownTimer timer;
    /**
     * Set only from a successful SMS response; until then it is null and is passed to the next
     * screen as null.
     */
    private String secret;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        setImmersiveStatusBar(true,getResources().getColor(R.color.theme_status));
        initClick();
    }

    private void initClick() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order empty, format, code, so only the first failing one
                // shows a toast; the typed code is not checked against the server on this screen.
                if(TextUtils.isEmpty(binding.etPhone.getText())){
                    FToast.show(mContext,"请输入手机号");
                    return;
                }
                if(!Utils.isMobileNO(binding.etPhone.getText().toString())){
                    FToast.show(mContext,"请输入正确的手机号码");
                    return;
                }
                if(TextUtils.isEmpty(binding.etCode.getText())){
                    FToast.show(mContext,"请输入验证码");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("phone",binding.etPhone.getText().toString());
                bundle.putString("code",binding.etCode.getText().toString());
                bundle.putString("secret",secret);
                startActivitys(mContext,ForgetPassword2Activity.class,bundle);
                finish();
            }
        });
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsNotRegister();
            }
        });
    }

    /**
     * Reached from IsNotRegister once the number is known to be registered; it reads and checks
     * the phone field again before posting it with smsType 3.
     */
    private void getCode() {
        String phone = binding.etPhone.getText().toString();
        if(TextUtils.isEmpty(phone)){
            FToast.show(mContext,"请输入手机号");
            return;
        }
        if(!Utils.isMobileNO(phone)){
            FToast.show(mContext,"请输入正确的手机号码");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone",phone);
        params.put("smsType","3");
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.SEND_SMS, params);
        finalOkGo.request(okBase, new Callback<SMSBean>() {
            @Override
            public void onSuccess(SMSBean response) {
                // A code of 1 means success; any other code shows the server's message and starts
                // no timer.
                if(response.getCode()==1){
                    secret = response.getData().getSecret();
                    //开启定时器
                     timer = new VerificationCountDownTimer(60000, 1000) {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // When the countdown ends the button is enabled again so another code
                            // can be requested.
                            binding.tvCode.setEnabled(true);
                            binding.tvCode.setText("重新获取");
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            super.onTick(millisUntilFinished);
                            binding.tvCode.setEnabled(false);
                            binding.tvCode.setText("重新发送（"+millisUntilFinished / 1000 +"s"+")");
                        }
                    };
                    timer.timerStart(true);
                }else {
                    FToast.show(mContext,response.getMsg());
                }
            }
        }, false);
    }
    /**
     * Queries whether the number is registered before any SMS is sent: isTrue 0 shows a
     * not-registered toast, isTrue 1 goes on to getCode, and any other value does nothing.
     */
    private void IsNotRegister(){
        String phone = binding.etPhone.getText().toString();
        if(TextUtils.isEmpty(phone)){
            FToast.show(mContext,"请输入手机号");
            return;
        }
        if(!Utils.isMobileNO(phone)){
            FToast.show(mContext,"请输入正确的手机号码");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone",phone);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.verifyUsername, params);
        finalOkGo.request(okBase, new Callback<IsRegisterBean>() {
            @Override
            public void onSuccess(IsRegisterBean response) {
                if(response.getCode()==1){
                   if(response.getData().getIsTrue()==0) {
                       FToast.show(mContext,"此手机号尚未注册");
                       return;
                   }else if(response.getData().getIsTrue()==1){
                       getCode();
                   }
                }else {
                    FToast.show(mContext,response.getMsg());
                }
            }
        }, true);
    }
}
