/*
 * Creates and activates a media session that turns headset and media key presses into play and
 * pause calls on AudioHelper. The constructor runs init, which sets the session flags, routes
 * every media button intent to disposeKeyEvent and activates the session. A play/pause or headset
 * hook key toggles based on the current playing state. Next and previous keys are ignored. release
 * frees the session.
 */
package com.evdetix.lib_audio.mannager;

import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;
import android.util.Log;
import android.view.KeyEvent;

import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_audio.R;

public class MediaButtonEvent {

    private MediaSession mMediaSession;
    public MediaButtonEvent(Context mContext) {
        init(mContext);
    }

    public void init(final Context mContext) {
        mMediaSession = new MediaSession(mContext, "cheers");
        mMediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | //对媒体按钮事件进行处理
                MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS//对MediaController的回调进行处理
        );
        mMediaSession.setCallback(new MediaSession.Callback() {
            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
                disposeKeyEvent(mContext, mediaButtonIntent);
                // Returning true reports the button as handled, so the session's default media
                // button handling is skipped.
                return true;
            }
        });
        setActive(true);
    }

    private void disposeKeyEvent(Context context, Intent intent) {
        Log.i("zdl","===MediaButtonEvent=====disposeKeyEvent==========49=====");
        // Intents with any other action are ignored.
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK
                    || keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                // Acting only on ACTION_UP means one press, which sends a down and an up event,
                // toggles once rather than twice.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if(AudioHelper.getInstance(context).isPlaying()){
                        // The source module records which control caused the pause: the
                        // line-control label here, and the bluetooth label for
                        // KEYCODE_MEDIA_PAUSE. The play paths set none.
                        AudioHelper.getInstance(context).setSourceModule(context.getString(R.string.audio_line_control));
                        AudioHelper.getInstance(context).pause();
                    }else {
                        AudioHelper.getInstance(context).play();
                    }
                }

            } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_NEXT || keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                // 上一首、下一首不处理
            } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    AudioHelper.getInstance(context).setSourceModule(context.getString(R.string.audio_bluetooth));
                    AudioHelper.getInstance(context).pause();
                }
            } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP){
                    AudioHelper.getInstance(context).play();
                }

            }
        }
    }

    /**
     * 释放
     */
    public void release() {
        if (mMediaSession != null) {
            mMediaSession.release();
        }
    }

    /**
     * Calls through only when the requested state differs from the session's current state.
     */
    public void setActive(boolean active) {
        // Calling this with the current state is a no-op, so init and later callers can call it
        // freely.
        if (mMediaSession.isActive() != active) {
            mMediaSession.setActive(active);
        }
    }
}
