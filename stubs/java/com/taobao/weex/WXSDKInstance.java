// Stand-in for Weex (not served by Maven Central): a page instance bound to its context and a unique id; with no JS runtime, global events go nowhere.
package com.taobao.weex;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class WXSDKInstance {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final Context context;
    private final String instanceId = String.valueOf(NEXT_ID.getAndIncrement());

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
    }
}
