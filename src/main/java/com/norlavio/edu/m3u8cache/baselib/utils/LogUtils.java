package com.norlavio.edu.m3u8cache.baselib.utils;

import android.util.Log;

/**
 * Log helper of the m3u8 cache code, under one tag.
 */
public class LogUtils {

    private static final String TAG = "m3u8cache";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
