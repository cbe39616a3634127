/*
 * Static forwarders to lib_common's LogUtils. Each overload passes its tag and message through
 * unchanged, so output and filtering are decided there. The tagless forms use whatever default tag
 * lib_common applies.
 */
package com.evdetix.app.utils;

/** The older screens' name for lib_common's LogUtils, plus dTag. */
public class LogUtils {

    public static void i(String msg) { com.evdetix.lib_common.utils.LogUtils.i(msg); }

    public static void d(String msg) { com.evdetix.lib_common.utils.LogUtils.d(msg); }

    public static void e(String msg) { com.evdetix.lib_common.utils.LogUtils.e(msg); }

    public static void v(String msg) { com.evdetix.lib_common.utils.LogUtils.v(msg); }

    public static void i(String tag, String msg) { com.evdetix.lib_common.utils.LogUtils.i(tag, msg); }

    public static void d(String tag, String msg) { com.evdetix.lib_common.utils.LogUtils.d(tag, msg); }

    /**
     * Goes to the same d(tag, msg) call, so it behaves exactly like d with a tag.
     */
    public static void dTag(String tag, String msg) { com.evdetix.lib_common.utils.LogUtils.d(tag, msg); }

    public static void e(String tag, String msg) { com.evdetix.lib_common.utils.LogUtils.e(tag, msg); }

    public static void v(String tag, String msg) { com.evdetix.lib_common.utils.LogUtils.v(tag, msg); }
}
