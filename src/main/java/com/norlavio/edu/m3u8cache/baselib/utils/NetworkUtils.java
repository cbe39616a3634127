/*
 * Reports the active network type as an upper-case name, and returns "NONE" when there is no
 * connectivity service, no active network or no live connection.
 */
package com.norlavio.edu.m3u8cache.baselib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Names the active network: "WIFI", "MOBILE", another type name, or "NONE".
 */
public class NetworkUtils {

    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Locale.US keeps the upper-casing independent of the device language.
        return info.getTypeName().toUpperCase(java.util.Locale.US);
    }
}
