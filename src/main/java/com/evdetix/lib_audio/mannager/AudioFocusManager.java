/*
 * Keeps one process-wide manager that requests and abandons media audio focus and fans focus
 * changes out to registered players. newInstance builds that instance on the first call with
 * double-checked locking; later calls return it and ignore their context. On Android 8.0 and
 * later, requestFocus and releaseAudioFocus use an AudioFocusRequest; below that they use the
 * older stream-based calls. onAudioFocusChange runs its switch once per listener. The static
 * tagState remembers whether the last loss was a duckable one, so that a later gain does not
 * resume playback.
 */
package com.evdetix.lib_audio.mannager;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import com.evdetix.audio.AudioSignInHelper;
import com.evdetix.lib_audio.AudioHelper;

import java.util.ArrayList;

public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    private Context context;
    /**
     * volatile makes the double-checked locking in newInstance work, so no thread can see a partly
     * constructed instance through this field.
     */
    private static volatile AudioFocusManager sInstance;

    public static AudioFocusManager newInstance(Context context) {
        if (sInstance == null) {
            synchronized (AudioFocusManager.class) {
                if (sInstance == null) {
                    sInstance = new AudioFocusManager(context);
                }
            }
        }
        return sInstance;
    }

    //用于管理音频焦点处理
    private AudioManager mAudioManager;
    //音频焦点请求对象，Android 8.0后的新类
    private AudioFocusRequest mFocusRequest;
    //部分属性的设置对象，该实例用于FocusRequest中
    private AudioAttributes mAudioAttributes;
    // 是否瞬间丢失焦点，为1时重新获得焦点不恢复播放
    private static int tagState ;

    public interface OnAudioFocusChangeListener {
        void audioFocusGrant();
        void audioFocusLoss();
        void audioFocusLossTransient();
        void audioFocusLossDuck();
    }

    /**
     * Dispatch follows registration order, and a listener added twice receives each change twice.
     */
    private ArrayList<OnAudioFocusChangeListener> mAudioFocusChangeListenerList;


    //构造函数中进行对象获取及监听参数等初始化
    private AudioFocusManager(Context context) {
        // The application context is kept, so the singleton never holds on to an Activity passed
        // in by a caller.
        this.context = context.getApplicationContext();
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mAudioFocusChangeListenerList = new ArrayList<>();
    }

    //请求获取焦点
    public void requestFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The request is built once and reused, so releaseAudioFocus abandons the same object
            // that was used to request focus.
            if (mFocusRequest == null) {
                mFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)//请求长期焦点
                        .setAudioAttributes(getAudioAttributes())//添加一些参数
                        .setWillPauseWhenDucked(true)//这个地方说明了：当被打断后至于播放暂停的处理
                        .setAcceptsDelayedFocusGain(true)//如果官方接口返回说是需要延迟，会返回false，这里设置true才是允许延迟
                        .setOnAudioFocusChangeListener(this)//焦点监听接口
                        .build();
            }
            // The returned grant code is not read. Because delayed gain is accepted, a late grant
            // arrives afterwards as AUDIOFOCUS_GAIN in onAudioFocusChange.
            mAudioManager.requestAudioFocus(mFocusRequest);//进行焦点请求
        } else {
            mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);//这个地方没啥好说，是过时了
        }

    }

    //创建音频属性，Android8.0后的新类
    private AudioAttributes getAudioAttributes() {
        // Built lazily and cached; only the 8.0-and-later request path uses it.
        if (mAudioAttributes == null) {
            mAudioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
        }
        return mAudioAttributes;
    }

    //焦点变化回调，分发给各监听者
    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.i("zdl","==AudioFocusManager========onAudioFocusChange====81========="+"focusChange="+focusChange);
        // The switch runs once per listener; the shared side effects such as setPlayStatus and
        // audioStopBuriedPoint are recorded only on the first pass.
        if(mAudioFocusChangeListenerList != null && mAudioFocusChangeListenerList.size()>0){
            // With no listeners the whole block is skipped, so neither tagState nor the play
            // status changes.
            boolean first = true;
            for (OnAudioFocusChangeListener listener : mAudioFocusChangeListenerList) {

                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        Log.i("zdl","==AudioFocusManager==onAudioFocusChange====87==重新获得焦点=tagState"+tagState);
                        // Example: CAN_DUCK sets tagState to 1, so the next GAIN skips
                        // audioFocusGrant and playback stays as it was. A LOSS or LOSS_TRANSIENT
                        // in between resets tagState to 0, and the next GAIN then resumes every
                        // listener.
                        if(tagState == 0){
                            if (first) AudioSignInHelper.getInstance(context).setPlayStatus(1);
                            //重新获得焦点
                            listener.audioFocusGrant();
                        }

                        break;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        // Resetting here means a gain after a real loss resumes playback even if a
                        // duck came earlier.
                        tagState = 0;
                        if (first) AudioSignInHelper.getInstance(context).setPlayStatus(2);
                        Log.i("zdl","==AudioFocusManager========onAudioFocusChange====92========="+"永久丢失焦点，如被其他播放器抢占=1");
                        if (first) AudioHelper.getInstance(context).audioStopBuriedPoint("系统中断",false);
                        //永久丢失焦点，如被其他播放器抢占
                        listener.audioFocusLoss();


                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        tagState = 0;
                        //短暂丢失焦点，如来电
                        Log.i("zdl","==AudioFocusManager========onAudioFocusChange====98========="+"短暂丢失焦点，如来电="+AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
                        if (first) AudioHelper.getInstance(context).audioStopBuriedPoint("系统中断",false);
                        listener.audioFocusLossTransient();

                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        // This is the only case that sets 1. Nothing is forwarded to the listener
                        // here, so audioFocusLossDuck is not reached from this switch.
                        tagState = 1;
                        Log.i("zdl","==AudioFocusManager========onAudioFocusChange====103==="+"不处理======"+"瞬间丢失焦点，如通知="+"tagState"+tagState);
                        //瞬间丢失焦点，如通知，不处理

                        break;
                }
                first = false;
            }

        }

    }

    //关闭释放焦点，这个要配合自己项目来确定是否必须在结束播放（或Acticity destroy()等）时最后调用
    public void releaseAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If requestFocus never ran on 8.0 or later, no request exists and nothing is
            // abandoned.
            if (mFocusRequest != null) {
                mAudioManager.abandonAudioFocusRequest(mFocusRequest);
            }
        } else {
            mAudioManager.abandonAudioFocus(this);
        }


    }



    public void setOnAudioFocusChangeListener(OnAudioFocusChangeListener listener) {
        // The list is not checked for duplicates or null.
        mAudioFocusChangeListenerList.add(listener);
    }
}
