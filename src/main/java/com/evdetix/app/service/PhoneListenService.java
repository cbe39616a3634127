/*
 * Pauses the shared AudioHelper player whenever the phone's call state leaves idle. A start
 * command with ACTION_REGISTER_LISTENER registers one call-state listener with TelephonyManager.
 * onDestroy unregisters it, and the service refuses binding.
 */
package com.evdetix.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.evdetix.lib_audio.AudioHelper;

/**
 * 来电 / 拨打电话监听：通话时暂停正在播放的音频
 */
public class PhoneListenService extends Service {

    public static final String ACTION_REGISTER_LISTENER = "action_register_listener";

    private PhoneStateListener mListener;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts this sticky service. The mListener ==
        // null test keeps repeated start commands from creating and registering a second listener.
        if (intent != null && ACTION_REGISTER_LISTENER.equals(intent.getAction()) && mListener == null) {
            mListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String phoneNumber) {
                    // Both ringing and off-hook count as non-idle and pause the player. Going back
                    // to idle does not resume it.
                    if (state != TelephonyManager.CALL_STATE_IDLE && AudioHelper.getInstance(getApplicationContext()).isPlaying()) {
                        AudioHelper.getInstance(getApplicationContext()).pause();
                    }
                }
            };
            TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            // listen throws SecurityException when the phone-state permission is missing.
            // mListener has already been assigned by then, so later start commands do not try to
            // register again.
            try {
                tm.listen(mListener, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (SecurityException ignored) {
                // 未授予电话权限时不监听
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, redelivering a
        // null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // LISTEN_NONE stops callbacks to the listener; this runs only when a listener was created.
        if (mListener != null) {
            ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(mListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
