/*
 * Converts dp to pixels with the system display density and reads the pixel width and height from
 * a context's display metrics; the methods keep no state.
 */
package com.ixleria.klibrary.ui.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and dp conversion of the reader.
 */
public class ScreenUtils {

    /**
     * Rounds to the nearest pixel: 3 dp at density 2.75 gives 8.25, which becomes 8.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
