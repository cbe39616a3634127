// Stand-in for Huawei HMS agent (not served by Maven Central): connect callback.
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
