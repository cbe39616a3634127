/*
 * Wraps android.util.Log behind a compile-time DEBUG switch; because DEBUG is false, every method
 * here does nothing. Each tagged overload prefixes its tag with "[App]".
 */
package com.evdetix.lib_common.utils;

import android.util.Log;

public class LogUtils
{
    private static final boolean DEBUG = false;
    private static final String TAG = "[App]";

    private LogUtils()
    {
        // Static-only utility; creating an instance, even by reflection, throws.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void i(String msg)
    {
        if (DEBUG)
            Log.i(TAG, "" + msg);
    }

    public static void d(String msg)
    {
        if (DEBUG)
            Log.d(TAG, "" + msg);
    }

    public static void e(String msg)
    {
        if (DEBUG)
            Log.e(TAG, "" + msg);
    }

    public static void v(String msg)
    {
        if (DEBUG)
            Log.v(TAG, "" + msg);
    }

    public static void i(String tag, String msg)
    {
        // Example: tag "Net" logs under "[App]Net".
        if (DEBUG)
            Log.i(TAG + tag, "" + msg);
    }

    public static void d(String tag, String msg)
    {
        if (DEBUG)
            Log.d(TAG + tag, "" + msg);
    }

    public static void e(String tag, String msg)
    {
        if (DEBUG)
            Log.e(TAG + tag, "" + msg);
    }

    public static void v(String tag, String msg)
    {
        if (DEBUG)
            Log.v(TAG + tag, "" + msg);
    }
}
