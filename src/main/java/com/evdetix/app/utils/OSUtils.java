package com.evdetix.app.utils;

/** The older screens' name for lib_common's OSUtils. */
public class OSUtils extends com.evdetix.lib_common.utils.OSUtils {
}
