/*
 * Reads give an empty string or false for absent keys; put stores Booleans as booleans and
 * anything else as text.
 */
package com.seltano.fsxr.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltano.fsxr.application.NewApplication;

/**
 * The app's settings, kept in one SharedPreferences file of the application context.
 */
public class SpUtil {

    private static SharedPreferences sp() {
        return NewApplication.context.getSharedPreferences("fsxr", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // null becomes an empty string and other values their String.valueOf text, readable
            // only through getString.
            editor.putString(key, value == null ? "" : String.valueOf(value));
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    public static void clear() {
        sp().edit().clear().apply();
    }
}
