// Stand-in for Weex (not served by Maven Central): image loading options.
package com.taobao.weex.common;

public class WXImageStrategy {
}
