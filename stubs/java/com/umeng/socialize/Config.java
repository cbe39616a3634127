// Stand-in for Umeng share (not served by Maven Central): global switches.
package com.umeng.socialize;

public class Config {
    public static boolean DEBUG = false;
    private static boolean miniPreview;

    public static void setMiniPreView() {
        miniPreview = true;
    }
}
