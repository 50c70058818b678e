package com.seltano.fsxr.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

/**
 * A device id that needs no permission: built from the build fields and ANDROID_ID.
 */
public class MobileInfoUtil {

    public static String getOnlyID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL
                + Build.PRODUCT + androidId;
        return UUID.nameUUIDFromBytes(seed.getBytes()).toString();
    }

    /** The kind of id getOnlyID gives, sent beside it. */
    public static String getUniqueType() {
        return "Android";
    }
}
