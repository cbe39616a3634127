// Stand-in for Weex (not served by Maven Central): bridge to the JS runtime; there is none, so callbacks are dropped.
package com.taobao.weex.bridge;

public class WXBridgeManager {
    private static final WXBridgeManager INSTANCE = new WXBridgeManager();

    public static WXBridgeManager getInstance() {
        return INSTANCE;
    }

    public void callback(String instanceId, String callback, Object data) {
    }
}
