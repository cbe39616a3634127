// Stand-in for Weex (not served by Maven Central): there is no JS runtime; the engine keeps the registered modules and the init config, and no navigation bar setter is installed.
package com.taobao.weex;

import android.app.Application;

import com.taobao.weex.appfram.navigator.IActivityNavBarSetter;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {
    private static final Map<String, Class<? extends WXModule>> MODULES = new HashMap<>();
    private static InitConfig initConfig;

    public static void initialize(Application application, InitConfig config) {
        initConfig = config;
    }

    public static boolean registerModule(String moduleName, Class<? extends WXModule> moduleClass) throws WXException {
        if (moduleName == null || moduleClass == null) {
            throw new WXException("module name and class are required");
        }
        MODULES.put(moduleName, moduleClass);
        return true;
    }

    public static IActivityNavBarSetter getActivityNavBarSetter() {
        return null;
    }
}
