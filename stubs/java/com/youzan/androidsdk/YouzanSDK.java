// Stand-in for Youzan mall SDK (not served by Maven Central): SDK entry; there is no Youzan service here, so init and token sync keep nothing.
package com.youzan.androidsdk;

import android.content.Context;

public class YouzanSDK {
    public static void init(Context context, String clientId, YouzanBasicSDKAdapter adapter) {
    }

    public static void sync(Context context, YouzanToken token) {
    }
}
