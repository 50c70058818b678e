/*
 * Shows the launch screen, gets a one-time consent, asks for runtime permissions, then fetches
 * start-up ads and routes the user onward. onCreate shows the consent dialog until acceptance has
 * been stored; accepting the dialog, or an earlier stored acceptance, leads to getPermissions.
 * Every permission outcome posts GO_HOME to mHandler after DELAY, and the handler runs getAdInfo.
 * One ad gets a skip countdown here, several ads go to WelcomeGuideActivity, and any other outcome
 * falls through to goHome. Separately, a theme request runs on every launch and stores the
 * "WhiteAppTheme" flag.
 */
package com.seltano.fsxr.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.bean.AdInfoBean;
import com.seltano.fsxr.bean.WhiteColoursBean;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.request.FinalOkGo;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.NetworkUtils;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.VerificationCountDownTimer;
import com.seltano.fsxr.util.VisitorStatisticsTool;
import com.seltano.fsxr.view.CommonDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 启动页
 */
public class LaunchActivity extends Activity {
    /**
     * Delay in milliseconds before the GO_HOME message is handled, so the ad request starts about
     * half a second after permissions resolve.
     */
    private static final int DELAY = 500;
    /**
     * The handler maps this message to getAdInfo, not to MainActivity; GO_WELCOME is the one that
     * calls goHome.
     */
    private static final int GO_HOME = 1000;
    private static final int GO_WELCOME = 1001;
    private RelativeLayout rv_advert;
    private ImageView iv_advert;
    private TextView tv_start;
    /**
     * Replaced by the response list in getAdInfo; the initial empty list is never read.
     */
    private List<AdInfoBean.ListBean> list;
    /**
     * Assigned only in goAdertising, so it exists only when exactly one ad was returned; the skip
     * button is the only other place that touches it.
     */
    private VerificationCountDownTimer timer;
    /**
     * Countdown length in seconds, multiplied by 1000 for the timer.
     */
    private Integer time;
    private FinalOkGo finalOkGo;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages other than the two constants are ignored.
            switch (msg.what) {
                case GO_HOME:
                    getAdInfo();
                    break;
                case GO_WELCOME:
                    goHome();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening the launcher icon while the app's task already exists would stack a second
        // launch screen, so a non-root instance started by a MAIN/LAUNCHER intent finishes at once
        // and the existing task shows instead.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        // Full-screen flags are set before setContentView so the splash layout is drawn without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_launch);
        // Must be created here because getWhiteThemer, getAdInfo and the consent dialog all use
        // it.
        finalOkGo = new FinalOkGo(this);
        list = new ArrayList<>();
        iv_advert = (ImageView) findViewById(R.id.iv_advert);
        tv_start = (TextView) findViewById(R.id.tv_start);
        rv_advert = (RelativeLayout) findViewById(R.id.rv_advert);
        // The flag becomes true only when the dialog's positive button is pressed, so the dialog
        // reappears on each launch until the user accepts.
        if (!SpUtil.getBoolean("is_first_install")) {
            initDialog();
        } else {
            getPermissions();
        }
        // Runs whether or not consent is given, and even if the dialog is then declined.
        getWhiteThemer();
    }

    private void getPermissions() {
        // Runtime permissions exist only from API 23; older devices skip straight to the delayed
        // ad request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions();
        } else {
            mHandler.sendEmptyMessageDelayed(GO_HOME, DELAY);
        }
    }

    /**
     * Written only by goHome; the multi-ad branch uses its own local Intent.
     */
    Intent intent;

    private void getAdInfo() {
        // When offline, no request is made and the app goes directly to MainActivity.
        if (NetworkUtils.isConnected()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("number", "startAd");
            // The "number" value "startAd" picks the start-up ad set from the info endpoint.
            OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.info, map);
            finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<AdInfoBean>() {
                @Override
                public void onSuccess(AdInfoBean bean) {
                    // A code of 1 means success; any other code, a null or empty list, or onFailed
                    // all end in goHome.
                    if (1 == bean.getCode()) {
                        list = bean.getList();
                        if (list != null && list.size() > 0) {
                            // One ad is shown in place with a skip button; two or more are handed,
                            // as the whole Serializable bean, to WelcomeGuideActivity, and this
                            // screen finishes.
                            if (1 == list.size()) {
                                tv_start.setVisibility(View.VISIBLE);
                                goAdertising(list.get(0));
                            } else {
                                tv_start.setVisibility(View.GONE);
                                Intent intent = new Intent(LaunchActivity.this, WelcomeGuideActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("AdBean", bean);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            goHome();
                        }
                    } else {
                        goHome();
                    }
                }

                @Override
                public void onFailed(ErrorInfo errorInfo) {
                    super.onFailed(errorInfo);
                    goHome();
                }
            }, false);
        } else {
            goHome();
        }
    }

    /**
     * 动态权限申请
     */
    private void requestPermissions() {
        // Asks for storage, microphone and camera together; a denial does not block startup.
        AndPermission.with(this)
                .permission(Permission.Group.STORAGE, Permission.Group.MICROPHONE, Permission.Group.CAMERA)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Only the granted path stores isPermissions; both paths post GO_HOME.
                        SpUtil.put("isPermissions", true);
                        mHandler.sendEmptyMessageDelayed(GO_HOME, DELAY);
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        mHandler.sendEmptyMessageDelayed(GO_HOME, DELAY);
                    }
                }).start();
    }

    /**
     * Finishing here removes the launch screen from the back stack, so Back from MainActivity does
     * not return to it.
     */
    private void goHome() {
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * @desc 进入广告页
     */
    private void goAdertising(AdInfoBean.ListBean listBean) {
        GlideUtil.intoDefaultAdvert(this, listBean.getImage(), iv_advert);
        time = 5;
        rv_advert.setVisibility(View.VISIBLE);
        // Tapping skip posts GO_WELCOME and then cancels the timer, so onFinish cannot post a
        // second GO_WELCOME and start MainActivity twice.
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.sendEmptyMessage(GO_WELCOME);
                timer.cancel();
            }
        });
        // Total 5 × 1000 = 5000 ms with a tick every 1000 ms; when the countdown runs out,
        // onFinish opens MainActivity.
        timer = new VerificationCountDownTimer(time * 1000, 1000) {
            @Override
            public void onFinish() {
                super.onFinish();
                mHandler.sendEmptyMessage(GO_WELCOME);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                super.onTick(millisUntilFinished);
                tv_start.setEnabled(true);
                // Integer division truncates, so 4600 ms left shows "跳过(4s)".
                tv_start.setText("跳过" + "(" + millisUntilFinished / 1000 + "s)");
            }
        };
        timer.timerStart(true);
    }

    /**
     * 获取白色主题配置
     */
    private void getWhiteThemer() {
        HashMap<String, Object> map = new HashMap<>();
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.whiteColours, map);
        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<WhiteColoursBean>() {
            @Override
            public void onSuccess(WhiteColoursBean bean) {
                if (1 == bean.getCode()) {
                    // A deploy value of "white" stores true and any other value stores false; a
                    // non-1 code leaves the stored flag unchanged.
                    if (bean.getData().getDeploy().equals("white")) {
                        SpUtil.put("WhiteAppTheme", true);
                    } else {
                        SpUtil.put("WhiteAppTheme", false);
                    }
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // A failed request always falls back to the non-white theme.
                SpUtil.put("WhiteAppTheme", false);
            }
        }, false);
    }

    private void initDialog() {
        final CommonDialog dialog = new CommonDialog(this, finalOkGo);

        // Not cancelable, so Back or an outside tap cannot dismiss it; the user must choose one of
        // the buttons.
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.warm_prompts))
                .setTitle("温馨提示")
                .setNegtive("不同意")
                .setPositive("同意")
                .setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        // Reports a visitor event before acceptance is stored.
                        VisitorStatisticsTool.setVisitor(finalOkGo, "42", "", "");
                        // Once this is stored, later launches skip the dialog and go straight to
                        // getPermissions.
                        SpUtil.put("is_first_install", true);
                        getPermissions();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                        // Declining closes the app's launch screen without requesting permissions
                        // or ads; the flag stays unset, so the dialog returns next launch.
                        finish();
                    }
                }).show();
    }
}
