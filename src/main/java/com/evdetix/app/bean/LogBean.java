package com.evdetix.app.bean;

/** The older screens' name for lib_common's LogBean. */
public class LogBean extends com.evdetix.lib_common.bean.LogBean {
}
