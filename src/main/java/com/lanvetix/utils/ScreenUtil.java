package com.lanvetix.utils;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window brightness and status bar height.
 */
public class ScreenUtil {

    /** level 0..255 sets the window's brightness; a negative level follows the system again. */
    public static void changeAppBrightness(Window window, int level) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.screenBrightness = level < 0 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                : Math.max(level, 1) / 255f;
        window.setAttributes(params);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
