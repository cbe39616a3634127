/*
 * Reports whether the device screen is unusually tall, computing this once and caching the result
 * in static fields, and reads the system status bar height.
 */
package com.ixleria.android.kooreader.util;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public class StatusUtils {
    private static volatile boolean mIsAllScreenDevice;
    /**
     * Written after mIsAllScreenDevice, so a thread that sees this volatile flag as true also sees
     * the cached result.
     */
    private static volatile boolean mHasCheckAllScreen;

    public static boolean isAllScreenDevice(Context context) {
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        boolean isAllScreen = false;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            float width;
            float height;
            display.getRealSize(point);

            // The short side becomes the width so the result does not depend on orientation:
            // 1080x2340 gives about 2.17 and counts, while 1080x1920 gives about 1.78 and does
            // not.
            if (point.x < point.y) {
                width = point.x;
                height = point.y;
            } else {
                width = point.y;
                height = point.x;
            }
            // 长短边比例达到 1.97 视为全面屏
            if (height / width >= 1.97f) {
                isAllScreen = true;
            }
        }
        mIsAllScreenDevice = isAllScreen;
        mHasCheckAllScreen = true;
        return isAllScreen;
    }


    /**
     * 获得状态栏的高度
     */
    public static int getStatusBarHeight(Context app) {
        int result = 0;
        int resourceId = app.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A resource id of zero means the dimension was not found, so the method returns 0.
        if (resourceId > 0) {
            result = app.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
