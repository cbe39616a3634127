/*
 * Handles each broadcast it receives by passing it to the analytics tracking helper first, then
 * logging the current network type at warning level.
 */
package com.norlavio.edu.m3u8cache.baselib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norlavio.edu.m3u8cache.baselib.utils.LogUtils;
import com.norlavio.edu.m3u8cache.baselib.utils.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class MediaSDKReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        LogUtils.w("Current Network:" + NetworkUtils.getNetworkType(context));
    }
}
