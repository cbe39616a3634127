// Stand-in for FlutterBoost (not served by Maven Central): removes a listener.
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
