// Stand-in for com.github.lzyzsd:jsbridge, X5 flavour (not served by Maven Central): answers messages no named handler takes.
package com.github.lzyzsd.x5jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) function.onCallBack("DefaultHandler response data");
    }
}
