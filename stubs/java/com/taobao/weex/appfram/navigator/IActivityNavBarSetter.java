// Stand-in for Weex (not served by Maven Central): hook that opens a page natively.
package com.taobao.weex.appfram.navigator;

public interface IActivityNavBarSetter {
    boolean push(String param);
}
