/*
 * A broadcast receiver whose onReceive ignores every intent it is given.
 */
package com.evdetix.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

@SuppressWarnings("all")
public class ButtonBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
