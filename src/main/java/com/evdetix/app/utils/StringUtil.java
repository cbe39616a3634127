/*
 * Static helpers for the older screens: text checks, price and duration formatting,
 * epoch-millisecond time formatting, pixel sizes from display resources, the app's version code
 * and recursive deletion. No state is kept between calls. Each String overload of the time helpers
 * parses its text through toLong first, so text that cannot be parsed is treated as time 0 instead
 * of throwing.
 */
package com.evdetix.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/** String, time, price and screen helpers of the older screens. */
public class StringUtil {

    /**
     * " null " with spaces does not count as empty, because the "null" check uses the untrimmed
     * string.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0 || "null".equals(s);
    }

    /** True when an error message comes from a failed connection rather than from the server. */
    public static boolean isNetError(String msg) {
        if (msg == null) {
            return false;
        }
        // Locale.ROOT keeps the lowercasing the same whatever the device language is, and a
        // fragment anywhere in the message counts as a match.
        String m = msg.toLowerCase(Locale.ROOT);
        return m.contains("unable to resolve host") || m.contains("failed to connect") || m.contains("timeout")
                || m.contains("timed out") || m.contains("network") || m.contains("connection")
                || m.contains("no address associated");
    }

    public static boolean isNumeric(String s) {
        // The length check is needed because the pattern also matches an empty string; signs and
        // decimals fail, so "-1" and "1.5" are not numeric.
        return s != null && s.length() > 0 && Pattern.compile("[0-9]*").matcher(s).matches();
    }

    public static boolean isPhoneNum(String s) {
        // The text must be exactly eleven digits with a leading 1; separators or a country prefix
        // make it fail.
        return s != null && Pattern.compile("^1[0-9]{10}$").matcher(s).matches();
    }

    /** A price in yuan with at most two decimals and no trailing zeros ("12.50" -> "12.5"). */
    public static String formatPrice(String price) {
        // Text that is not a number comes back unchanged instead of formatted.
        if (isEmpty(price)) {
            return "0";
        }
        try {
            return formatPrice(Double.parseDouble(price));
        } catch (NumberFormatException e) {
            return price;
        }
    }

    public static String formatPrice(double price) {
        // 12.345 rounds half up to 12.35, and 12.50 strips to 12.5; 100 strips to 1E+2, which
        // toPlainString prints back as "100".
        BigDecimal value = BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        // Any zero, such as 0.001 rounded to 0.00, returns "0" directly.
        return value.signum() == 0 ? "0" : value.toPlainString();
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Height of the navigation bar at the bottom (real screen height minus the usable height). */
    public static int getBottomStatusHeight(Context context) {
        if (!(context instanceof Activity)) {
            return 0;
        }
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        // Real metrics include the system bars and getMetrics leaves out system decoration, so the
        // difference in height is the leftover bar, for example 2400 - 2274 = 126.
        return real.heightPixels - usable.heightPixels;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static void deleteDirectory(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        // Children are deleted first because File.delete cannot remove a directory that still has
        // entries; listFiles returns null for a plain file, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    private static String format(String pattern, long time) {
        // A new formatter is made on each call, so no instance is shared across threads; the
        // device's default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    private static long toLong(String time) {
        try {
            // Null or non-numeric text becomes 0, the epoch instant.
            return Long.parseLong(time.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getTimeOfNow() {
        return format("yyyy-MM-dd", System.currentTimeMillis());
    }

    public static String getTimeForYMD(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getTimeForYMD(String time) {
        return getTimeForYMD(toLong(time));
    }

    public static String getTimeForMD(long time) {
        return format("MM-dd", time);
    }

    public static String getTimeForMD(String time) {
        return getTimeForMD(toLong(time));
    }

    public static String getYearMonthDayHourMinuteSecond(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /** A message time: "刚刚", minutes or hours ago today, else the date. */
    public static String getFormatTime(long time) {
        // A time in the future gives a negative diff and reads as "刚刚". The cut-offs are elapsed
        // spans, not calendar days: 90 minutes ago is 5,400,000 / 3,600,000 = 1, so the result is
        // "1小时前".
        long diff = System.currentTimeMillis() - time;
        if (diff < 60 * 1000L) {
            return "刚刚";
        } else if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        } else if (diff < 24 * 60 * 60 * 1000L) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        return format("yyyy-MM-dd", time);
    }

    public static String getFormatTime(String time) {
        return getFormatTime(toLong(time));
    }

    /** Seconds as "X小时X分钟X秒", leaving out leading zero parts. */
    public static String getHourMinuteSecond(long seconds) {
        // 3725 splits into h=1, m=2, s=5, giving "1小时2分钟5秒". Minutes stay once hours exist, so
        // 3605 gives "1小时0分钟5秒", while 5 gives "5秒".
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (h > 0) {
            sb.append(h).append("小时");
        }
        if (h > 0 || m > 0) {
            sb.append(m).append("分钟");
        }
        sb.append(s).append("秒");
        return sb.toString();
    }

    public static String getHourMinuteSecond(String seconds) {
        return getHourMinuteSecond(toLong(seconds));
    }

    /** Seconds as "X分X秒" (hours folded into minutes). */
    public static String getHourMinuteSeconds(long seconds) {
        // For example, 3725 gives "62分5秒".
        return seconds / 60 + "分" + seconds % 60 + "秒";
    }

    /** Seconds as "HH:mm:ss", or "mm:ss" under an hour. */
    public static String getHourMinuteSecondFH(long seconds) {
        // Locale.ROOT keeps the digits ASCII; 125 gives "02:05".
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.ROOT, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.ROOT, "%02d:%02d", m, s);
    }
}
