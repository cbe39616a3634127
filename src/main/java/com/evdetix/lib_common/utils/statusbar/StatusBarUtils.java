package com.evdetix.lib_common.utils.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: transparent bar, and dark (light-mode) icons. The mode returned by
 * {@link #setStatusBarLightMode(Activity)} is handed back to {@link #setStatusBarLightMode(Activity, int)} and
 * {@link #clearStatusBarDarkMode(Activity, int)}: 0 when the system can't darken the icons, 3 for Android 6.0+.
 */
public class StatusBarUtils {
    private static final int MODE_NONE = 0;
    private static final int MODE_ANDROID_M = 3;

    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** A transparent bar over a light page: the icons turn dark. */
    public static void transparencyBarW(Activity activity) {
        transparencyBar(activity);
        setStatusBarLightMode(activity);
    }

    public static int setStatusBarLightMode(Activity activity) {
        int mode = android.os.Build.VERSION.SDK_INT >= 23 ? MODE_ANDROID_M : MODE_NONE;
        setStatusBarLightMode(activity, mode);
        return mode;
    }

    public static void setStatusBarLightMode(Activity activity, int mode) {
        if (mode == MODE_ANDROID_M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void clearStatusBarDarkMode(Activity activity, int mode) {
        if (mode == MODE_ANDROID_M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static int getStatusBarHigh(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
