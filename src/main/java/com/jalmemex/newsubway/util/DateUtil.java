/*
 * Formats epoch milliseconds as yyyy-MM-dd HH:mm in the device's default time zone, building a new
 * formatter on each call.
 */
package com.jalmemex.newsubway.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式
 */
public final class DateUtil {
    private DateUtil() {
    }

    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }
}
