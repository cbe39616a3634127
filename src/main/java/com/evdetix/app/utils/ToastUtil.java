/*
 * Shows Android toasts from a text or a string resource, with a short or long duration. Every
 * overload ends in the String makeText, which shows nothing for a null context or for a null or
 * empty message.
 */
package com.evdetix.app.utils;

import android.content.Context;
import android.widget.Toast;

/** Toasts of the older screens (a null or empty text shows nothing). */
public class ToastUtil {

    public static void makeText(Context context, String msg, int duration) {
        if (context == null || msg == null || msg.length() == 0) {
            return;
        }
        // Using the application context keeps the toast from holding on to a screen's context.
        Toast.makeText(context.getApplicationContext(), msg, duration).show();
    }

    public static void makeText(Context context, int resId, int duration) {
        // A null context skips getString, so nothing is shown.
        makeText(context, context == null ? null : context.getString(resId), duration);
    }

    public static void makeShortText(Context context, String msg) {
        makeText(context, msg, Toast.LENGTH_SHORT);
    }

    public static void makeShortText(Context context, int resId) {
        makeText(context, resId, Toast.LENGTH_SHORT);
    }

    public static void makeLongText(Context context, String msg) {
        makeText(context, msg, Toast.LENGTH_LONG);
    }

    public static void makeLongText(Context context, int resId) {
        makeText(context, resId, Toast.LENGTH_LONG);
    }
}
