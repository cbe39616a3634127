package com.lanvetix.base.baseActivity;

import android.content.Context;

/**
 * Older-generation activity manager: its callers only leave the app through it; the activity
 * stack itself is kept by lib_base's AppManager.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    public static AppManager getAppManager() {
        return instance;
    }

    /** Finishes every tracked activity; unless kept in the background, ends the process too. */
    public void AppExit(Context context, boolean isBackground) {
        com.evdetix.lib_base.help.AppManager.Companion.instance().finishAllActivity();
        if (!isBackground) {
            System.exit(0);
        }
    }
}
