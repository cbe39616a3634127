/*
 * Runs audio playback as a foreground service: onCreate builds the player controller, hooks the
 * audio focus callbacks, creates the media button handler, registers two receivers and then shows
 * the notification. Commands arrive three ways: intents to onStartCommand keyed by action,
 * "notifyAction" broadcasts keyed by the "notifyExtra" string, and headset unplug broadcasts. Each
 * command path forwards to mAudioController, while the four focus callbacks only switch the media
 * button handler between active and inactive. All of this setup depends on NotificationHelper
 * returning a notification, and onDestroy undoes the registrations and removes the notification.
 */
package com.evdetix.lib_audio.service;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_audio.mannager.AppUseTimeService;
import com.evdetix.lib_audio.mannager.AudioFocusManager;
import com.evdetix.lib_audio.mannager.MediaButtonEvent;
import com.evdetix.lib_audio.player.AudioController;
import com.evdetix.lib_audio.view.NotificationHelper;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AudioService extends Service implements AudioFocusManager.OnAudioFocusChangeListener {

    /**
     * Obtained in onCreate only when a notification is available; both receivers are registered in
     * that same branch, so their calls to it come after this is set.
     */
    private AudioController mAudioController;
    /**
     * Null when onCreate found no notification, which is why each use is null-checked; its active
     * flag is true after focus grant or duck and false after either kind of loss.
     */
    private MediaButtonEvent mediaButtonEvent;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("zdl", "====AudioService=====onCreate=====音频焦点监听======48======");
        NotificationHelper helper = NotificationHelper.getInstance(getApplicationContext());
        Notification notification = helper.getNotification();
        // Registering the receivers and entering the foreground happen only with a notification,
        // since startForeground needs one to show; without it the service keeps running with no
        // controller or receivers.
        if (notification != null) {
            mAudioController = AudioController.getInstance(this);
            AudioFocusManager.newInstance(this).setOnAudioFocusChangeListener(this);
            mediaButtonEvent = new MediaButtonEvent(this);

            registerBroadcastReceiver();

            registerHeadsetPlugReceiver();

            Log.i("zdl", "===AudioService===NotificationHelper.getInstance=====onCreate====61==");
            // onStartCommand uses the same id, so each later call replaces this notification
            // rather than adding a second one.
            startForeground(446, notification);
        } else {
            Log.e("zdl", "Notification is null in onCreate, creating default notification");
        }
    }

    /**
     * Kept so onDestroy can unregister it; stays null when onCreate skipped registration.
     */
    private HeadsetPlugReceiver headsetPlugReceiver;

    private void registerHeadsetPlugReceiver() {
        headsetPlugReceiver = new HeadsetPlugReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(headsetPlugReceiver, intentFilter);
    }

    /**
     * Only the unplug transition acts: state 1 (plugged in) is ignored and state 0 pauses
     * playback.
     */
    class HeadsetPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // The presence check matters because getIntExtra defaults to 0, and 0 is the unplugged
            // state. Without it, a broadcast missing the extra would pause playback. The sticky
            // state delivered when the receiver registers is not an unplug.
            if (intent.hasExtra("state") && !isInitialStickyBroadcast()) {
                if (intent.getIntExtra("state", 0) == 0) {
                    //耳机拔出时执行的逻辑
                    mAudioController.pause();
                }
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        NotificationHelper helper = NotificationHelper.getInstance(getApplicationContext());
        Notification notification = helper.getNotification();
        if (notification != null) {
            // A null or action-less intent skips dispatch but still refreshes the foreground
            // notification below.
            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                // Any intent with an action resets the usage timer before the switch, including
                // actions that match no case.
                AppUseTimeService.INSTANCE.resetTime(false);
                switch (intent.getAction()) {
                    case "externalPlayAction":
                        // Expects "audio_bean" to hold a serialized EpisodeResp; any other type
                        // makes the cast throw.
                        EpisodeResp audioBean = (EpisodeResp) intent.getSerializableExtra("audio_bean");
                        Log.d("zdl", "==AudioService=====81====onStartCommand====");
                        mAudioController.addSourceData(audioBean);
                        // Playing again takes the media keys back after a focus loss made the session inactive.
                        if (mediaButtonEvent != null) {
                            mediaButtonEvent.setActive(true);
                        }
                        break;

                    case "externalPauseAction":
                        mAudioController.pause();
                        break;

                    case "externalSpeedAction":
                        Log.d("zdl", "==AudioService=====88====externalSpeedAction====");
                        // The "speed" extra must be a decimal string, for example "1.5" parses to
                        // 1.5f; a missing or non-numeric value makes parseFloat throw.
                        mAudioController.speed(Float.parseFloat(intent.getStringExtra("speed")));
                        break;

                    case "externalTimingAction":
                        // A missing "timingClose" or "progress" extra defaults to 0, which is
                        // passed on unchanged.
                        long timing = intent.getLongExtra("timingClose", 0);
                        mAudioController.startTiming(timing);
                        break;

                    case "external_close_timing_action":
                        mAudioController.closeTiming();
                        break;

                    case "externalProgressAction":
                        long progress = intent.getLongExtra("progress", 0);
                        mAudioController.seekTo(progress);
                        break;

                    case "external_release_Focus_action":
                        Log.i("zdl", "=AudioService===释放音频焦点===101=");
                        mAudioController.releaseAudioFocus();
                        break;

                }
            }
            // Asks the helper again instead of reusing the local value, so the latest notification
            // is shown on every start.
            startForeground(446, helper.getNotification());
        } else {
            Log.e("zdl", "Notification is null in onStartCommand");
        }
        // START_NOT_STICKY: if the system kills the process, the service is not recreated until a
        // new start intent arrives.
        return START_NOT_STICKY;
    }

    private NotificationReceiver mReceiver;

    private void registerBroadcastReceiver() {
        // The null check keeps repeated calls from registering a second receiver instance.
        if (mReceiver == null) {
            mReceiver = new NotificationReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("notifyAction");
            registerReceiver(mReceiver, intentFilter);
        }
    }

    private void unRegisterBroadcastReceiver() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("zdl", "===AudioService===NotificationHelper.getInstance=====onDestroy====140==");
        NotificationHelper helper = NotificationHelper.getInstance(getApplicationContext());
        // The notification is closed before stopForeground(true) drops foreground state and
        // removes it; the receivers are then unregistered so they do not outlive the service.
        helper.closeNotification();
        stopForeground(true);
        unRegisterBroadcastReceiver();

        // Registered only when onCreate had a notification, hence the check; unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        if(headsetPlugReceiver!=null) {
            unregisterReceiver(headsetPlugReceiver);
        }
        if (mediaButtonEvent != null) {
            mediaButtonEvent.release();
        }
    }

    /**
     * The command comes from the "notifyExtra" string, not from the broadcast action.
     */
    public class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if(intent!=null&&!TextUtils.isEmpty(intent.getAction())){
                String action = intent.getStringExtra("notifyExtra");
                // Switching on a String requires a non-null "notifyExtra"; unknown values fall to
                // default and do nothing.
                switch (action) {
                    case "notifyClose":
                        Log.i("zdl", "===AudioService====NotificationHelper.getInstance====NotificationReceiver==关闭通知==193==");
                        NotificationHelper helper = NotificationHelper.getInstance(getApplicationContext());
                        helper.closeNotification();
                        // Pause and focus release happen only while playing; when already paused,
                        // closing just removes the notification and stops the service.
                        if (AudioHelper.getInstance(AudioService.this).isPlaying()) {
                            Log.i("zdl", "=AudioService==NotificationReceiver===释放音频焦点===188=");
                            mAudioController.pause();
                            mAudioController.releaseAudioFocus();
                        }
                        stopForeground(true);
                        // stopSelf leads to onDestroy, which unregisters this receiver and
                        // releases the media button handler.
                        stopSelf();
                        break;
                    case "notifyPlay":
                        Log.i("zdl", "=AudioService==NotificationReceiver===释放音频焦点===173=");
                        // Focus is released before the play/pause toggle, and the media button
                        // handler is then made active again.
                        mAudioController.releaseAudioFocus();
                        mAudioController.playOrPause();
                        AudioHelper.getInstance(context).setSourceModule("安卓通知栏");
                        if (mediaButtonEvent != null) {
                            mediaButtonEvent.setActive(true);
                        }
                        break;
                    case "NOTIFY_BACK15":
                        // Offsets are in milliseconds: -15 * 1000 = -15000 moves back 15 seconds
                        // and 15000 moves forward 15 seconds.
                        mAudioController.backOrForward(-15 * 1000);
                        break;
                    case "NOTIFY_FORWARD15":
                        mAudioController.backOrForward(15 * 1000);
                        break;
                    default:
                        break;
                }

            }

        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is controlled only through
        // start intents and broadcasts.
        return null;
    }

    @Override
    public void audioFocusGrant() {
        // 重新获得焦点
        Log.i("zdl", "===AudioService===重新获得焦点====146===");
        if(mediaButtonEvent!=null) {
            mediaButtonEvent.setActive(true);
        }
    }

    @Override
    public void audioFocusLoss() {
        if(mediaButtonEvent!=null) {
            mediaButtonEvent.setActive(false);
        }

    }

    @Override
    public void audioFocusLossTransient() {
        // 短暂失去焦点，暂停
        Log.i("zdl", "===AudioService===短暂失去焦点，暂停====156===");
        if(mediaButtonEvent!=null) {
            mediaButtonEvent.setActive(false);
        }
    }

    @Override
    public void audioFocusLossDuck() {
        // Ducking keeps the handler active, unlike the two loss callbacks, because ducking only
        // lowers the volume.
        if(mediaButtonEvent!=null) {
            mediaButtonEvent.setActive(true);
        }
    }
}
