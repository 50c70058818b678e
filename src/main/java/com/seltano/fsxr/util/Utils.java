package com.seltano.fsxr.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class Utils {

    /** An 11-digit mainland mobile number: 1, then 3-9, then nine digits. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * The device's first IPv4 address that is not loopback, or "127.0.0.1" when it has none.
     */
    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            FLog.e("getIPAddress: " + e);
        }
        return "127.0.0.1";
    }
}
