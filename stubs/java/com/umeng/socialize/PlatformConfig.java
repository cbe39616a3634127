// Stand-in for Umeng share (not served by Maven Central): platform app keys; no platform is reachable, so nothing is kept.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setWXWorkFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setDing(String appId) {
    }

    public static void setDingFileProvider(String authority) {
    }
}
