// Stand-in for Weex (not served by Maven Central): engine error.
package com.taobao.weex.common;

public class WXException extends Exception {
    public WXException(String message) {
        super(message);
    }
}
