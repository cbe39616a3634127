/*
 * Turns headset and media-button presses into play and pause calls on the player from
 * KkPlayerFactory through a MediaSession. The constructor creates and activates the session, every
 * button intent goes to disposeKeyEvent, and release frees the session.
 */
package com.norlavio.edu.player.service;

import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;
import android.util.Log;
import android.view.KeyEvent;

import com.norlavio.edu.player.KkPlayerFactory;

public class MediaButtonEvent {
    private MediaSession mMediaSession;

    public MediaButtonEvent(Context context) {
        init(context);
    }

    public void init(Context mContext) {
        mMediaSession = new MediaSession(mContext, "cheers");
        // These flags let the session receive media buttons and transport controls; the callback
        // returns true, so each button intent counts as handled.
        mMediaSession.setFlags(MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS
                | MediaSession.FLAG_HANDLES_MEDIA_BUTTONS);
        mMediaSession.setCallback(new MediaSession.Callback() {
            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                disposeKeyEvent(mContext, mediaButtonEvent);
                return true;
            }
        });
        setActive(true);

    }

    private void disposeKeyEvent(Context mContext, Intent intent) {
        // Acts only on key up, so one press-and-release acts once: play/pause and headset hook
        // toggle by current playing state, the pause and play keys act directly, and next and
        // previous are ignored.
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || event.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (KkPlayerFactory.INSTANCE.getKkPlayer(mContext).isPlaying()) {
                        Log.d("zdl", "=====MediaButtonEvent===disposeKeyEvent==54===");
                        KkPlayerFactory.INSTANCE.getKkPlayer(mContext).pause();
                    } else {
                        KkPlayerFactory.INSTANCE.getKkPlayer(mContext).play();
                    }
                }
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_NEXT || event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                //上一首、下一首不处理
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE && event.getAction() == KeyEvent.ACTION_UP) {
                //耳机线控暂停
                Log.d("zdl", "=====MediaButtonEvent===disposeKeyEvent==64===");
                KkPlayerFactory.INSTANCE.getKkPlayer(mContext).pause();
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY && event.getAction() == KeyEvent.ACTION_UP) {
                //耳机播放
                KkPlayerFactory.INSTANCE.getKkPlayer(mContext).play();
            }
        }
    }

    public void release() {
        // The null check covers a session that was never created.
        if (mMediaSession != null) {
            mMediaSession.release();
        }
    }

    public void setActive(boolean active) {
        // The flag is written only while the session is inactive.
        if (!mMediaSession.isActive()) {
            mMediaSession.setActive(active);
        }
    }

}
