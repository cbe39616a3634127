// Stand-in for Youzan mall SDK (not served by Maven Central): base of the web-engine adapters passed to YouzanSDK.init.
package com.youzan.androidsdk;

public abstract class YouzanBasicSDKAdapter {
}
