/*
 * Formats an epoch-millisecond timestamp as text with the caller's date pattern.
 */
package com.seltano.fsxr.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtli {

    public static String millis2String(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }
}
