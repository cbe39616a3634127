/*
 * Runs playback as a started service: it takes the player from KkPlayerFactory, listens to media
 * buttons through MediaButtonEvent, to notification broadcasts and to headset unplugging, and goes
 * foreground when NotificationHelper already holds a notification. Commands arrive either as
 * onStartCommand actions or as "notifyAction" broadcasts carrying a notifyExtra value. onDestroy
 * undoes this: it leaves foreground, closes the notification, unregisters both receivers and
 * releases the media session.
 */
package com.norlavio.edu.player.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.norlavio.edu.player.KkPlayerFactory;
import com.norlavio.edu.player.LivePLayer;
import com.norlavio.edu.player.notification.NotificationHelper;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class VideoService extends Service {
    private NotificationReceiver mReceiver;
    private HeadsetPlugReceiver headsetPlugReceiver;
    private LivePLayer kkPlayer;
    private MediaButtonEvent mediaButtonEvent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fetched once; every command and receiver below acts on this reference.
        kkPlayer = KkPlayerFactory.INSTANCE.getKkPlayer(this);
        //监听耳机线控按键
        mediaButtonEvent=new MediaButtonEvent(this);
        registerBroadcastReceiver();//注册广播
        registerHeadsetPlugReceiver(); // 监听耳机的拔插


        // Foreground starts with id 447 only when a notification already exists; otherwise the
        // service stays in the background.
        if (NotificationHelper.getInstance(getApplicationContext()).getNotification() != null) {
            startForeground(447, NotificationHelper.getInstance(getApplicationContext()).getNotification());
        }
    }

    private void registerHeadsetPlugReceiver() {
        headsetPlugReceiver = new HeadsetPlugReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(headsetPlugReceiver, intentFilter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Action strings map to showing the loading state for an EpisodeResp, pausing, seeking to
        // the "progress" extra (0 if missing) or releasing audio focus; a null intent, an empty
        // action or an unknown action does nothing.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        String action;
        if (intent != null && !TextUtils.isEmpty(action = intent.getAction())) {
            switch (action) {
                case "externalPlayAction":
                    EpisodeResp audio = (EpisodeResp) intent.getSerializableExtra("audio_bean");
                    NotificationHelper.getInstance(this).showLoadStatus(audio);
                    break;
                case "externalPauseAction":
                    Log.d("zdl", "=====VideoService===AudioExtraInterface.EXTERNAL_PAUSE_ACTION==85===");
                    kkPlayer.pause();
                    break;
                case "externalTimingAction":
                    long mTotalTime = intent.getLongExtra("timingClose", 0);
                    break;
                case "externalProgressAction":
                    long progress = intent.getLongExtra("progress", 0);
                    kkPlayer.seekTo(progress);
                    break;
                case "external_release_Focus_action":
                    Log.d("zdl", "=====VideoService===释放音频焦点==104===");
                    kkPlayer.releaseAudioFocus();
                    break;
            }
        }

        //小米10 使用 START_REDELIVER_INTENT
        if ("Mi 10".equals(Build.MODEL)) {
            // START_REDELIVER_INTENT has the system restart the service with the last intent after
            // its process is killed; START_NOT_STICKY does not restart it unless new start intents
            // are pending.
            return START_REDELIVER_INTENT;
        }
        return START_NOT_STICKY;
    }

    /**
     * 注册广播（点击通知栏）
     */
    private void registerBroadcastReceiver() {
        // The null check keeps repeated calls from registering a second receiver.
        if (mReceiver == null) {
            mReceiver = new NotificationReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("notifyAction");
            // From API 33 the receiver is registered as not exported, so broadcasts from other
            // apps do not reach it.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mReceiver, intentFilter);
            }
        }
    }

    /**
     * 解除广播
     */
    private void unRegisterBroadcastReceiver() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves foreground and removes its notification, since true is passed.
        stopForeground(true);
        NotificationHelper.getInstance(getApplicationContext()).closeNotification();
        unRegisterBroadcastReceiver();
        unregisterReceiver(headsetPlugReceiver);
        mediaButtonEvent.release();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    /**
     * 当前播放状态的广播
     * 用于控制 播放 暂停 和 关闭操作
     */
    public class NotificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

            if (intent == null || TextUtils.isEmpty(intent.getAction()) || intent.getStringExtra("notifyExtra") == null)
                return;
            // The command is chosen by the notifyExtra string, not by the action. Unknown or
            // missing values do nothing.
            switch (intent.getStringExtra("notifyExtra")) {
                case "notifyPlay":
                    //播放、暂停按钮
                    kkPlayer.playOrPause();
                    break;
                case "notifyClose":
                    // Closes the notification, pauses and drops audio focus only if playing, then
                    // leaves foreground and stops the service, which leads to onDestroy.
                    NotificationHelper.getInstance(getApplicationContext()).closeNotification();
                    if (kkPlayer.isPlaying()) {
                        Log.d("zdl", "=====VideoService====195==释放音频焦点=");
                        kkPlayer.pause();
                        kkPlayer.releaseAudioFocus();
                    }
                    stopForeground(true);
                    stopSelf();
                    break;
                case "NOTIFY_FORWARD15":
                    kkPlayer.seekForward(true);
                    break;
                case "NOTIFY_BACK15":
                    kkPlayer.seekBack(true);
                    break;
            }
        }
    }

    /**
     * 监听 耳机插拔事件
     */
    class HeadsetPlugReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

            // Only unplugging (state 0) pauses, not the state already current when the receiver is
            // registered. Plugging a headset in never resumes playback.
            if (intent.hasExtra("state") && !isInitialStickyBroadcast()) {
                // The default 0 is never used here because hasExtra was checked first.
                int state = intent.getIntExtra("state", 0);
                //0为拔出 1为插入
                if (state == 0) {
                    Log.d("zdl", "=====VideoService====215===");
                    kkPlayer.pause();
                }
            }
        }
    }
}
