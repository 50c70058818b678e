/*
 * Login screen that signs a user in either with a phone number and password or through a
 * third-party account via ShareSDK, and routes to code login, password reset, registration and the
 * two agreement pages. Password login checks the inputs, encodes the password and posts it; a
 * success stores the user and replaces this screen with MainActivity. Third-party login runs in
 * stages: a tap records the platform in type, the SDK reports the authorized profile to
 * onComplete, which hands the user id to handler, and LoginBinding then sends type plus that id to
 * the server. A server answer of -10 forwards the saved profile to ThreeCheckPhoneActivity.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.UserBean;
import com.seltano.fsxr.databinding.ActivityLoginBinding;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FLog;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.UserUtil;
import com.seltano.fsxr.util.Utils;

import java.util.HashMap;

/*登录*/
public class LoginActivity extends BaseActivity implements PlatformActionListener {

    ActivityLoginBinding binding;
    /**
     * Shared between the tap handlers and LoginBinding: it is set before the SDK flow starts and
     * read only when the server request is built, so a later tap on another icon changes which
     * type is sent.
     */
    private int type = 0;//1微信，2QQ，3微博

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setImmersiveStatusBar(binding.llLogin);
        initClick();
    }

    private void initClick() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });//返回
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });//登录
        binding.tvCodeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, CodeLoginActivity.class, null);
            }
        });//验证码登录
        binding.tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, ForgetPasswordActivity.class, null);
            }
        });//忘记密码
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, RegisterActivity.class, null);
            }
        });//注册
        binding.tvProtocol1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both agreement links open the same screen and differ only in the type key passed
                // in the Bundle.
                Bundle bundle=new Bundle();
                bundle.putString("type","APP_USER_AGREEMENT");
                startActivitys(mContext, UserAgreementActivity.class, bundle);
            }
        });//《注册协议》
        binding.tvProtocol2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("type","APP_USER_PRIVACY");
                startActivitys(mContext, UserAgreementActivity.class, bundle);
            }
        });//《隐私条款》
        binding.ivQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before QQ() runs, so the value is already in place when the SDK callback
                // leads to LoginBinding.
                type = 2;
                QQ();
            }
        });//QQ登录
        binding.ivWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                Sina();
            }
        });//新浪微博
        binding.ivWeiChar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                WeChat();
            }
        });//微信
    }

    /*登录*/
    private void login() {
        // Both fields are trimmed, so surrounding spaces neither count toward the six-character
        // minimum nor reach the server.
        String username = binding.etUsername.getText().toString().trim();
        String pwd = binding.etPassword.getText().toString().trim();

        // Checks run in order and stop at the first failure: empty phone, then a number
        // Utils.isMobileNO rejects, then a password under 6 characters, each with its own toast
        // and no request sent.
        if (TextUtils.isEmpty(username)) {
            FToast.show(mContext, "请输入手机号");
            return;
        } else if (!Utils.isMobileNO(username)) {
            FToast.show(mContext, "请输入正确的手机号码");
            return;
        }
        if (pwd.length() < 6) {
            FToast.show(mContext, "密码最短为 6 个字符");
            return;
        }

        // Base64.DEFAULT ends its output with a newline, which URL encoding turns into %0A and the
        // password put below strips. Example: "123456" gives "MTIzNDU2" plus a newline, the
        // wrapped string "sMTIzNDU2\nfg" encodes to "sMTIzNDU2%0Afg", and removing %0A sends
        // "sMTIzNDU2fg".
        String key1 = Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT);
        String newKey = "s" + key1 + "fg";
        String key = encodeUrl(newKey);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("phone", username);
        hashMap.put("password", key.replace("%0A", ""));
        hashMap.put("ip", Utils.getIPAddress(mContext));

        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.LOGIN, hashMap);
        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                // Only code 1 counts as success; user info is saved before MainActivity starts,
                // and finish() drops this screen so Back does not return to login. Any other code
                // shows the server message and leaves the form as it is.
                if (data.getCode() == 1) {
                    UserUtil.saveUserInfo(data.getData());
                    hideSoftKeyboard();
                    startActivitys(mContext, MainActivity.class, null);
                    finish();
                } else {
                    FToast.show(mContext, data.getMsg());
                }
            }
        }, true);
    }

    /**
     * URL-encode a string, leaving the listed characters unescaped.
     */
    public static String encodeUrl(String url) {
        // Uri.encode escapes everything outside letters, digits and its own unreserved set except
        // the characters listed here, so '/', '=' and '%' pass through, while a '+' from Base64
        // becomes %2B and a newline becomes %0A.
        return Uri.encode(url, "-![.:/,%?&=]");
    }


    /**
     * Profile of the last platform that completed user-info retrieval; LoginBinding reads name,
     * icon and gender from it when the server asks for phone binding, and returns early if it was
     * never set.
     */
    PlatformDb platDB;

    /**
     * Sina, WeChat and QQ differ only in the platform they fetch: each clears any stored
     * authorization with removeAccount(true) so the user is asked again, registers this activity
     * as listener, and calls showUser(null), whose result arrives in onComplete, onError or
     * onCancel.
     */
    private void Sina() {
        ShareSDK.setEnableAuthTag(true);
        Platform weibo = ShareSDK.getPlatform("SinaWeibo");
        weibo.removeAccount(true);
        weibo.setPlatformActionListener(this);
        weibo.isClientValid();
        weibo.isAuthValid();
        weibo.showUser(null);
    }

    private void WeChat() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setEnableAuthTag(true);
        wechat.removeAccount(true);
        wechat.setPlatformActionListener(this);
        wechat.isClientValid();
        wechat.isAuthValid();
        wechat.showUser(null);
    }

    private void QQ() {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        ShareSDK.setEnableAuthTag(true);
        qq.removeAccount(true);
        qq.setPlatformActionListener(this);
        qq.isClientValid();
        qq.isAuthValid();
        qq.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        hashMap.put("userTags", platform.getDb().get("userTags"));
        Log.e("SDK+", " SdkTagsMainActivity platform: " + platform + " action: " + i + " hashMap " + hashMap + "userTags" + hashMap.get("userTags"));
        // Only the user-info action goes on. platDB is assigned before the message is sent, so it
        // is set when a -10 answer needs it, and the id travels through handler so LoginBinding
        // runs on the thread that created handler.
        if (i == Platform.ACTION_USER_INFOR) {
            platDB = platform.getDb();
            platDB.getToken(); //获取授权token
            platDB.getUserGender(); //获取用户性别
            platDB.getUserIcon(); //获取用户头像
            platDB.getUserId(); //获取用户ID；
            platDB.getUserName(); //获取用户名字
            FLog.d("getUserId： " + platDB.getUserId());
            FLog.d("getUserGender： " + platDB.getUserGender());
            FLog.d("getUserIcon： " + platDB.getUserIcon());
            FLog.d("getUserName： " + platDB.getUserName());

            Message m = new Message();
            m.obj = platDB.getUserId();
            handler.sendMessage(m);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Errors and cancellations are only logged; type keeps its value and no request is made.
        Log.e("SDK+", " SdkTagsMainActivity onError platform: " + platform + " i: " + i + " throwable " + throwable.getMessage());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Log.e("SDK+", " SdkTagsMainActivity onCancel platform: " + platform + " i: " + i);
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it handles messages
     * on that thread's looper; msg.obj is expected to hold the user id placed there by onComplete.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginBinding(msg.obj.toString());
        }
    };

    //第三方登录
    private void LoginBinding(String code) {
        // code here is the platform user id from onComplete, sent as openid together with the
        // numeric type.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", type);
        hashMap.put("openid", code);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.userThirdPartyLogin, hashMap);
        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                // Code 1 logs in just like password login; -10 passes openid, type as a string and
                // the platform name, icon and gender to ThreeCheckPhoneActivity and closes this
                // screen; other codes show the server message.
                if (data.getCode() == 1) {
                    UserUtil.saveUserInfo(data.getData());
                    hideSoftKeyboard();
                    startActivitys(mContext, MainActivity.class, null);
                    finish();
                } else if (data.getCode() == -10) {
                    if (platDB == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("openid", code);
                    bundle.putString("type", type + "");
                    bundle.putString("name", platDB.getUserName());
                    bundle.putString("headSrc", platDB.getUserIcon());
                    bundle.putString("sex", platDB.getUserGender());
                    startActivitys(mContext, ThreeCheckPhoneActivity.class, bundle);
                    finish();
                } else {
                    FToast.show(mContext, data.getMsg());
                }
            }
        }, true);
    }

}
