/*
 * Schedules a sleep timer with AlarmManager: each start reads "time" in seconds and sets an exact
 * wake-up alarm on elapsed real time. When the alarm fires, it broadcasts a pause action to
 * AudioPlayService's AlarmReceiver, and the start also posts the end time as wall-clock
 * milliseconds. An AlarmTimeEvent carrying "pause" cancels the pending alarm. Bound clients get
 * the service instance through MyBinder. The EventBus subscription lasts from onCreate to
 * onDestroy.
 */
package com.evdetix.app.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import com.evdetix.app.event.AlarmTimeEvent;
import com.evdetix.app.event.AudioPlayEvent;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实现通过Context.bindService()方法启动的服务，Service对象本身的生命周期与访问该Service的Context对象联系在一起，
 * 当该Context对象被消除时，其对应的所有Service对象就会被消除掉。当然，Service本身可以通过调用stopSelf()方法来停止自己。
 */

public class TimeService extends Service {
    private static final String TAG = "TimeService";
    private final IBinder binder = new MyBinder();//IBinder是供我们程序间交互的接口。
    private Context context;//当前服务的上下文

    /**
     * Kept between starts, so a null intent reschedules with the previous duration.
     */
    private long alltime = 0;//总时间
    /**
     * 返回Ibinder的实例对象
     *
     * @param intent 意图协议
     * @return IBinder接口
     */
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        EventBus.getDefault().register(this);
        Log.i(TAG, "onCreate: 启动了服务");

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 设置定时闹钟，到时间后广播暂停播放
     *
     * @param intent  意图，"time" 为定时的秒数
     * @param flags
     * @param startId
     * @return
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // The background thread only logs the time of the call.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d("LongRunningService", "executed at " + new Date());

            }
        }).start();
        Log.i(TAG, "onStartCommand: 开始服务");
        Log.i(TAG, "onStartCommand: " + (intent != null ? intent.getIntExtra("time", 0) : 0));
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        int anHour;
        if (intent != null) {
            anHour = intent.getIntExtra("time", 0) * 1000;
            alltime = anHour;
        }

        // Elapsed real time keeps counting during sleep and ignores wall-clock changes. With 600
        // seconds, the alarm fires 600,000 ms from now.
        long triggerAtTime = SystemClock.elapsedRealtime() + alltime;
        Intent i = new Intent(this, AudioPlayService.AlarmReceiver.class);
        i.setAction("com.cheersdu.player.pause");
        // Request code 0 with the same receiver and action gives the same PendingIntent on every
        // start. setExact therefore replaces any earlier alarm, and the cancel in onMessageEvent
        // matches it.
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, i, 0);
        manager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pi);
        EventBus.getDefault().post(new AudioPlayEvent("time", alltime + new Date().getTime()));
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 收到暂停事件时取消定时任务
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AlarmTimeEvent event) {
        // Concatenating with an empty string turns a null message into the text "null", which does
        // not match, instead of failing on equals.
        if (("" + event.getmMsg()).equals("pause")) {
            Intent intent = new Intent(this, AudioPlayService.AlarmReceiver.class);
            intent.setAction("com.cheersdu.player.pause");
            // The intent is rebuilt with the same component, action and request code so that
            // AlarmManager finds and cancels the scheduled alarm.
            PendingIntent sender = PendingIntent.getBroadcast(this, 0, intent, 0);
            AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
            alarm.cancel(sender);
            Log.i(TAG, "onMessageEvent: 暂停了定时任务");
        }
    }
    /**
     * Exposes the running instance directly to components that bind to it.
     */
    public class MyBinder extends Binder {
        public TimeService getService() {
            return TimeService.this;
        }
    }

}
