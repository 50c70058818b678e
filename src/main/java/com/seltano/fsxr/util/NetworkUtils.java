/*
 * Reports whether the active network is connected, reading the connectivity service through the
 * application's static context.
 */
package com.seltano.fsxr.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.seltano.fsxr.application.NewApplication;

public class NetworkUtils {

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) NewApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or network means not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
