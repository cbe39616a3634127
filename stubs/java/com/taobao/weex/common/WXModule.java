// Stand-in for Weex (not served by Maven Central): base of native modules; holds the instance the module serves.
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {
    public WXSDKInstance mWXSDKInstance;
}
