/*
 * Keeps the Application as a static Context, set either when this class runs as the app's
 * Application or when another Application calls initApplication.
 */
package com.evdetix.lib_network;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public class NetworkApplication extends Application implements IApplicationInitListener {


    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        initNetwork(this);
    }



    private void initNetwork(Context context) {
        sContext = context;
    }

    @Override
    public void initApplication(Application application, Map<String, String> map) {
        initNetwork(application);
    }

    /**
     * Returns null until onCreate or initApplication has run.
     */
    public static Context getContext() {
        return sContext;
    }
}
