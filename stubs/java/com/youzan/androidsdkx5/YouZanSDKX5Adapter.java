// Stand-in for Youzan mall SDK (not served by Maven Central): adapter selecting the X5 web engine.
package com.youzan.androidsdkx5;

import com.youzan.androidsdk.YouzanBasicSDKAdapter;

public class YouZanSDKX5Adapter extends YouzanBasicSDKAdapter {
}
