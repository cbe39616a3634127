package com.lanvetix.utils;

import android.content.Context;

import java.util.UUID;

/**
 * Ids of the rows the reader creates on this device (likes, lines, ideas).
 */
public class DeviceUtils {

    /** A new id on every call: 32 hex digits. */
    public static String getUniqueId(Context context) {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
