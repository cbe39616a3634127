// Stand-in for Weex (not served by Maven Central): logging to logcat.
package com.taobao.weex.utils;

import android.util.Log;

public class WXLogUtils {
    public static void eTag(String tag, Throwable e) {
        Log.e(tag, Log.getStackTraceString(e));
    }
}
