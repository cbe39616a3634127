package com.ixleria.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the reader. Stored times are "yyyy-MM-dd HH:mm:ss" strings in local time.
 */
public class DateUtil {

    public static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getCurDateStr(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String currentDatetime() {
        return getCurDateStr(DATETIME_PATTERN);
    }

    public static Date parseDatetime(String s) throws ParseException {
        return new SimpleDateFormat(DATETIME_PATTERN, Locale.getDefault()).parse(s);
    }

    /** null when s is empty or not a datetime. */
    public static Date str2Date(String s) {
        try {
            return parseDatetime(s);
        } catch (Exception e) {
            return null;
        }
    }

    /** Now when s does not parse. */
    public static Calendar str2Calendar(String s) {
        Calendar calendar = Calendar.getInstance();
        Date date = str2Date(s);
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    public static String date2Str(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String date2Str(Calendar calendar, String pattern) {
        return calendar == null ? "" : date2Str(calendar.getTime(), pattern);
    }

    /** 1 when first is earlier than second, -1 when later, 0 when equal or either is unreadable. */
    public static int compareDate(String first, String second) {
        Date d1 = str2Date(first);
        Date d2 = str2Date(second);
        if (d1 == null || d2 == null) {
            return 0;
        }
        return Integer.signum(d2.compareTo(d1));
    }

    /** Seconds from start to end (both datetimes); 0 when either is unreadable. */
    public static long getDayDiff(String start, String end) {
        Date d1 = str2Date(start);
        Date d2 = str2Date(end);
        if (d1 == null || d2 == null) {
            return 0;
        }
        return (d2.getTime() - d1.getTime()) / 1000;
    }

    /** Milliseconds from the given datetime to now: the newer the time, the smaller the value. */
    public static long getLongDiff(String s) {
        Date date = str2Date(s);
        return date == null ? Long.MAX_VALUE : System.currentTimeMillis() - date.getTime();
    }

    /** A reading time in seconds as hours and minutes, e.g. "1小时5分钟" or "12分钟". */
    public static String generateTime(int seconds) {
        int minutes = Math.max(seconds, 0) / 60;
        int hours = minutes / 60;
        return hours > 0 ? hours + "小时" + (minutes % 60) + "分钟" : minutes + "分钟";
    }

    /** s less its last cutEnd characters ("yyyy-MM-dd HH:mm:ss", 9 → "yyyy-MM-dd"). */
    public static String timeSubstring(String s, int cutEnd) {
        return timeSubstring(s, 0, cutEnd);
    }

    /** s less its first start and its last cutEnd characters; s itself when too short. */
    public static String timeSubstring(String s, int start, int cutEnd) {
        if (s == null || s.length() < start + cutEnd) {
            return s == null ? "" : s;
        }
        return s.substring(start, s.length() - cutEnd);
    }

    public static String formatDatetimeByMonth(Date date) {
        return date2Str(date, "MM-dd HH:mm");
    }

    public static String formatDatetimeOnlyMonth(Date date) {
        return date2Str(date, "MM");
    }

    public static String formatDatetimeOnlyDay(Date date) {
        return date2Str(date, "dd");
    }

    /** Monday 00:00 of the week after the given date. */
    public static Date getNextWeekMonday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.add(Calendar.WEEK_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
