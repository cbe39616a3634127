/*
 * Wraps Android audio focus in one shared instance. requestFocus asks the AudioManager for lasting
 * media focus; releaseAudioFocus gives it back. On API 26 and above both use a request object that
 * is built once and cached; older versions use the stream-based calls. The system then calls
 * onAudioFocusChange, which passes each of four focus changes to every registered
 * OnAudioFocusChangeListener as a matching callback. Nothing in the class removes a listener, so
 * each one stays registered for the life of the instance.
 */
package com.evdetix.audio.manager;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;

public class AudioSignInFocusManager implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Volatile makes the double-checked lock in newInstance safe: no thread can see a partly built
     * instance.
     */
    private static volatile AudioSignInFocusManager sInstance;
    private Context context;

    private AudioManager mAudioManager;

    private AudioAttributes mAudioAttributes;
    private AudioFocusRequest mFocusRequest;
    private ArrayList<OnAudioFocusChangeListener> mAudioFocusChangeListenerList;

    /**
     * Only the first caller's context is used; later calls get the same instance, and their
     * argument is ignored.
     */
    public static AudioSignInFocusManager newInstance(Context context) {
        if (sInstance == null) {
            synchronized (AudioSignInFocusManager.class) {
                if (sInstance == null) {
                    sInstance = new AudioSignInFocusManager(context);
                }
            }
        }
        return sInstance;
    }

    private AudioSignInFocusManager(Context context) {
        // Only the application context is kept, so this long-lived instance holds no Activity.
        this.context = context.getApplicationContext();
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mAudioFocusChangeListenerList = new ArrayList<>();
    }

    /**
     * 请求播放时获取焦点
     */
    public void requestFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The request is built lazily and reused, so abandonAudioFocusRequest later gets the
            // same object the system granted. Because pausing on duck is set, the system sends
            // LOSS_TRANSIENT_CAN_DUCK to the listener instead of lowering the volume itself.
            // Because delayed gain is accepted, a delayed grant arrives later through
            // onAudioFocusChange.
            if (mFocusRequest == null) {
                mFocusRequest = new AudioFocusRequest
                        .Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(getAudioAttributes())
                        .setWillPauseWhenDucked(true)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(this)
                        .build();
            }
            mAudioManager.requestAudioFocus(mFocusRequest);
        } else {
            // Before API 26 this object is registered directly as the listener for the music
            // stream.
            mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }


    /**
     * The attributes are created once and describe media usage with music content.
     */
    private AudioAttributes getAudioAttributes() {
        if (mAudioAttributes == null) {
            mAudioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
        }
        return mAudioAttributes;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // With no listeners the change is dropped. Otherwise each listener gets the callback.
        if (mAudioFocusChangeListenerList != null && mAudioFocusChangeListenerList.size() > 0) {
            for (OnAudioFocusChangeListener listener : mAudioFocusChangeListenerList) {
                // The switch sits inside the loop, so every listener gets the same callback. Any
                // other value, such as a transient gain, falls to default and reaches no listener.
                switch (focusChange) {

                    case AudioManager.AUDIOFOCUS_GAIN:
                        Log.i("zdl", "===AudioSignInFocusManager=onAudioFocusChange==重新获得焦点====86===");
                        // The player restores a duck's volume and resumes only what a transient
                        // loss paused; its start listener then sets the play status.
                        listener.audioFocusGrant();
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        listener.audioFocusLoss();
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        Log.i("zdl", "===AudioSignInFocusManager=onAudioFocusChange==短暂失去焦点，暂停====94===");
                        listener.audioFocusLossTransient();
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        listener.audioFocusLossDuck();
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * 播放完毕时释放焦点
     */
    public void releaseAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If requestFocus was never called on API 26 or above, there is no request and nothing
            // is abandoned.
            if (mFocusRequest != null) {
                mAudioManager.abandonAudioFocusRequest(mFocusRequest);
            }
        } else {
            mAudioManager.abandonAudioFocus(this);
        }
    }


    public void setOnAudioFocusChangeListener(OnAudioFocusChangeListener listener) {
        // There is no duplicate check: a listener added twice gets each callback twice.
        mAudioFocusChangeListenerList.add(listener);
    }

    public interface OnAudioFocusChangeListener {
        void audioFocusGrant();

        void audioFocusLoss();

        void audioFocusLossTransient();

        void audioFocusLossDuck();
    }

}
