package com.lanvetix.utils;

/**
 * Text conversions of the note beans: the same forms as the app's common StringUtils.
 */
public class StringUtils {

    public static String replaceSrcToIOS(String s) {
        return com.evdetix.lib_common.utils.StringUtils.replaceSrcToIOS(s);
    }

    public static String replaceSrcToAndroid(String s) {
        return com.evdetix.lib_common.utils.StringUtils.replaceSrcToAndroid(s);
    }
}
