// Stand-in for Huawei HMS agent (not served by Maven Central): no HMS on the device: each call reports the "not available" code.
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetPushStateHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

public final class HMSAgent {
    /** Result code when HMS is not present. */
    public static final int HMS_NOT_AVAILABLE = -1005;

    private HMSAgent() {}

    public static boolean init(Application app) {
        return false;
    }

    public static void connect(Activity activity, ConnectHandler handler) {
        if (handler != null) {
            handler.onConnect(HMS_NOT_AVAILABLE);
        }
    }

    public static final class Push {
        private Push() {}

        public static void getToken(GetTokenHandler handler) {
            if (handler != null) {
                handler.onResult(HMS_NOT_AVAILABLE);
            }
        }

        public static void getPushState(GetPushStateHandler handler) {
            if (handler != null) {
                handler.onResult(HMS_NOT_AVAILABLE);
            }
        }
    }
}
