/*
 * Answers connectivity questions from the active NetworkInfo of ConnectivityManager and reads
 * airplane mode from the global settings. isNetError instead classifies an error message string. A
 * null context gives false or "none" instead of throwing.
 */
package com.evdetix.lib_network.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 描述: 网络状态工具类
 */
public class NetWorkUtils {

    public static final String NETWORK_NONE = "none";
    public static final String NETWORK_WIFI = "wifi";
    public static final String NETWORK_2G = "2G";
    public static final String NETWORK_3G = "3G";
    public static final String NETWORK_4G = "4G";
    public static final String NETWORK_5G = "5G";
    public static final String NETWORK_MOBILE = "mobile";

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo may itself return null when no network is active; every caller
        // checks for that.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Only the connected state counts, so a network that is still connecting is reported as
        // unavailable.
        return info != null && info.isConnected();
    }

    /**
     * 飞行模式是否打开
     */
    public static boolean isAirModeOn(Context context) {
        if (context == null) {
            return false;
        }
        // A missing setting defaults to 0, and any non-zero value means airplane mode is on.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /**
     * 已联网但不是 WIFI (使用移动网络)
     */
    public static boolean noWifi(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Any connected type other than WiFi counts, so Ethernet or Bluetooth connections also
        // return true, not only cellular ones.
        return info != null && info.isConnected() && info.getType() != ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 网络类型: none / wifi / 2G / 3G / 4G / 5G / mobile
     */
    public static String getNetworkStatus(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // Connected types that are neither WiFi nor mobile, such as Ethernet, are reported as
        // "mobile", not as "none".
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        }
        // The cellular subtype decides the generation. For example, subtype LTE returns "4G",
        // while an unknown subtype falls through to "mobile".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_5G;
            default:
                return NETWORK_MOBILE;
        }
    }

    /**
     * 错误信息是否为网络错误 (连接失败、无法解析域名、超时、无网络)
     */
    public static boolean isNetError(String msg) {
        // Null or empty messages are never treated as network errors.
        if (TextUtils.isEmpty(msg)) {
            return false;
        }
        // Matching is case-sensitive text matching. "connect timed out" and "HTTP 504 Gateway
        // Timeout" both return true, but a message whose only clue is "Timeout" with a capital T
        // does not match. Any message containing the Chinese word for network also matches.
        return msg.startsWith("Failed to connect")
                || msg.startsWith("Unable to resolve host")
                || msg.contains("timeout")
                || msg.contains("timed out")
                || msg.startsWith("HTTP 504")
                || msg.contains("网络");
    }
}
