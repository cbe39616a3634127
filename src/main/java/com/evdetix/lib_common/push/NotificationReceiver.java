package com.evdetix.lib_common.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the taps and dismissals of the notifications NotificationService posts. "ACTION" 10
 * is a tap and opens the push's page; 11 is a dismissal and needs nothing.
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushBean pushBean = (PushBean) intent.getSerializableExtra("MSG");
        if (intent.getIntExtra("ACTION", -1) == 10 && pushBean != null) {
            IntentManager.openPushPager(context, pushBean);
        }
    }
}
