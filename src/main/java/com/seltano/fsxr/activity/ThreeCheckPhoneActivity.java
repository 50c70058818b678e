/*
 * Asks for a phone number, checks its format locally, then asks the verifyUsername endpoint
 * whether an account already holds that number. On a successful reply it puts the phone, a
 * reg_type flag taken from the reply, and the type, openid, name, headSrc and sex values it was
 * started with into a bundle. It then opens PerfectActivity and closes itself. The back button
 * hides the keyboard and closes without sending any request.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.IsRegisterBean;
import com.seltano.fsxr.databinding.ActivityThreeCheckPhoneBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ThreeCheckPhoneActivity extends BaseActivity implements View.OnClickListener {

    ActivityThreeCheckPhoneBinding binding;
    /**
     * These five start as empty strings, but onCreate replaces each with the intent extra of the
     * same name, so a missing extra leaves null, and that null is forwarded unchanged except for
     * openid.
     */
    private String type = "";
    private String openid = "";
    private String name = "";
    private String headSrc = "";
    private String sex = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_three_check_phone);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_color));
        type = getIntent().getStringExtra("type");
        openid = getIntent().getStringExtra("openid");
        name = getIntent().getStringExtra("name");
        headSrc = getIntent().getStringExtra("headSrc");
        sex = getIntent().getStringExtra("sex");
        initClick();
    }

    /**
     * Hides the soft keyboard before the screen is left, both on back and after a successful
     * check.
     */
    public void hindView() {
        List<View> viewList = new ArrayList<>();
        viewList.add(binding.etPhone);
        hideSoftKeyboard();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back: //返回
                hindView();
                finish();
                break;
            case R.id.tv_right: //注册
                isRegister();
                break;
        }
    }

    private void initClick() {
        binding.llBack.setOnClickListener(this);
        binding.tvRight.setOnClickListener(this);
    }

    private void isRegister(){
        // A number that Utils.isMobileNO rejects only shows a toast, and no request is sent.
        if (!Utils.isMobileNO(binding.etPhone.getText().toString())) {
            FToast.show(mContext,"请输入正确的手机号码");
            return;
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", binding.etPhone.getText().toString());
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.verifyUsername, paramsMap);
        finalOkGo.request(okBase, new Callback<IsRegisterBean>() {
            @Override
            public void onSuccess(IsRegisterBean bean) {
                hindView();
                Bundle bundle = new Bundle();
                bundle.putString("phone", binding.etPhone.getText().toString());
                bundle.putString("type", type);
                // Concatenating with "" turns a null openid into the text "null" instead of a null
                // extra.
                bundle.putString("openid", ""+openid);
                bundle.putString("name", name);
                bundle.putString("headSrc",headSrc);
                bundle.putString("sex",sex);
                // reg_type is "1" only for a phone that no account holds (isTrue 0, as
                // ForgetPasswordActivity reads the same answer); otherwise "0", and both cases
                // still open PerfectActivity.
                if (bean.getCode() == 1 && bean.getData().getIsTrue() == 0) {
                    bundle.putString("reg_type", "1");
                } else {
                    bundle.putString("reg_type", "0");
                }
                // Calling finish() after the start removes this screen from the back stack, so
                // backing out of PerfectActivity does not return here.
                startActivitys(mContext, PerfectActivity.class, bundle);
                finish();
            }
        }, false);

    }

}
