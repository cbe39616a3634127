/*
 * Subclasses the JPush SDK's JCommonService without adding or overriding any behavior.
 */
package com.evdetix.app.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
