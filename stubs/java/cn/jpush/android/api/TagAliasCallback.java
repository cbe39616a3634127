// Stand-in for JPush/JCore (not served by Maven Central): callback for tag/alias requests.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
