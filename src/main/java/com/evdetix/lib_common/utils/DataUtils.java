package com.evdetix.lib_common.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Display helpers for server values: millisecond timestamps (sent as strings) to dates, and the
 * orderable type code to its name.
 */
public class DataUtils {

    /** Timestamp to "yyyy.MM.dd". */
    public static String longToTime(String time) {
        return format(time, "yyyy.MM.dd");
    }

    /** Timestamp to "yyyy-MM-dd HH:mm". */
    public static String longToTime2(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** Timestamp to "yyyy-MM-dd". */
    public static String longTo2Time(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /** Timestamp to "MM.dd". */
    public static String longTo3Time(String time) {
        return format(time, "MM.dd");
    }

    /** Orderable type (1 专栏, 2 课程, 4 实体商品) to its name; other codes are returned as given. */
    public static String orderableTypeToString(String orderableType) {
        if ("1".equals(orderableType)) return "专栏";
        if ("2".equals(orderableType)) return "课程";
        if ("4".equals(orderableType)) return "实体商品";
        return orderableType;
    }

    // A value that is not a number is returned unchanged; empty gives "".
    private static String format(String time, String pattern) {
        if (TextUtils.isEmpty(time)) return "";
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(time.trim())));
        } catch (NumberFormatException e) {
            return time;
        }
    }
}
