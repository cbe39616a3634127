// Stand-in for Flutter engine (not served by Maven Central): no Dart side: keeps the method-call handler of each channel; invokeMethod lets a test make a call from the Dart side so the native handler runs.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Calls the handler registered for channel; false when none is registered. */
    public boolean invokeMethod(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            return false;
        }
        handler.onMethodCall(call, result);
        return true;
    }
}
