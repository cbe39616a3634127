/*
 * Fans each received broadcast out to every handler in a shared static list. Each handler gets the
 * network state, which NetWorkUtil reads again for every handler.
 */
package com.evdetix.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *网络变化广播接收
 */
public class NetReceiver extends BroadcastReceiver {

    /**
     * Callers add and remove handlers here directly, and onReceive walks it with a for-each loop,
     * so changing it during delivery would throw ConcurrentModificationException.
     */
    public static List<NetEventHandle> ehList = new ArrayList<>();
    private static final String TAG = "NetReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.i(TAG,"onReceive: ------- "+intent.getAction());
        for (NetEventHandle e : ehList) {
            e.netState(NetWorkUtil.getNetStateCode());
        }
    }

    public interface NetEventHandle {
        void netState(NetWorkUtil.NetState state);
    }
}
