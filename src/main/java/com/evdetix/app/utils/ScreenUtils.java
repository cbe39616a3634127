package com.evdetix.app.utils;

/** The older screens' name for lib_common's ScreenUtils. */
public class ScreenUtils extends com.evdetix.lib_common.utils.ScreenUtils {
}
