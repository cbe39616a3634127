// Stand-in for Weex (not served by Maven Central): callback into JS.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invokeAndKeepAlive(Object data);
}
