/*
 * Wraps an IjkMediaPlayer for streamed audio. It forwards player callbacks to optional single
 * listeners and ties playback to audio focus and a Wi-Fi lock. loadSource resets the player and
 * prepares the new source asynchronously; onPrepared then calls start. start takes the Wi-Fi lock,
 * starts playback, records the start time in AudioHelper and requests focus. pause releases the
 * lock and, unless focus was lost only transiently, abandons focus. Each instance registers itself
 * with the shared AudioFocusManager, which calls back into audioFocusGrant, audioFocusLoss and
 * audioFocusLossTransient.
 */
package com.evdetix.lib_audio.player;

import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_audio.mannager.AudioFocusManager;
import com.evdetix.lib_common.BaseApplication;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class CheersMediaPlayer implements IMediaPlayer.OnCompletionListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnErrorListener, AudioFocusManager.OnAudioFocusChangeListener, IMediaPlayer.OnInfoListener {
    private final String TAG = "AudioPlayer";
    //是否短暂丢失焦点，为1时暂停不释放焦点
    int audioFocuslose = 0;
    private IjkMediaPlayer mIjkMediaPlayer;
    private OnCheersMediaPlayerErrorListener mOnErrorListener;
    private OnCheersMediaPlayerCompListener mOnCompListener;
    private OnCheersMediaPlayerInfoListener mOnInfoListener;
    private OnCheersMediaPlayerPrepareListener mOnPrepareListener;
    private OnCheersMediaPlayerStartListener mOnStartListener;
    private OnCheersMediaPlayerPauseListener mPauseListener;
    private OnCheersMediaPlayerMomentPauseListener mMomentPauseListener;
    private OnCheersMediaPlayerBufferingUpdateListener onBufferUpdateListener;

    private AudioFocusManager audioManager;
    private WifiManager.WifiLock mWifiLock;

    public CheersMediaPlayer(Context mContext) {
        init(mContext);
    }

    @Override
    public void audioFocusGrant() {
        Log.i("zdl", "===CheersMediaPlayer===重新获得焦点====39===");
        // Restoring full volume undoes the 0.5 level set by audioFocusLossDuck before playback
        // resumes.
        setVolumn(1.0f, 1.0f);
        if (mIjkMediaPlayer != null) {
            // start asks for focus again; on 8.0 and later it reuses the cached request object.
            start();
        }

    }

    @Override
    public void audioFocusLoss() {
        if (mIjkMediaPlayer != null) {
            pause();
        }
    }

    @Override
    public void audioFocusLossTransient() {
        Log.i("zdl", "===CheersMediaPlayer===短暂失去焦点，暂停====58===");
        if (mIjkMediaPlayer != null) {
            // Trace: a transient loss sets the flag to 1. pause then keeps focus and resets the
            // flag to 0. When the system later returns focus as AUDIOFOCUS_GAIN, audioFocusGrant
            // restarts playback.
            audioFocuslose = 1;
        }
        pause();
    }

    @Override
    public void audioFocusLossDuck() {
        // The listener is told before the volume drops to half.
        if (mMomentPauseListener != null) {
            mMomentPauseListener.mediaPlayerMomentPause();
        }
        setVolumn(0.5f, 0.5f);
    }


    private void init(Context mContext) {
        mIjkMediaPlayer = new IjkMediaPlayer();
        mIjkMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mIjkMediaPlayer.setKeepInBackground(true);
        mIjkMediaPlayer.setOnCompletionListener(this);
        mIjkMediaPlayer.setOnPreparedListener(this);
        mIjkMediaPlayer.setOnErrorListener(this);
        mIjkMediaPlayer.setOnBufferingUpdateListener(this);
        mIjkMediaPlayer.setOnInfoListener(this);

        // Every player shares the single AudioFocusManager and adds itself to its listener list,
        // so one focus change reaches each player created so far.
        audioManager = AudioFocusManager.newInstance(mContext);
        Log.i("zdl", "====CheersMediaPlayer==========音频焦点监听======88======");
        audioManager.setOnAudioFocusChangeListener(this);
        // 获取WifiLock
        mWifiLock = ((WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                .createWifiLock(WifiManager.WIFI_MODE_FULL, TAG);
    }


    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        if (mOnCompListener != null) {
            mOnCompListener.mediaPlayerCompletion();
        }
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        //获取准备后的监听
        if (mOnPrepareListener != null) {
            mOnPrepareListener.mediaPlayerPrepare();
        }

        // Playback begins as soon as preparation finishes, so every loaded source plays without a
        // separate start call.
        start();
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
        if (onBufferUpdateListener != null) {
            onBufferUpdateListener.mediaPlayerBufferingUpdate(iMediaPlayer, i);
        }

    }
    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        if (mOnErrorListener != null) {
            mOnErrorListener.mediaPlayerError(i);
        }
        return false;
    }

    public void start() {
        // WifiLock is reference-counted by default. Releasing a held lock before acquiring again
        // keeps the count at one across repeated starts, so a single release in pause or stop
        // frees it.
        if (mWifiLock.isHeld())
            mWifiLock.release();
        mWifiLock.acquire();

        mIjkMediaPlayer.start();
        // The wall-clock start time is recorded on every start, including resumes after a pause or
        // focus grant.
        AudioHelper.getInstance(BaseApplication.sContext).setBuriedPlayTime(System.currentTimeMillis());
        if (mOnStartListener != null) {
            mOnStartListener.mediaPlayerStart();
        }
        audioManager.requestFocus();
    }


    public void loadSource(String source) {
        // reset returns the player to its idle state, so setDataSource is accepted even when
        // another source was loaded before.
        mIjkMediaPlayer.reset();
        try {
            mIjkMediaPlayer.setDataSource(source);
            // Options only take effect if they are set before prepareAsync reads them.
            mIjkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1);//变速不变调
            mIjkMediaPlayer.prepareAsync();
        } catch (IOException e) {
            // On IOException a stack trace is printed, prepareAsync is skipped and the error
            // listener is told.
            e.printStackTrace();
            if (mOnErrorListener != null) {
                mOnErrorListener.mediaPlayerError(IMediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    public void pause() {

        if (mPauseListener != null) {

            mPauseListener.mediaPlayerPause();
        }
        // The pause listener is notified before the player actually pauses.
        mIjkMediaPlayer.pause();
        if (mWifiLock.isHeld())
            mWifiLock.release();
        /*
         * 短暂丢失焦点时暂停不释放焦点
         * */
        if (audioFocuslose != 1) {
            audioManager.releaseAudioFocus();
        }
        // Clearing the flag after each pause means the next ordinary pause abandons focus again.
        audioFocuslose = 0;
    }


    public void releaseAudioFocus() {
        if (this.audioManager != null)
            this.audioManager.releaseAudioFocus();
    }


    public void setSpeed(float playSpeed) {
        mIjkMediaPlayer.setSpeed(playSpeed);
    }

    public void setSeekTo(long timer) {
        // timer is a position in milliseconds, the same unit that getCurrentPosition and
        // getDuration report.
        mIjkMediaPlayer.seekTo(timer);

    }

    //获取现在播放位置
    public long getCurrentPosition() {
        return mIjkMediaPlayer.getCurrentPosition();
    }

    //获取总长度
    public long getDuration() {
        return mIjkMediaPlayer.getDuration();
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        if (mOnInfoListener != null) {
            mOnInfoListener.mediaPlayerInfo(i);
        }
        return false;
    }


    /**
     * 注册播放失败的监听器
     **/
    public void setOnCheersCheersMediaPlayerErrorListener(OnCheersMediaPlayerErrorListener l) {
        this.mOnErrorListener = l;
    }

    /**
     * 注册播放完成的监听器
     **/
    public void setOnCheersCheersMediaPlayerCompListener(OnCheersMediaPlayerCompListener l) {
        this.mOnCompListener = l;
    }

    /**
     * 注册播放信息监听器
     **/
    public void setOnCheersCheersMediaPlayerInfoListener(OnCheersMediaPlayerInfoListener l) {
        this.mOnInfoListener = l;
    }

    /**
     * 准备就绪好的监听
     **/
    public void setOnCheersCheersMediaPlayerPrepareListener(OnCheersMediaPlayerPrepareListener l) {
        this.mOnPrepareListener = l;
    }

    //开始监听
    public void setOnCheersCheersMediaPlayerStartListener(OnCheersMediaPlayerStartListener l) {
        this.mOnStartListener = l;
    }

    //暂停监听
    public void setOnCheersCheersMediaPlayerPauseListener(OnCheersMediaPlayerPauseListener l) {
        this.mPauseListener = l;
    }
    //瞬间丢失焦点监听
    public void setOnCheersCheersMediaPlayerMomentPauseListener(OnCheersMediaPlayerMomentPauseListener l) {
        this.mMomentPauseListener = l;
    }

    /**
     * 缓存更新监听
     **/
    public void setOnBufferUpdateListener(OnCheersMediaPlayerBufferingUpdateListener CheersMediaPlayerBufferingUpdateListener) {
        this.onBufferUpdateListener = CheersMediaPlayerBufferingUpdateListener;
    }

    /**
     * 停止播放
     **/
    public void stop() {
        // Unlike pause, this neither notifies the pause listener nor abandons audio focus.
        mIjkMediaPlayer.stop();
        if (mWifiLock.isHeld())
            mWifiLock.release();
    }

    //音量控制
    private void setVolumn(float left, float right) {
        if (mIjkMediaPlayer != null) {
            // Each channel takes a gain from 0.0 to 1.0; this class uses 1.0 for normal play and
            // 0.5 when ducked.
            mIjkMediaPlayer.setVolume(left, right);
        }
    }

    /**
     * 播放错误监听接口
     */
    public interface OnCheersMediaPlayerErrorListener {
        /**
         * 播放失败
         */
        void mediaPlayerError(int errorType);
    }

    public interface OnCheersMediaPlayerInfoListener {
        /**
         * 播放信息
         */
        void mediaPlayerInfo(int infoType);
    }

    public interface OnCheersMediaPlayerCompListener {
        /**
         * 播放完成
         */
        void mediaPlayerCompletion();
    }

    public interface OnCheersMediaPlayerPrepareListener {
        /**
         * 播放就绪
         */
        void mediaPlayerPrepare();
    }

    public interface OnCheersMediaPlayerStartListener {
        /**
         * 播放开始
         */
        void mediaPlayerStart();
    }

    public interface OnCheersMediaPlayerPauseListener {
        /**
         * 播放暂停
         */
        void mediaPlayerPause();
    }

    public interface OnCheersMediaPlayerMomentPauseListener {
        /**
         * 播放瞬间暂停
         */
        void mediaPlayerMomentPause();
    }

    public interface OnCheersMediaPlayerBufferingUpdateListener {
        /**
         * 播放缓冲
         */
        void mediaPlayerBufferingUpdate(IMediaPlayer iMediaPlayer, int i);
    }
}
