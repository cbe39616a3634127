package com.evdetix.app.utils;

/** The older screens' name for lib_common's XmlManager. */
public class XmlManager extends com.evdetix.lib_common.utils.XmlManager {
}
