// Stand-in for com.github.lzyzsd:jsbridge (not served by Maven Central): a handler the page can call by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
