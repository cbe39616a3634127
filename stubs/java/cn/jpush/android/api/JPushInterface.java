// Stand-in for JPush/JCore (not served by Maven Central): no push server: registration id is empty, tag/alias calls succeed (code 0) locally.
package cn.jpush.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;

public final class JPushInterface {
    private JPushInterface() {}

    public static void setDebugMode(boolean debug) {}

    public static void init(Context context) {}

    public static void stopPush(Context context) {}

    public static void resumePush(Context context) {}

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {}

    public static void deleteTags(Context context, int sequence, Set<String> tags) {}

    public static void setAlias(Context context, int sequence, String alias) {}

    public static void deleteAlias(Context context, int sequence) {}

    public static void requestSubscribeChannel(Context context, ArrayList<String> channels) {}

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        // The callback runs at once on the calling thread, before setAliasAndTags returns, whereas
        // JPush reports the result later, after its server answers.
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }
}
