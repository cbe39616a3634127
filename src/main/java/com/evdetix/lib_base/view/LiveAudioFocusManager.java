/*
 * Requests and releases audio focus for media playback. requestFocus asks for permanent focus,
 * using a lazily built, reused AudioFocusRequest on API 26+ and the stream-based call below that.
 * The raw result code goes to an optional result listener. System focus changes are forwarded
 * unchanged to an optional change listener. releaseAudioFocus abandons focus through the same API
 * level split. Set the result listener before calling requestFocus, or the result is not reported.
 */
package com.evdetix.lib_base.view;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

public class LiveAudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    private AudioManager mAudioManager;
    private AudioFocusRequest mFocusRequest;
    private AudioAttributes mAudioAttributes;

    public LiveAudioFocusManager(Context context) {
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void requestFocus() {
        Log.d("LiveAudioFocus", "==LiveAudioFocusManager===音频焦点====requestFocus===31==start==");
        int result;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The request is built once and reused, so releaseAudioFocus abandons the same object
            // that was registered, which abandonAudioFocusRequest requires.
            if (mFocusRequest == null) {
                if (mAudioAttributes == null) {
                    mAudioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build();
                }
                mFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(mAudioAttributes)
                        .setWillPauseWhenDucked(true)
                        .setOnAudioFocusChangeListener(this)
                        .build();
            }
            result = mAudioManager.requestAudioFocus(mFocusRequest);
        } else {
            // Below API 26, the listener instance itself identifies the request, and the same
            // instance is passed to abandonAudioFocus.
            result = mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        Log.d("LiveAudioFocus", "===LiveAudioFocusManager===音频焦点====requestFocus===31==end=result="+result);

        // The result is AUDIOFOCUS_REQUEST_GRANTED or AUDIOFOCUS_REQUEST_FAILED. Delayed gain
        // cannot be returned because the request does not accept it.
        if (mOnRequestFocusResultListener != null) {
            mOnRequestFocusResultListener.onHandleResult(result);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.d("LiveAudioFocus", "=LiveAudioFocusManager=音频焦点====onAudioFocusChange===58====focusChange="+focusChange);
        if (mAudioFocusChangeListener != null) {
            mAudioFocusChangeListener.onAudioFocusChange(focusChange);
        }
    }

    public void releaseAudioFocus(){
        Log.d("LiveAudioFocus", "==音频焦点====releaseAudioFocus===67=====");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+, nothing was registered if requestFocus never ran, so there is nothing to
            // abandon.
            if (mFocusRequest != null) {
                mAudioManager.abandonAudioFocusRequest(mFocusRequest);
            }
        } else {
            mAudioManager.abandonAudioFocus(this);
        }
    }

    /**
     * Both listeners are optional; while one is null, its callbacks are dropped.
     */
    private OnRequestFocusResultListener mOnRequestFocusResultListener;
    private OnAudioFocusChangeListener mAudioFocusChangeListener;

    public void setOnHandleResultListener(OnRequestFocusResultListener listener) {
        mOnRequestFocusResultListener = listener;
    }

    public void setOnAudioFocusChangeListener(OnAudioFocusChangeListener listener) {
        mAudioFocusChangeListener = listener;
    }

    public interface OnRequestFocusResultListener {
        void onHandleResult(int result);
    }

    public interface OnAudioFocusChangeListener {
        void onAudioFocusChange(int focusChange);
    }
}
