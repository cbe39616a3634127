// Stand-in for Weibo SDK LogUtil (the served io.github.sinaweibosdk:core 11.11.1 has no such class) (not served by Maven Central): logs through android.util.Log.
package com.sina.weibo.sdk.utils;

public final class LogUtil {
    private LogUtil() {}

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
