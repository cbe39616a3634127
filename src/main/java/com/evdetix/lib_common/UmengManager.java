/*
 * Eager singleton that configures the Umeng SDK and its share platforms. init keeps the
 * application context, runs preInit and then init with the given channel, creates the UMShareAPI
 * instance and registers the Weixin and Ding share settings.
 */
package com.evdetix.lib_common;

import android.app.Application;
import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class UmengManager {

    private static final String TAG = "UmengManager";

    private UMShareAPI shareAPI;
    private static volatile UmengManager sInstance = new UmengManager();


    //别名类型
    private static final String ALIAS_TYPE = "userId";

    private Context mContext;

    public static UmengManager getInstance() {
        return sInstance;
    }

    public void init(Application application, String channelName, boolean isDebug, OnUmengRegisterListener onRegisterListener) {
        mContext = application.getApplicationContext();

        initSharePlatformConfig(application, channelName);
    }

    /**
     * Returns null until init has run, since shareAPI is only assigned in initSharePlatformConfig.
     */
    public UMShareAPI getUMShareAPI() {
        return shareAPI;
    }

    private void initSharePlatformConfig(Context applicationContext, String channelName) {
        UMConfigure.preInit(applicationContext, "YOUR_UMENG_APP_KEY", channelName);
        UMConfigure.init(applicationContext, "YOUR_UMENG_APP_KEY", channelName, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        shareAPI = UMShareAPI.get(applicationContext);

        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        // All three file provider settings use the same authority, the package name plus
        // ".fileprovider".
        PlatformConfig.setWXFileProvider(applicationContext.getPackageName() + ".fileprovider");
        PlatformConfig.setWXWorkFileProvider(applicationContext.getPackageName() + ".fileprovider");

        PlatformConfig.setDing("YOUR_DING_APP_ID");
        PlatformConfig.setDingFileProvider(applicationContext.getPackageName() + ".fileprovider");
    }

    /**
     * Receives a push device token string on success.
     */
    public interface OnUmengRegisterListener {
        void onSuccess(String pushDeviceToken);
    }

}
