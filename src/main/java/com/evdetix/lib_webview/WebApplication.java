/*
 * Keeps the application context and base URL in static fields for global access. onCreate
 * initializes with no config, so the base URL stays at the default unless initApplication is
 * called again with a config map.
 */
package com.evdetix.lib_webview;

import android.app.Application;
import android.content.Context;

import com.evdetix.lib_network.IApplicationInitListener;

import java.util.Map;

public class WebApplication extends Application implements IApplicationInitListener {
    private static Context mContext;
    private static String mBaseUrl;

    // 核心接口域名（常用）:
    private static final String DEFAULT_BASE_URL = "https://api.books.example/";

    public WebApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initApplication(this, null);
    }

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void initApplication(Application application, Map<String, String> appConfig) {
        mContext = application.getApplicationContext();
        if (appConfig == null || appConfig.isEmpty()) {
            return;
        }
        // A config without a baseUrl entry stores null, which getBaseUrl also maps to the default.
        mBaseUrl = appConfig.get("baseUrl");
    }

    public static String getBaseUrl() {
        if (mBaseUrl == null) {
            return DEFAULT_BASE_URL;
        }
        return mBaseUrl;
    }
}
