/*
 * Turns an epoch-millisecond timestamp into display text. getFormatDateConversTime measures its
 * age against the current clock and returns either a relative count or a calendar date from
 * getFormatDateTime, using getYear to decide whether the year is shown.
 */
package com.evdetix.lib_common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeConversionUtils {
    private static long ONE_MINUTE = 60 * 1000l;
    private static long ONE_HOURS = ONE_MINUTE * 60l;
    private static long ONE_DAY = ONE_HOURS * 24l;
    /**
     * Despite its name this holds 30 days in milliseconds (2,592,000,000).
     */
    private static long TWENTY_THREE_DAY = ONE_DAY * 30l;

    public static String getFormatDateTime(String format, long time) {
        Date date = new Date(time + 0);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    public static String getFormatDateConversTime(long time){
        if(System.currentTimeMillis()-time>TWENTY_THREE_DAY){
            // Dates from an earlier calendar year include the year; older dates from the current
            // year show only month and day.
            if(getYear()>Integer.parseInt(getFormatDateTime("yyyy",time))){
                return getFormatDateTime("yyyy年MM月dd日", time);
            }else {
                return getFormatDateTime("MM月dd日", time);
            }
        }else if(System.currentTimeMillis()-time>ONE_DAY){
            return (System.currentTimeMillis()-time)/ONE_DAY+"天前";
        }else if(System.currentTimeMillis()-time>ONE_HOURS){
            // Every threshold is strict, and integer division truncates: an age of 5,400,000 ms
            // (90 minutes) gives 1 hour, and an age of exactly one minute falls through to the
            // last branch.
            return (System.currentTimeMillis()-time)/ONE_HOURS+"小时前";
        }else if(System.currentTimeMillis()-time>ONE_MINUTE){
            return (System.currentTimeMillis()-time)/ONE_MINUTE+"分钟前";
        }else {
            return "刚刚";
        }
    }

    public static int getYear(){
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }
}
