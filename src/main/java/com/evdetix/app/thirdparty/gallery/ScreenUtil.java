/*
 * Adds dp-to-pixel conversion and display-size lookups to the library ScreenUtil under this
 * package's name. Every value is read from the context's resource display metrics.
 */
package com.evdetix.app.thirdparty.gallery;

import android.content.Context;

/** The older screens' name for com.lanvetix.utils.ScreenUtil, plus the size helpers they call. */
public class ScreenUtil extends com.lanvetix.utils.ScreenUtil {

    public static int dip2px(Context context, float dp) {
        // Rounds to nearest. Example: 10 dp at density 1.5 gives 15 + 0.5 = 15.5, cast to 15.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Same values as getScreenWidth and getScreenHeight, offered under the names some callers use.
     */
    public static int getWidthPixels(Context context) {
        return getScreenWidth(context);
    }

    public static int getHeightPixels(Context context) {
        return getScreenHeight(context);
    }
}
