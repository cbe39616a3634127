// Stand-in for com.github.lzyzsd:jsbridge, X5 flavour (not served by Maven Central): the reply channel of one bridge message.
package com.github.lzyzsd.x5jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
