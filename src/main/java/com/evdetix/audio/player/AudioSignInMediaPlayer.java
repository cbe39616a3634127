/*
 * Wraps one IjkMediaPlayer so that callers can load a URL and get playback started automatically,
 * with Wi-Fi and audio focus handled around it. loadSource resets and prepares the player
 * asynchronously, then onPrepared calls start(), which takes the Wi-Fi lock, starts decoding and
 * requests focus. The Wi-Fi lock is released again by pause, stop, completion and error. Focus
 * callbacks from AudioSignInFocusManager pause, duck or resume playback, sharing
 * mResumeOnFocusGain to remember whether a transient loss interrupted active playback. Each player
 * event is forwarded to at most one optional listener per kind, set through the setters below.
 */
package com.evdetix.audio.player;

import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.evdetix.audio.manager.AudioSignInFocusManager;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 *
 * 自定义cheersMediaPlayer
 */
public class AudioSignInMediaPlayer implements IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnErrorListener, AudioSignInFocusManager.OnAudioFocusChangeListener,IMediaPlayer.OnInfoListener {
    private IjkMediaPlayer mIjkMediaPlayer;
    private AudioSignInFocusManager audioManager;
    private OnCheersMediaPlayerErrorListener mOnErrorListener;
    private OnCheersMediaPlayerCompListener mOnCompListener;
    private OnCheersMediaPlayerPrepareListener mOnPrepareListener;
    private OnCheersMediaPlayerStartListener mOnStartListener;
    private OnCheersMediaPlayerPauseListener mPauseListener;
    private OnCheersMediaPlayerInfoListener mOnInfoListener;
    private OnCheersMediaPlayerMomentPauseListener mMomentPauseListener;
    private OnCheersMediaPlayerBufferingUpdateListener onBufferUpdateListener;
    private WifiManager.WifiLock mWifiLock;
    /**
     * True only after a transient focus loss that stopped active playback; every pause() and a
     * focus grant clear it, so only that case auto-resumes.
     */
    private boolean mResumeOnFocusGain;
    private final String TAG = "AudioSignInMediaPlayer";

    public AudioSignInMediaPlayer(Context context){
        init(context);
    }

    @Override
    public void audioFocusGrant() {
        // Restores the full volume undone by a duck, then resumes through start(), which retakes
        // the Wi-Fi lock and requests focus again. Playback resumes only if a transient loss
        // paused it.
        Log.i("zdl", "===AudioSignInMediaPlayer=audioFocusGrant==重新获得焦点====37===");
        setVolumn(1.0f, 1.0f);
        // The flag is read and cleared before start() so that a repeated grant cannot start
        // playback twice.
        if (mIjkMediaPlayer != null && mResumeOnFocusGain) {
           mResumeOnFocusGain = false;
           start();
        }
    }

    @Override
    public void audioFocusLoss() {
        if (mIjkMediaPlayer != null) {
            // A permanent loss goes through pause(), which clears mResumeOnFocusGain, so a later
            // grant restores volume but does not resume.
            pause();
        }
    }

    @Override
    public void audioFocusLossTransient() {
        Log.i("zdl", "===AudioSignInMediaPlayer===短暂失去焦点，暂停====56===");
        if (mIjkMediaPlayer != null) {
            boolean wasPlaying = mIjkMediaPlayer.isPlaying();
            // The flag is written after pause() because pause() always resets it to false; the
            // other order would lose the saved state.
            pause();
            mResumeOnFocusGain = wasPlaying;
        }
    }

    @Override
    public void audioFocusLossDuck() {
        // On a duck, playback continues at half volume; only the listener is told of a momentary
        // pause, and audioFocusGrant later restores 1.0.
        if (mMomentPauseListener != null) {
            mMomentPauseListener.mediaPlayerMomentPause();
        }
      setVolumn(0.5f, 0.5f);
    }


    private void init(Context context){
        // The player and all its callbacks are set up once per instance; loadSource reuses this
        // player through reset() instead of creating a new one.
        mIjkMediaPlayer = new IjkMediaPlayer();
        mIjkMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mIjkMediaPlayer.setKeepInBackground(true);//播放的时候保持在后台可以拿到数据，不能暂停
        mIjkMediaPlayer.setOnCompletionListener(this);
        mIjkMediaPlayer.setOnPreparedListener(this);
        mIjkMediaPlayer.setOnErrorListener(this);
        mIjkMediaPlayer.setOnBufferingUpdateListener(this);
        mIjkMediaPlayer.setOnInfoListener(this);
        audioManager = AudioSignInFocusManager.newInstance(context);
        audioManager.setOnAudioFocusChangeListener(this);
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Created unheld; it is held only from start() until pause, stop, completion or error
        // releases it.
        mWifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "AudioSignInMediaPlayer");
    }


    /**
     * 播放完成
     * @param iMediaPlayer
     */
    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        // Playback has ended, so the Wi-Fi lock is not needed until the next start().
        releaseWifiLock();
        if (mOnCompListener != null) {
            mOnCompListener.mediaPlayerCompletion();
        }
    }

    /**
     * 准备进行播放
     * @param iMediaPlayer
     */
    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {

        if (mOnPrepareListener != null) {
            mOnPrepareListener.mediaPlayerPrepare();
        }
        // Starting here means a loadSource call alone leads to playback; the prepare listener runs
        // before start and the start listener.
        start();
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        if(onBufferUpdateListener!=null){
            onBufferUpdateListener.mediaPlayerBufferingUpdate(iMediaPlayer,percent);
        }
    }

    /**
     * 出现错误
     * @param iMediaPlayer
     * @param what
     * @param extra
     * @return
     */
    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra)  {
        releaseWifiLock();
        if(mOnErrorListener != null){
            mOnErrorListener.mediaPlayerError(what);
        }
        // Returning false reports the error as not handled by this callback.
        return false;
    }


    /**
     * 加载播放
     */
    public void start() {
        // WifiLocks are reference-counted by default, so releasing first keeps at most one hold
        // and lets a single release in releaseWifiLock free it after repeated starts.
        if(mWifiLock.isHeld()){
            mWifiLock.release();
        }
        mWifiLock.acquire();
        mIjkMediaPlayer.start();
        if(mOnStartListener != null){
            mOnStartListener.mediaPlayerStart();
        }
        // Focus is requested on every start, including the automatic start after prepare and
        // resumes from audioFocusGrant.
        audioManager.requestFocus();
    }

    /**
     * 加载播放的路径
     * @param music
     */
    public void loadSource(String music) {
        // Reset returns the reused player to its idle state so a new data source can be set while
        // another track was loaded or playing.
        mIjkMediaPlayer.reset();
        try {
            mIjkMediaPlayer.setDataSource(music);
            mIjkMediaPlayer.setOption(4,"soundtouch",1);//新的变速不变调
            mIjkMediaPlayer.prepareAsync();
        } catch (IOException e) {
            // On IOException the player stays reset and unprepared and no listener is told, so
            // onPrepared never fires for this source.
            e.printStackTrace();
        }
    }

    public void pause(){
        if (mPauseListener != null) {
            mPauseListener.mediaPlayerPause();
        }
        mIjkMediaPlayer.pause();
        // Clearing the flag keeps a pause from being undone by a later focus grant.
        mResumeOnFocusGain = false;
        releaseWifiLock();
    }

    public void releaseAudioFocus(){
        if (audioManager != null) {
            audioManager.releaseAudioFocus();
        }
    }


    public void stop(){
        mIjkMediaPlayer.stop();
        releaseWifiLock();
    }


    public void setSpeed(float speed){
        mIjkMediaPlayer.setSpeed(speed);
    }

    public void setSeekTo(long estimatedSecond){
            // The value goes to seekTo unchanged; no unit conversion happens here.
            mIjkMediaPlayer.seekTo(estimatedSecond);
    }

    /**
     * 获取当前播放的时间
     * @return
     */
    public long getCurrentPosition(){
        return mIjkMediaPlayer.getCurrentPosition();
    }

    /**
     * 获取总时长
     * @return
     */
    public long getDuration(){
        return mIjkMediaPlayer.getDuration();
    }



    public interface OnCheersMediaPlayerErrorListener {
        void mediaPlayerError(int i);
    }

    public interface OnCheersMediaPlayerBufferingUpdateListener{
        void mediaPlayerBufferingUpdate(IMediaPlayer mp, int percent);
    }

    public interface OnCheersMediaPlayerStartListener{
        void mediaPlayerStart();
    }

    public interface OnCheersMediaPlayerPrepareListener{
        void mediaPlayerPrepare();
    }

    public interface OnCheersMediaPlayerCompListener {
        void mediaPlayerCompletion();
    }

    public interface OnCheersMediaPlayerInfoListener{
        void mediaPlayerInfo(int i);
    }
    public interface OnCheersMediaPlayerPauseListener{
        void mediaPlayerPause();
    }

    public interface OnCheersMediaPlayerMomentPauseListener{
        void mediaPlayerMomentPause();
    }


    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        if(mOnInfoListener!=null){
            // Only the info code is forwarded; the extra value is dropped, and returning false
            // leaves the event unconsumed.
            mOnInfoListener.mediaPlayerInfo(i);
        }
        return false;
    }

    public void setOnCheersCheersMediaPlayerErrorListener(OnCheersMediaPlayerErrorListener errorListener){
        this.mOnErrorListener = errorListener;
    }

    public void setOnCheersCheersMediaPlayerCompListener(OnCheersMediaPlayerCompListener compListener) {
        this.mOnCompListener = compListener;
    }

    public void setOnCheersCheersMediaPlayerInfoListener(OnCheersMediaPlayerInfoListener infoListener) {
        this.mOnInfoListener = infoListener;
    }

    public void setOnCheersCheersMediaPlayerPrepareListener(OnCheersMediaPlayerPrepareListener prepareListener){
        this.mOnPrepareListener = prepareListener;
    }

    public void setOnCheersCheersMediaPlayerStartListener(OnCheersMediaPlayerStartListener startListener){
        this.mOnStartListener = startListener;
    }

    public void setOnCheersCheersMediaPlayerPauseListener(OnCheersMediaPlayerPauseListener pauseListener){
        this.mPauseListener = pauseListener;
    }

    public void setOnCheersCheersMediaPlayerMomentPauseListener(OnCheersMediaPlayerMomentPauseListener momentPauseListener){
        this.mMomentPauseListener = momentPauseListener;
    }

    public void setOnBufferUpdateListener(OnCheersMediaPlayerBufferingUpdateListener CheersMediaPlayerBufferingUpdateListener){
        this.onBufferUpdateListener = CheersMediaPlayerBufferingUpdateListener;
    }

    private void releaseWifiLock(){
        // Guarded by isHeld so that stop or completion after a pause does not release an unheld
        // lock.
        if(mWifiLock.isHeld()){
            mWifiLock.release();
        }
    }

    private void setVolumn(float left, float right){
        if(mIjkMediaPlayer != null){
            // Null-guarded because focus callbacks may arrive at any time.
            mIjkMediaPlayer.setVolume(left, right);
        }
    }

}
