package com.evdetix.app.utils;

/** The older screens' name for lib_common's BitmapUtils. */
public class BitmapUtils extends com.evdetix.lib_common.utils.BitmapUtils {
}
