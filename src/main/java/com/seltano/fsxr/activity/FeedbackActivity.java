/*
 * Collects a feedback message, a name and a contact phone, and posts them together with the device
 * IP address to the guestbook save endpoint. intiClick wires back navigation, a live character
 * counter on the message field, input filters on the name and message fields, and the submit
 * button, which runs setData. setData checks the three fields in order and sends only when all are
 * non-empty; a success reply closes the screen.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.databinding.ActivityFeedbackBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.MyLengthFilter;
import com.seltano.fsxr.util.Utils;

import java.util.HashMap;

public class FeedbackActivity extends BaseActivity {


    ActivityFeedbackBinding binding;
    /**
     * Hold the trimmed inputs from the latest submit attempt; they are set only in setData.
     */
    private String name,phone,ask;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("意见反馈");
        intiClick();

    }

    private void intiClick() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.etAsk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 200; for example, 37 characters
                // shows 37/200.
                binding.tvAskNum.setText(s.toString().length() + "/200");
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setData();
            }
        });
        // setFilters replaces the field's whole filter array, so any filter declared in the layout
        // for these two fields no longer applies.
        binding.etName.setFilters(new InputFilter[]{new MyLengthFilter(4,mContext)});
        binding.etAsk.setFilters(new InputFilter[]{new MyLengthFilter(300,mContext)});
    }

    private void setData() {
        // Checks run message, then name, then phone; the first empty field shows its prompt and
        // stops, and trimming makes whitespace-only input count as empty.
        ask = binding.etAsk.getText().toString().trim();
        if (TextUtils.isEmpty(ask)){
            FToast.show(mContext,"请填写您的意见或建议");
            return;
        }
        name= binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            FToast.show(mContext,"输入真实姓名");
            return;
        }
        phone=binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            FToast.show(mContext,"请输入联系方式");
            return;
        }

        HashMap<String, Object> paramsMap = new HashMap<>();
        // Utils.getIPAddress supplies the device address sent alongside the form.
        paramsMap.put("ip", Utils.getIPAddress(mContext));
        paramsMap.put("mobile",phone);
        paramsMap.put("username",name);
        paramsMap.put("text",ask);
        final OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api. guestbookSave, paramsMap);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Only code 1 confirms and closes; any other code shows nothing and leaves the
                // form filled so it can be sent again.
                if (bean.getCode()==1){
                    FToast.show(mContext,"提交成功");
                    finish();
                }

            }
        }, false);
    }
}
