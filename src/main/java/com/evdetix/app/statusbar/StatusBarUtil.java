package com.evdetix.app.statusbar;

import android.content.Context;

/** The older screens' name for lib_common's StatusBarUtil, plus the status bar height. */
public class StatusBarUtil extends com.evdetix.lib_common.utils.statusbar.StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
