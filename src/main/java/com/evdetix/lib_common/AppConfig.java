/*
 * Keeps the app colour flag both in a static field and in preferences under file "App", key
 * "AppColor". The getter reads only preferences, and the field starts false.
 */
package com.evdetix.lib_common;

import android.content.Context;

import com.evdetix.lib_common.utils.SharedPreferencesUtils;

public class AppConfig {
    public static Boolean isAppColor = false;

    public static Boolean getIsAppColor(Context context) {
        return (boolean) SharedPreferencesUtils.get(context,"App","AppColor",false);
    }

    public static void pubIsAppColor(Context context, boolean b) {
        isAppColor = b;
        SharedPreferencesUtils.put(context,"App","AppColor",b);
    }
}
