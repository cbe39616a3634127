package com.evdetix.app.utils;

/** The older screens' name for lib_base's LoadResourcesUtils. */
public class LoadResourcesUtils extends com.evdetix.lib_base.utils.LoadResourcesUtils {
}
