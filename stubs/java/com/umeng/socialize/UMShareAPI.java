// Stand-in for Umeng share (not served by Maven Central): no platform app is installed: isInstall is false, sign-in (getPlatformInfo) answers onError (not installed), deleteOauth completes with no data; callbacks run on the main thread. get() also records the application context in DeviceConfig.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfig;

public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            DeviceConfig.context = context.getApplicationContext();
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        handler.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_PROFILE, new Throwable("sign-in failed: " + platform + " is not installed"));
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        handler.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_DELETE, null);
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
