package com.seltano.fsxr.util;

import android.content.Context;

/**
 * Stand-in for opening a WeChat mini-program (a sign-in/app service not available here): it
 * opens nothing and tells the user so.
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
