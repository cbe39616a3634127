/*
 * Static wrappers over android.util.Log.
 */
package com.lanvetix.base.Utils;

import android.util.Log;

/**
 * Tagged log of the reader screens.
 */
public class LogUtils {

    private LogUtils() {
    }

    public static void i(String tag, String msg) {
        // Concatenating onto an empty string turns a null message into the text null before it
        // reaches Log.
        Log.i(tag, "" + msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, "" + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, "" + msg);
    }
}
