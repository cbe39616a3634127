package com.evdetix.app.utils;

/** The older screens' name for lib_common's StatusBarUtils. */
public class StatusBarUtils extends com.evdetix.lib_common.utils.statusbar.StatusBarUtils {
}
