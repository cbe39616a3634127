package com.evdetix.app.statusbar;

/** The older screens' name for lib_common's StatusBarUtil. */
public class StatusBarUtil extends com.evdetix.lib_common.utils.statusbar.StatusBarUtil {
}
