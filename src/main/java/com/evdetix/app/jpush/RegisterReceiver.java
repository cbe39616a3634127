/*
 * Registers itself for the app's custom-message action and logs the message text of each broadcast
 * it receives. registerMessageReceiver must be called on a context before onReceive can run.
 */
package com.evdetix.app.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.utils.LogUtils;

/** Listens app-wide for JPush custom messages (MESSAGE_RECEIVED_ACTION) and logs them. */
public class RegisterReceiver extends BroadcastReceiver {

    private static final String TAG = "RegisterReceiver";

    public void registerMessageReceiver(Context context) {
        IntentFilter filter = new IntentFilter(MainActivity.MESSAGE_RECEIVED_ACTION);
        // RECEIVER_NOT_EXPORTED exists from API 33. It keeps other apps from delivering this
        // action here, while ExampleUtil.dealCustomMessage still reaches this receiver because it
        // targets the app's own package.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // getStringExtra returns null when the extra is absent, which is then logged as "null".
        LogUtils.d(TAG, "message: " + intent.getStringExtra(MainActivity.KEY_MESSAGE));
    }
}
