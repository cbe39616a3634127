/*
 * Runs a sleep timer: each start reads a number of seconds, posts the end time as wall-clock
 * milliseconds to the player and the alarm dialog, then ticks once a second on a Handler. When the
 * count reaches zero it posts a pause event. An AlarmClockDialogEvent with "stop" ends the service
 * and its ticking. EventBus registration is made in onCreate and removed in onDestroy.
 */
package com.evdetix.app.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;

import com.evdetix.app.event.AlarmClockDialogEvent;
import com.evdetix.app.event.AudioPlayEvent;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 定时暂停播放：每秒倒计时一次，时间到后发送暂停事件
 */
public class TestTimeService extends Service {


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // EventBus rejects a second registration of the same subscriber, so registration only
        // happens once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        handler.removeMessages(1);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Seconds in the extra become milliseconds: 600 gives 600,000. With a null intent the
            // service stops.
            alltime = intent.getIntExtra("time", 0) * 1000;

        } catch (NullPointerException e) {
            e.getMessage();
            stopSelf();
            return START_NOT_STICKY;
        }
        // The end time is the remaining milliseconds plus the current wall-clock time.
        EventBus.getDefault().post(new AudioPlayEvent("time", alltime + new Date().getTime()));
        EventBus.getDefault().post(new AlarmClockDialogEvent("start",alltime+ new Date().getTime()));
        // Clearing pending ticks first means a new start replaces the running countdown instead of
        // adding a second chain.
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
        return super.onStartCommand(intent, flags, startId);
    }

    private int alltime;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The first tick runs at once. With 3,000 ms the value becomes 2,000
                    // immediately, 1,000 after one second and 0 after two, when pause is posted
                    // and the chain ends.
                    alltime = alltime - 1000;
                    if (alltime <= 0) {
                        EventBus.getDefault().post(new AudioPlayEvent("pause"));
                        handler.removeMessages(1);
                    } else {
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageDispose(AlarmClockDialogEvent event) {
        // Only "stop" is acted on; other messages are ignored.
        switch (event.getMsg()) {
            case "stop":
                stopSelf();
                handler.removeMessages(1);
                break;
        }


    }
}
