package com.seltano.fsxr.util;

import android.content.Context;

/**
 * Opening a WeChat mini-program (the parking entry) is not supported: sendReq opens nothing and
 * tells the user so.
 */
public class WXLaunchMiniUtil {

    private final Context context;

    public WXLaunchMiniUtil(Context context) {
        this.context = context;
    }

    public void sendReq() {
        FToast.show(context, "暂不支持打开小程序");
    }
}
