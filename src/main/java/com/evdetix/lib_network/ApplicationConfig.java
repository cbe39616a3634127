/*
 * Lists, as plain strings, the fully qualified names of per-module Application classes.
 */
package com.evdetix.lib_network;

public interface ApplicationConfig {
    /**
     * 配置 application class 路径
     */
    String[] APPLICATION_NAMES = {
            "com.evdetix.lib_webview.WebApplication",
            "com.evdetix.lib_network.NetworkApplication"
    };
}
