// Stand-in for Umeng analytics/common (the served com.umeng.umsdk:common 9.x has no startWithConfigure/UMAnalyticsConfig that the code calls) (not served by Maven Central): no analytics service; init is a no-op.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {}

    public static void preInit(Context context, String appKey, String channel) {}

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {}
}
