package com.evdetix.lib_common.utils.statusbar;

import android.app.Activity;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/** Status bar colour and hiding, as the reader and list screens use them. */
public class StatusBarUtil {

    /** Colours the bar with a colour resource; {@code lightIcons} false keeps the icons dark. */
    public static void setStatusBarColor(Activity activity, int colorRes, boolean lightIcons) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        if (lightIcons) {
            StatusBarUtils.clearStatusBarDarkMode(activity, StatusBarUtils.setStatusBarLightMode(activity));
        } else {
            StatusBarUtils.setStatusBarLightMode(activity);
        }
    }

    public static void statusBarHide(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
