/*
 * Runs playback control as a started, unbound service that forwards commands to the shared
 * AudioSignInController. onCreate gets the controller, registers a receiver for notification
 * actions and one for headset plug events, and goes to the foreground when the notification helper
 * already has a notification. Intents sent to onStartCommand carry an action string that selects
 * play, pause, seek, speed, focus release or timer cancel. onDestroy closes the notification,
 * leaves the foreground and unregisters both receivers.
 */
package com.evdetix.audio.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.TextUtils;

import com.evdetix.audio.AudioSignInHelper;
import com.evdetix.audio.player.AudioSignInController;
import com.evdetix.audio.view.AudioSignInNotificationHelper;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AudioSignInService extends Service{

    private AudioSignInController mAudioController;
    private NotificationReceiver mReceiver;
    private HeadsetPlugReceiver headsetPlugReceiver;


    @Override
    public void onCreate() {
        super.onCreate();
        //初始化基本数据
        mAudioController = AudioSignInController.getInstance(this);
        //注册通知栏广播
        registerBroadcastReceiver();
        //注册耳机插拔广播
        registerHeadsetPlugReceiver();

        // The foreground start is skipped when no notification exists yet, leaving the service in
        // the background.
        if(AudioSignInNotificationHelper.getInstance(getApplicationContext()).getNotification()!=null)
            startForeground(446,AudioSignInNotificationHelper.getInstance(getApplicationContext()).getNotification());
    }

    private void registerHeadsetPlugReceiver() {
        headsetPlugReceiver = new HeadsetPlugReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(headsetPlugReceiver, intentFilter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Analytics tracking hook, called before the command is handled.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // Intents that are null or have an empty action are ignored, and unmatched actions fall
        // through the switch.
        if(intent != null && !TextUtils.isEmpty(intent.getAction())){
            String action = intent.getAction();
            switch (action){
                case "externalPlayAction":
                    //进行初始化
                    EpisodeResp audio_bean =  (EpisodeResp)intent.getSerializableExtra("audio_bean");
                    mAudioController.addSourceData(audio_bean);
                    break;

                case  "external_release_Focus_action":
                    mAudioController.releaseAudioFocus();
                    break;

                case "externalPauseAction":
                    mAudioController.pause();
                    break;
                case  "externalProgressAction":
                    // A missing progress extra defaults to 0, which seeks to the start.
                    long position1 = intent.getLongExtra("progress",0);
                    mAudioController.seekTo(position1);
                    break;
                case  "externalSpeedAction":
                    String speed =  intent.getStringExtra("speed");
                    // The speed arrives as a string; a missing or non-numeric value makes
                    // parseFloat throw.
                    mAudioController.speed(Float.parseFloat(speed));
                    break;
                case  "external_close_timing_action":
                    mAudioController.closeTiming();
                    break;
            }

        }
        // NOT_STICKY means the system does not recreate the service after killing it, since there
        // is no command to replay.
        return Service.START_NOT_STICKY;
    }

    /**
     * 注册BroadCastReceiver
     */
    private void registerBroadcastReceiver() {
        // The null check keeps a second call from registering the same receiver twice.
        if (mReceiver == null) {
            mReceiver = new NotificationReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("audio_sign_in_notify_action");
            registerReceiver(mReceiver, filter);
        }
    }

    /**
     * 取消注册的广播
     */
    private void unRegisterBroadcastReceiver() {
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null leaves the service start-only; clients control it through intents.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioSignInNotificationHelper.getInstance(getApplicationContext()).closeNotification();
        stopForeground(true);
        unRegisterBroadcastReceiver();
        // Pairs with the registration in onCreate, which always runs before onDestroy.
        unregisterReceiver(headsetPlugReceiver);
    }



    class HeadsetPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // ACTION_HEADSET_PLUG is a sticky broadcast, so the receiver gets the current state as
            // soon as it registers. That first delivery is skipped, so only a real unplug pauses.
            if (intent.hasExtra("state") && !isInitialStickyBroadcast()) {
                // In ACTION_HEADSET_PLUG a state of 0 means unplugged, so only removal pauses and
                // plugging in changes nothing.
                if (intent.getIntExtra("state", 0) == 0) {
                    mAudioController.pause();
                }
            }
        }
    }


    /**
     * 通知栏事件的Receiver
     */
    public class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                // The filter registers a single action, so the command is told apart by this extra
                // and not by the action.
                switch (intent.getStringExtra("audio_sign_in_notify_extra")) {
                    case "audio_sign_in_notify_close":
                        //关闭通知
                        AudioSignInNotificationHelper.getInstance(getApplicationContext()).closeNotification();

                        //进行正常的暂停,释放音频焦点的操作
                        if(AudioSignInHelper.getInstance(AudioSignInService.this).isPlaying()){
                            mAudioController.pause();
                            mAudioController.releaseAudioFocus();
                        }
                        stopForeground(true);
                        stopSelf();
                        break;
                    case "audio_sign_in_notify_play":
                        // Focus is released before the toggle; playOrPause on the controller
                        // decides whether playback starts or pauses.
                        mAudioController.releaseAudioFocus();
                        mAudioController.playOrPause();
                        break;

                }
            }
        }
    }
}
