// Stand-in for com.github.lzyzsd:jsbridge (not served by Maven Central): the reply channel of one bridge message.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
