/*
 * Stores and reads boolean and String values in one private SharedPreferences file. The file is
 * opened lazily by whichever method runs first, using that call's Context, and the same handle is
 * then shared by every later call.
 */
package com.seltano.fsxr.httpModule.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装类
 */

public class CacheUtil {

    /**
     * Stays null until the first call. After that, the Context argument of later calls is not used
     * to reopen the file.
     */
    private static SharedPreferences sp;
    private static final String FILE_NAME = "yunya_gys";

    public static void putBoolean(Context context, String key, boolean value) {

        if (null == sp) {
            sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
        // commit() writes synchronously, so the value is persisted before the method returns, at
        // the cost of blocking the calling thread.
        sp.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (null == sp) {
            sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
        return sp.getBoolean(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        if (null == sp) {
            sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        if (null == sp) {
            sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
        return sp.getString(key, defValue);
    }
}
