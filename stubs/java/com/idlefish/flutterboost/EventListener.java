// Stand-in for FlutterBoost (not served by Maven Central): an event from the Flutter side.
package com.idlefish.flutterboost;

import java.util.Map;

public interface EventListener {
    void onEvent(String key, Map<String, String> args);
}
