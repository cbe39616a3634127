// Stand-in for OpenInstall (not served by Maven Central): no attribution service: there is no install or wake-up data, so the adapters are never called.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;

public final class OpenInstall {
    private OpenInstall() {}

    public static void preInit(Context context) {}

    public static void clipBoardEnabled(boolean enabled) {}

    public static void init(Context context, Configuration configuration) {}

    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        return false;
    }

    public static void getInstall(AppInstallAdapter adapter) {}
}
