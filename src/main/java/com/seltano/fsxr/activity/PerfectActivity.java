/*
 * Reads the phone, reg_type and third-party profile fields (type, openid, name, headSrc, sex) from
 * the launching intent. tv_code asks SEND_SMS to text a code, keeps the returned secret and runs a
 * 60-second countdown on the button; tv_ok validates the input and posts everything to REGISTER.
 * submit refuses to send until a secret exists, so the SMS step must succeed first. On success the
 * returned user is saved through UserUtil and the app moves to MainActivity.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.UserBean;
import com.seltano.fsxr.databinding.ActivityPerfectBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.SMSBean;
import com.seltano.fsxr.util.UserUtil;
import com.seltano.fsxr.util.Utils;
import com.seltano.fsxr.util.VerificationCountDownTimer;

import java.util.HashMap;

/**
 * Completes a third-party sign-in for the phone ThreeCheckPhoneActivity checked: with reg_type "1"
 * (a new phone) an SMS code and a password register it, otherwise the SMS code binds the account
 * to the phone's user.
 */
public class PerfectActivity extends BaseActivity implements View.OnClickListener {

    ActivityPerfectBinding binding;
    /**
     * Created anew on each successful SMS request.
     */
    VerificationCountDownTimer timer;
    /**
     * Returned by SEND_SMS and sent back to REGISTER with the code; null until the first
     * successful SMS request, which submit checks for.
     */
    private String secret;
    private String phone;
    /**
     * True only when reg_type is exactly "1"; a missing extra gives false.
     */
    private boolean isNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_perfect);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        phone = getIntent().getStringExtra("phone");
        isNew = "1".equals(getIntent().getStringExtra("reg_type"));
        binding.llTitle.tvTitle.setText(isNew ? "完善信息" : "绑定手机号");
        binding.tvPhone.setText("手机号：" + phone);
        // Only new users enter a password; binding an existing account hides the field.
        binding.etPassword.setVisibility(isNew ? View.VISIBLE : View.GONE);
        binding.llTitle.llBack.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_code:
                getCode();
                break;
            case R.id.tv_ok:
                submit();
                break;
        }
    }

    private void getCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("smsType", 2);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.SEND_SMS, params);
        finalOkGo.request(okBase, new Callback<SMSBean>() {
            @Override
            public void onSuccess(SMSBean bean) {
                if (bean.getCode() == 1) {
                    // Keeps the latest secret; a second request replaces the first.
                    secret = bean.getData().getSecret();
                    // 60000 ms in total with a tick every 1000 ms; the label shows whole seconds
                    // left, so 42500 ms shows "42s".
                    timer = new VerificationCountDownTimer(60000, 1000) {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // The button is usable again only after the countdown ends.
                            binding.tvCode.setEnabled(true);
                            binding.tvCode.setText("重新获取");
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            super.onTick(millisUntilFinished);
                            // The button is disabled on each tick, which blocks repeat requests
                            // while counting.
                            binding.tvCode.setEnabled(false);
                            binding.tvCode.setText("重新发送（" + millisUntilFinished / 1000 + "s)");
                        }
                    };
                    timer.timerStart(true);
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, true);
    }

    private void submit() {
        String code = binding.etCode.getText().toString().trim();
        String pwd = binding.etPassword.getText().toString().trim();
        // Checks run in order, secret, code, then password, and the first failure shows a toast
        // and stops the submit.
        if (TextUtils.isEmpty(secret)) {
            FToast.show(mContext, "请先获取验证码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            FToast.show(mContext, "请输入验证码");
            return;
        }
        // Length is counted after trim, so spaces at either end do not count; a 5-character
        // password is refused.
        if (isNew && pwd.length() < 6) {
            FToast.show(mContext, "密码最短为 6 个字符");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("secret", secret);
        if (isNew) {
            // The password's bytes are Base64-encoded, wrapped between "s" and "fg", passed to
            // LoginActivity.encodeUrl, and every "%0A" is removed from the result; Base64.DEFAULT
            // ends its output with a newline, whose percent-encoding is %0A.
            params.put("password", LoginActivity.encodeUrl("s" + Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT) + "fg").replace("%0A", ""));
        }
        // Third-party profile fields are forwarded from the intent unchanged; a missing extra is
        // sent as null.
        params.put("type", getIntent().getStringExtra("type"));
        params.put("openid", getIntent().getStringExtra("openid"));
        params.put("name", getIntent().getStringExtra("name"));
        params.put("headSrc", getIntent().getStringExtra("headSrc"));
        params.put("sex", getIntent().getStringExtra("sex"));
        params.put("ip", Utils.getIPAddress(mContext));
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.REGISTER, params);
        finalOkGo.request(okBase, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                if (data.getCode() == 1) {
                    UserUtil.saveUserInfo(data.getData());
                    // The keyboard is hidden before leaving, and finish removes this screen so
                    // going back from MainActivity does not return here.
                    hideSoftKeyboard();
                    startActivitys(mContext, MainActivity.class, null);
                    finish();
                } else {
                    FToast.show(mContext, data.getMsg());
                }
            }
        }, true);
    }
}
