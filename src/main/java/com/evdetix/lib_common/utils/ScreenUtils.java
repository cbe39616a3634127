/*
 * Reads sizes from the context's resource display metrics and uses them to convert between dp and
 * px. It also looks up the platform's status bar height and hides the soft keyboard through the
 * input method service. Every method is static and keeps no state.
 */
package com.evdetix.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Screen size, dp/px conversion, status bar height and the soft keyboard.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getDensity(Context context) {
        return metrics(context).density;
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at density
     * 2.75 is 27.5 + 0.5 = 28, so 28px.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / metrics(context).density + 0.5f);
    }

    public static int getStatusHeight(Context context) {
        // getIdentifier returns 0 when no such dimension exists, and the method then gives 0
        // rather than failing.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard and takes the focus off the field. */
    public static void hideKeyboardAndReset(Activity activity, EditText editText) {
        hideKeyboard(activity, editText);
        // The focus is cleared after the hide request; a null field skips both steps.
        if (editText != null) editText.clearFocus();
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
