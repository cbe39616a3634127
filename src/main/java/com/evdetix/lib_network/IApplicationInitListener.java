/*
 * Contract for initialising a module from the host Application and string settings.
 */
package com.evdetix.lib_network;

import android.app.Application;

import java.util.Map;

/**
 * 用于Application的init初始化
 */
public interface IApplicationInitListener {
    void initApplication(Application application, Map<String, String> map);
}
