// Stand-in for Huawei HMS agent (not served by Maven Central): push state callback.
package com.huawei.android.hms.agent.push.handler;

public interface GetPushStateHandler {
    void onResult(int rst);
}
