package com.evdetix.app.utils;

import android.content.Context;
import android.os.Build;

import com.evdetix.lib_network.http.HttpConfigManager;

import java.util.Locale;

/** The older screens' name for lib_common's OSUtils, plus the phone maker's ROM and the channel. */
public class OSUtils extends com.evdetix.lib_common.utils.OSUtils {

    public enum ROM {
        MIUI, Flyme, EMUI, ColorOS, FuntouchOS, SmartisanOS, EUI, Sense, AmigoOS, _360OS, NubiaUI, H2OS,
        YunOS, YuLong, SamSung, Sony, LG, Google, Other
    }

    /** The ROM family, judged from the device maker. */
    public static ROM getRomType() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        switch (maker) {
            case "xiaomi":
                return ROM.MIUI;
            case "meizu":
                return ROM.Flyme;
            case "huawei":
            case "honor":
                return ROM.EMUI;
            case "oppo":
                return ROM.ColorOS;
            case "vivo":
                return ROM.FuntouchOS;
            case "smartisan":
                return ROM.SmartisanOS;
            case "letv":
            case "leeco":
                return ROM.EUI;
            case "htc":
                return ROM.Sense;
            case "samsung":
                return ROM.SamSung;
            case "sony":
                return ROM.Sony;
            case "lge":
            case "lg":
                return ROM.LG;
            case "google":
                return ROM.Google;
            case "oneplus":
                return ROM.H2OS;
            case "nubia":
                return ROM.NubiaUI;
            default:
                return ROM.Other;
        }
    }

    /** The device id the older screens send (lib_common's getSystemUdId). */
    public static String getSystemUDID(Context context) {
        return getSystemUdId(context);
    }

    /** Logs the app's current Java heap use. */
    public static void getMemory() {
        Runtime rt = Runtime.getRuntime();
        LogUtils.d("OSUtils", "memory used " + (rt.totalMemory() - rt.freeMemory()) / 1024 + "KB of " + rt.maxMemory() / 1024 + "KB");
    }

    /** The app's distribution channel, as the network layer reports it. */
    public static String getChannelName() {
        return HttpConfigManager.getInstance().getChannelName();
    }
}
