/*
 * Logs a user in with a phone number and an SMS code. getCode checks the phone, asks the server to
 * send a code, keeps the secret it returns and starts a 60-second countdown on the code button.
 * login checks the phone again, requires that secret and posts phone, code, secret and the value
 * of Utils.getIPAddress. An accepted login saves the returned user data, opens MainActivity and
 * closes this screen; the other buttons go back or open password login or registration.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.UserBean;
import com.seltano.fsxr.databinding.ActivityCodeLoginBinding;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.SMSBean;
import com.seltano.fsxr.util.UserUtil;
import com.seltano.fsxr.util.Utils;
import com.seltano.fsxr.util.VerificationCountDownTimer;

import java.util.HashMap;

public class CodeLoginActivity extends BaseActivity {

    ActivityCodeLoginBinding binding;

    /**
     * Set from the reply to the last accepted send; it is null until then, so login refuses to
     * post before a code was requested, and each later send replaces it.
     */
    private String secret;

    /**
     * A new timer object is assigned on each accepted send request.
     */
    VerificationCountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_code_login);
        setImmersiveStatusBar(binding.llLogin);

        initClick();
    }

    private void initClick() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CodeLoginActivity.this.finish();
            }
        });

        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        binding.tvPasswordLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext,LoginActivity.class,null);
            }
        });

        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        binding.regiseter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, RegisterActivity.class,null);
            }
        });
    }

    private void getCode() {
        String phone = binding.etPhone.getText().toString();
        // Empty and malformed numbers are rejected with a toast before any request;
        // Utils.isMobileNO decides which numbers count as valid.
        if (TextUtils.isEmpty(phone)){
            FToast.show(mContext,"请输入手机号");
        }else if (!Utils.isMobileNO(phone)){
            FToast.show(mContext,"请输入正确的手机号码");
        }else{
            HashMap<String,Object> params = new HashMap<>();
            params.put("phone",phone);
            params.put("smsType",1);
            OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.SEND_SMS,params);
            finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<SMSBean>() {
                @Override
                public void onSuccess(SMSBean bean) {
                    if (bean.getCode()==1){
                        // The secret has to travel back with the code in login, so it is kept on
                        // the activity rather than in the callback.
                        CodeLoginActivity.this.secret = bean.getData().getSecret();
                        // Counts 60000 ms in 1000 ms steps. Each tick disables the button and
                        // shows whole seconds left, so 42800 ms shows 42s because the division
                        // truncates; onFinish enables it again with a new label.
                        timer = new VerificationCountDownTimer(60000,1000){
                            @Override
                            public void onFinish() {
                                super.onFinish();
                                binding.tvCode.setEnabled(true);
                                binding.tvCode.setText("重新获取");
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {
                                super.onTick(millisUntilFinished);
                                binding.tvCode.setEnabled(false);
                                binding.tvCode.setText("重新发送（"+millisUntilFinished/1000+"s)");
                            }
                        };
                        timer.timerStart(true);
                    }else {
                        FToast.show(mContext,bean.getMsg());
                    }
                }

                @Override
                public void onFailed(ErrorInfo errorInfo) {
                    super.onFailed(errorInfo);
                }
            },true);
        }
    }

    private void login() {
        String phone = binding.etPhone.getText().toString();
        String code = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(phone)){
            FToast.show(mContext,"请输入手机号");
        }else if (!Utils.isMobileNO(phone)){
            FToast.show(mContext,"请输入正确的手机号码");
        }else if (TextUtils.isEmpty(secret)){
            FToast.show(mContext,"请先获取验证码");
        }else{
            HashMap<String,Object> params = new HashMap<>();
            params.put("phone",phone);
            params.put("code",code);
            params.put("secret",secret);
            // The value Utils.getIPAddress returns for this context is sent along as the ip
            // parameter.
            params.put("ip", Utils.getIPAddress(mContext));
            OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.SMS_LOGIN,params);
              finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<UserBean>() {
                @Override
                public void onSuccess(UserBean bean) {
                    if (bean.getCode()==1){
                        // User data is saved before MainActivity starts, and finish() removes this
                        // screen so going back does not return to login.
                        UserUtil.saveUserInfo(bean.getData());
                        hideSoftKeyboard();
                        startActivitys(mContext,MainActivity.class,null);
                        finish();
                    }else {
                        FToast.show(mContext,bean.getMsg());
                   }
                }
            },true);
        }

    }
}
