// Stand-in for FlutterBoost (not served by Maven Central): the calls that come from the Flutter side (there is none here: a test calls them) go to the delegate and the event listeners.
package com.idlefish.flutterboost;

import java.util.Map;

public class FlutterBoostPlugin {
    private final FlutterBoost boost;

    FlutterBoostPlugin(FlutterBoost boost) {
        this.boost = boost;
    }

    public void onBackground() {}

    public void onForeground() {}

    /** As when a Flutter page opens a native page. */
    public void pushNativeRoute(FlutterBoostRouteOptions options) {
        boost.getDelegate().pushNativeRoute(options);
    }

    /** As when a Flutter page sends an event to native listeners. */
    public void sendEventToNative(String key, Map<String, String> args) {
        boost.dispatch(key, args);
    }
}
