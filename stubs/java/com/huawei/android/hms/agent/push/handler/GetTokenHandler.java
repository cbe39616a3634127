// Stand-in for Huawei HMS agent (not served by Maven Central): token callback.
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int rst);
}
