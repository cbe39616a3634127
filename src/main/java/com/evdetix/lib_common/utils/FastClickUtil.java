package com.evdetix.lib_common.utils;

/**
 * Tells a second click within MIN_DELAY_TIME of the last accepted one apart.
 */
public class FastClickUtil {
    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    /** true when this click follows the last accepted one within MIN_DELAY_TIME ms. */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_DELAY_TIME) return true;
        lastClickTime = now;
        return false;
    }
}
