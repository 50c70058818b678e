package com.seltano.fsxr.util;

import android.util.Log;

public class FLog {

    private static final String TAG = "fsxr";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
