/*
 * Formats byte counts and percentages as short display strings.
 */
package com.norlavio.edu.m3u8cache.baselib.utils;

import java.text.DecimalFormat;

public class Utility {

    public static String getSize(long size) {
        StringBuffer bytes = new StringBuffer();
        DecimalFormat format = new DecimalFormat("###.00");
        long GB = 1024 * 1024 * 1024;//定义GB的计算常量
        long MB = 1024 * 1024;//定义MB的计算常量
        long KB = 1024;//定义KB的计算常量
        // Picks the largest unit whose quotient is at least one, in steps of 1024, and always
        // shows two decimals; for example 1536 gives 1536 / 1024 = 1, so the result is "1.50KB".
        if (size / GB >= 1) {
            bytes.append(format.format((double) size / GB) + "GB");
        } else if (size / MB >= 1) {
            bytes.append(format.format((double) size / MB) + "MB");
        } else if (size / KB >= 1) {
            bytes.append(format.format((double) size / KB) + "KB");
        } else if (size < KB) {
            // Zero and negative sizes both print as "0B".
            if (size <= 0) {
                bytes.append("0B");
            } else {
                bytes.append((int) size + "B");
            }
        }
        return bytes.toString();
    }
    /**
     * 格式化百分比
     */
    public static String getPercent(float percent) {
        String result;
        DecimalFormat format = new DecimalFormat("##0.00");
        result = format.format(percent) + "%";
        return result;
    }
}
