// Stand-in for JPush/JCore (not served by Maven Central): logs through android.util.Log.
package cn.jpush.android.helper;

public final class Logger {
    private Logger() {}

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
