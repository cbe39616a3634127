package com.evdetix.app.utils;

/** The older screens' name for lib_common's FileUtils. */
public class FileUtils extends com.evdetix.lib_common.utils.FileUtils {
}
