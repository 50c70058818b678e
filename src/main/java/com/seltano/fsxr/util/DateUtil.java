package com.seltano.fsxr.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * True when the given end time has already passed. Takes "yyyy-MM-dd HH:mm:ss", or a time of
     * day ("HH:mm:ss" / "HH:mm") read as today. False when it cannot be read.
     */
    public boolean CompareTime(String endTime) {
        if (endTime == null) {
            return false;
        }
        String time = endTime.trim();
        try {
            if (time.length() > 8) {
                Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
                return end.getTime() < System.currentTimeMillis();
            }
            Date t = new SimpleDateFormat(time.length() > 5 ? "HH:mm:ss" : "HH:mm", Locale.CHINA).parse(time);
            Calendar c = Calendar.getInstance();
            c.setTime(t);
            Calendar now = Calendar.getInstance();
            int endSec = c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
            int nowSec = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
            return endSec < nowSec;
        } catch (ParseException e) {
            return false;
        }
    }
}
