package com.evdetix.lib_common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Process name, app version and device id.
 */
public class OSUtils {

    /** The name of the process with this pid, read from /proc; null when it can't be read. */
    public static String getProcessName(int pid) {
        if (pid == android.os.Process.myPid() && android.os.Build.VERSION.SDK_INT >= 28) {
            return android.app.Application.getProcessName();
        }
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String name = reader.readLine();
            if (name != null) name = name.trim();
            if (name != null && !name.isEmpty()) return name;
        } catch (Exception ignored) {
        }
        return null;
    }

    /** The name of the calling process, asked of the ActivityManager. */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) return info.processName;
            }
        }
        return getProcessName(pid);
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * True when the stored update answer names the reader ("ebook" part) and its versionNum is
     * above the installed version code, so the reader has to be updated before a book opens.
     */
    public static boolean checkReaderUpdate(Context context, com.evdetix.lib_common.bean.VersionResp versionResp) {
        if (versionResp == null || versionResp.getList() == null) {
            return false;
        }
        for (com.evdetix.lib_common.bean.VersionResp.PartUpdateResp part : versionResp.getList()) {
            if ("ebook".equals(part.getKey())) {
                try {
                    return Integer.parseInt(versionResp.getVersionNum()) > getAppVersionCode(context);
                } catch (NumberFormatException e) {
                    return false;
                }
            }
        }
        return false;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The device id: Settings.Secure.ANDROID_ID, "" when absent. */
    public static String getSystemUdId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
