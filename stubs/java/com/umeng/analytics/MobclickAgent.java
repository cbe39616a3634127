// Stand-in for Umeng analytics/common (the served com.umeng.umsdk:common 9.x has no startWithConfigure/UMAnalyticsConfig that the code calls) (not served by Maven Central): events and page calls are dropped.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public final class MobclickAgent {
    private MobclickAgent() {}

    public enum EScenarioType { E_UM_NORMAL, E_UM_GAME }

    public static class UMAnalyticsConfig {
        public UMAnalyticsConfig(Context context, String appKey, String channel) {}
    }

    public static void startWithConfigure(UMAnalyticsConfig config) {}

    public static void setScenarioType(Context context, EScenarioType type) {}

    public static void setDebugMode(boolean debug) {}

    public static void openActivityDurationTrack(boolean enable) {}

    public static void onEvent(Context context, String eventId) {}

    public static void onEvent(Context context, String eventId, Map<String, ?> map) {}

    public static void onResume(Context context) {}

    public static void onPause(Context context) {}

    public static void onPageStart(String page) {}

    public static void onPageEnd(String page) {}
}
