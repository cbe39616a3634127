// Stand-in for com.github.lzyzsd:jsbridge, X5 flavour (not served by Maven Central): a handler the page can call by name.
package com.github.lzyzsd.x5jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
