package com.evdetix.app.utils;

/** The older screens' name for lib_common's ProgressHelper. */
public class ProgressHelper extends com.evdetix.lib_common.install.ProgressHelper {
}
