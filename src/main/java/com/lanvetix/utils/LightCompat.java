/*
 * Reads and switches the system-wide brightness settings through Settings.System.
 * getScreenBrightness returns the stored level, falling back to 125 when the setting is absent,
 * and isAutoBrightness treats a missing mode as manual. Both switching methods go through setMode,
 * which swallows a permission failure.
 */
package com.lanvetix.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * The system brightness setting (0..255) and its automatic mode.
 */
public class LightCompat {

    /**
     * 1 rather than 0, matching ScreenUtil, which raises any level below 1 to 1 before applying it
     * to a window.
     */
    public static int getGammaSpaceMin() {
        return 1;
    }

    public static int getGammaSpaceMax() {
        return 255;
    }

    public static int getScreenBrightness(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 125);
    }

    public static boolean isAutoBrightness(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
    }

    public static void startAutoBrightness(Context context) {
        setMode(context, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    }

    public static void stopAutoBrightness(Context context) {
        setMode(context, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    /** Needs the "modify system settings" permission; without it nothing changes. */
    private static void setMode(Context context, int mode) {
        try {
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, mode);
        } catch (SecurityException e) {
            // Only logged, so callers get no signal that the mode stayed unchanged; re-read it
            // with isAutoBrightness to know.
            e.printStackTrace();
        }
    }
}
