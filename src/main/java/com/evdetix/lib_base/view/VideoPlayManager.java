/*
 * Keeps one process-wide video player: a ZEGO engine and media player that are built only when
 * first needed and draw into a single SurfaceView, which callers move between FrameLayouts with
 * intoView. Callers set the item with setLiveDataBean, then drive it with play, pause,
 * playOrPause, seekTo and stop. Player callbacks write the status, durations and a pause snapshot
 * back into that VideoDataBean and post it on LiveEventBus channels. The engine is created only
 * after the user_agreement preference is true, so play, pause and startMediaPlayer each retry that
 * setup first. A regain of audio focus calls play unless the user paused, and any
 * media_player_start event other than VIDEO_AD calls destroy.
 */
package com.evdetix.lib_base.view;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.evdetix.lib_base.MediaPlayStart;
import com.evdetix.lib_base.R;
import com.evdetix.lib_common.bean.VideoDataBean;
import com.evdetix.lib_common.bean.VideoPlayState;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoLanguage;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.entity.ZegoAccurateSeekConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;

public class VideoPlayManager implements SurfaceHolder.Callback {
    /**
     * volatile, so the double-checked locking in getInstance never hands out a half-built object.
     * destroy clears it, so the next getInstance builds a fresh manager.
     */
    private volatile static VideoPlayManager instance;
    private final String TAG = getClass().getSimpleName();
    private LiveAudioFocusManager audioFocusManager;
    private Observer<MediaPlayStart> audioStartObserver;
    private Context mContext;
    private final int appID = 0;
    private final String appSign = "YOUR_APP_SIGN";
    private ZegoExpressEngine mEngine;
    private ZegoMediaPlayer zegoMediaPlayer;
    IZegoMediaPlayerEventHandler eventHandler;
    private boolean isZegoInitialized = false; // 标记ZEGO SDK是否已初始化

    private SurfaceView surfaceView;
    /**
     * Mirrors the player state value: 0 after stop or a failed load, 1 playing, 2 paused, 3 ended.
     * play and pause set it before the player actually changes state.
     */
    private int playStatus;
    private boolean isBuffer = false;
    private boolean isVideo = true;
    private boolean surfaceCreated = false;
    /**
     * Milliseconds. currentDuration moves forward through progress callbacks, is set directly by
     * seekTo, and is reset by stop.
     */
    private long currentDuration = 0, totalDuration = 0;
    private VideoDataBean mLiveDataBean;
    private FrameLayout mFrameLayout;
    /**
     * Set only by playOrPause. The audio focus listener reads it so that a user's pause is not
     * undone.
     */
    private boolean manualPause = false;
    private String mPath;
    /**
     * Set once, at the first playing callback after the manager is built.
     */
    private long mBuriedPlayTime = 0;// 记录埋点播放时间
    /**
     * Frame captured by pause. It is attached to the bean on the paused callback and cleared by
     * stop and destroy.
     */
    private Bitmap mBitmap;

    /**
     * The context is only used on first creation; later calls ignore it. The application context
     * is kept because create casts it to Application.
     */
    public static VideoPlayManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoPlayManager.class) {
                if (instance == null) {
                    instance = new VideoPlayManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private VideoPlayManager(Context context) {
        mContext = context;

        // 延迟初始化ZEGO SDK，只有用户同意隐私政策后才初始化
        audioFocusManager = new LiveAudioFocusManager(context);
        // Losing focus only logs. Regaining focus resumes playback unless the last playOrPause was
        // a user pause.
        audioFocusManager.setOnAudioFocusChangeListener(focusChange -> {
            Log.d("zdl", "======VideoPlayManager=====音频焦距=====101==");
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Log.d("zdl", "======VideoPlayManager=====失去焦点=====101==");
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    Log.d("zdl", "======VideoPlayManager=====获取焦点=====101==");
                    if (!manualPause) play();
                    break;
            }
        });
        createView();

        // Media playback started elsewhere tears this player down, except for a video ad.
        audioStartObserver = new Observer<MediaPlayStart>() {
            @Override
            public void onChanged(MediaPlayStart mediaPlayStart) {
                if (mediaPlayStart != MediaPlayStart.VIDEO_AD) {//视频广告不关闭视频页
                    destroy();
                }
            }
        };
        // observeForever has no lifecycle owner, so the observer stays registered until destroy
        // removes it.
        LiveEventBus.get("media_player_start", MediaPlayStart.class).observeForever(audioStartObserver);
    }


    /**
     * 检查用户是否已同意隐私政策
     *
     * @return true-用户已同意，false-用户未同意
     */
    private boolean hasUserAgreedPrivacy() {
        // A missing value, a non-Boolean value or any exception counts as not agreed.
        try {
            // 通过SharedPreferencesUtils检查用户协议状态
            Object userAgreement = SharedPreferencesUtils.get(mContext, "user_agreement", false);
            return Boolean.TRUE.equals(userAgreement);
        } catch (Exception e) {
            Log.e(TAG, "检查隐私协议状态失败，默认返回false", e);
            return false;
        }
    }

    /**
     * 延迟初始化ZEGO SDK（仅在用户同意隐私政策后）
     *
     * @return true-初始化成功，false-初始化失败或用户未同意
     */
    private synchronized boolean initZegoSDKIfNeeded() {
        // 如果已经初始化过，直接返回true
        if (isZegoInitialized) {
            return true;
        }
        // 检查用户是否已同意隐私政策
        if (!hasUserAgreedPrivacy()) {
            Log.w(TAG, "用户尚未同意隐私政策，延迟ZEGO SDK初始化");
            return false;
        }
        Log.i(TAG, "用户已同意隐私政策，初始化ZEGO SDK");
        // 执行ZEGO SDK初始化
        create();
        // The flag is set only after both the engine and the player exist. If the engine is built
        // but the player fails, the next call retries, and create does not rebuild the engine
        // because mEngine is already set. synchronized stops two threads from creating two
        // engines.
        if (mEngine == null) {
            Log.e(TAG, "ZEGO Engine 创建失败");
            return false;
        }
        // 创建MediaPlayer
        createPlayInternal();
        if (zegoMediaPlayer == null) {
            Log.e(TAG, "ZEGO MediaPlayer 创建失败");
            return false;
        }

        isZegoInitialized = true;
        return true;
    }

    private void create() {
        // Guard that makes create idempotent.
        if (mEngine != null) return;
        ZegoScenario zegoScenario = ZegoScenario.GENERAL;
        boolean isRelease = !mContext.getResources().getString(R.string.public_build_type_release).equals("release");
        // The Application cast works because getInstance stores getApplicationContext.
        mEngine = ZegoExpressEngine.createEngine(appID, appSign, isRelease, zegoScenario, (Application) mContext, null);
        //关闭PoC版本检测
        mEngine.enableCheckPoc(false);
        // 设置日志提示语言
        mEngine.setDebugVerbose(isRelease, ZegoLanguage.ENGLISH);
        Log.i(TAG, "ZEGO Express Engine 创建成功");
    }

    /**
     * Order matters: the player is stopped and released before the engine is destroyed, then the
     * observer is removed and audio focus is given up.
     */
    public void destroy() {
        stop();
        destroyPlay();
        try {
            // Exceptions are swallowed so the rest of the teardown still runs.
            ZegoExpressEngine.destroyEngine(null);
        } catch (Exception e) {
            // 忽略销毁异常，避免应用崩溃
        }
        mEngine = null;
        mBitmap = null;
        isZegoInitialized = false;  // 重置初始化标记
        // The next getInstance call builds a new manager, with its own SurfaceView, observer and
        // focus listener.
        instance = null;  // 清空单例实例，允许在下次使用时重新初始化
        LiveEventBus.get("video_close", Boolean.class).post(true);
        LiveEventBus.get("media_player_start", MediaPlayStart.class).removeObserver(audioStartObserver);
        audioFocusManager.releaseAudioFocus();
    }

    /**
     * Stores the new player in the field and also returns it. Returns null when there is no engine
     * or creation fails.
     */
    private ZegoMediaPlayer createPlayInternal() {

        if (mEngine == null) {
            Log.w(TAG, "ZEGO Engine 为空，无法创建播放器");
            return null;
        }

        zegoMediaPlayer = mEngine.createMediaPlayer();

        if (zegoMediaPlayer == null) return null;


        eventHandler = new IZegoMediaPlayerEventHandler() {

            @Override
            public void onMediaPlayerStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode) {
                super.onMediaPlayerStateUpdate(mediaPlayer, state, errorCode);
                //注意，播放器播放完成会回调“Ended”状态
                playStatus = state.value();
                // Ended. The position jumps to the total, so a 95000 ms clip reports 95000 of
                // 95000.
                if (state.value() == 3) {
                    //播放结束
                    currentDuration = totalDuration;
                    // 播放结束，将播放状态改为END
                    if (mLiveDataBean != null) {
                        mLiveDataBean.setStatus(VideoPlayState.PLAY_ENDED);
                        LiveEventBus.get("video_play_status", VideoDataBean.class).post(mLiveDataBean);
                    }
                } else if (state.value() == 1) {
                    // Records the time of the first playing state only.
                    if (mBuriedPlayTime == 0) {
                        mBuriedPlayTime = System.currentTimeMillis();
                    }
                    // 播放开始，将播放状态改为PLAY
                    if (mLiveDataBean != null) {
                        mLiveDataBean.setStatus(VideoPlayState.PLAYING);
                        LiveEventBus.get("video_play_status", VideoDataBean.class).post(mLiveDataBean);
                    }
                    // Re-posts the current buffering flag when playback starts, so the UI matches
                    // the network state.
                    showBuffer(isBuffer);
                } else if (state.value() == 2) {
                    // Paused. pause sets mBitmap in the snapshot callback before it calls player
                    // pause, so the snapshot is normally ready here.
                    if (mLiveDataBean != null) {
                        mLiveDataBean.setCurrent_duration(currentDuration);
                        mLiveDataBean.setPauseBp(mBitmap);
                        mLiveDataBean.setStatus(VideoPlayState.PAUSING);
                        LiveEventBus.get("video_play_status", VideoDataBean.class).post(mLiveDataBean);
                    }
                }
            }

            @Override
            public void onMediaPlayerNetworkEvent(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerNetworkEvent networkEvent) {
                super.onMediaPlayerNetworkEvent(mediaPlayer, networkEvent);
                // Network event value 0 marks buffering; any other value clears it.
                if (networkEvent.value() == 0)
                    isBuffer = true;
                else
                    isBuffer = false;
                // The buffering flag is only pushed while playing, so a paused or ended video
                // shows no spinner.
                if (playStatus == 1) {
                    showBuffer(isBuffer);
                }
            }

            @Override
            public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
                super.onMediaPlayerPlayingProgress(mediaPlayer, millisecond);
                // Progress only moves forward. After seekTo(30000), a 29800 callback is ignored
                // and a 30200 callback is posted. A backward seek lowers currentDuration first, so
                // later progress still passes.
                if (millisecond > currentDuration) {
                    currentDuration = millisecond;
                    if (mLiveDataBean != null) {
                        mLiveDataBean.setCurrent_duration(currentDuration);
                        LiveEventBus.get("video_current_duration", VideoDataBean.class).post(mLiveDataBean);
                    }
                }
            }
        };
        //设置事件监听器
        zegoMediaPlayer.setEventHandler(eventHandler);
        //设置精确seek
        zegoMediaPlayer.enableAccurateSeek(true, new ZegoAccurateSeekConfig());
        // With repeat off, the clip reaches the ended state, which play handles by restarting.
        zegoMediaPlayer.enableRepeat(false);
        return zegoMediaPlayer;
    }

    private void showBuffer(boolean buffer) {
        LiveEventBus.get("video_buffer", Boolean.class).post(buffer);
    }

    private void destroyPlay() {
        if (zegoMediaPlayer != null) {
            try {
                // The handler is detached first, so no callback touches these fields while the
                // player is destroyed.
                zegoMediaPlayer.setEventHandler(null);
                mEngine.destroyMediaPlayer(zegoMediaPlayer);
            } catch (Exception e) {
                // 忽略销毁异常，避免应用崩溃
            }
            zegoMediaPlayer = null;
        }
    }

    private void createView() {
        // One SurfaceView lives as long as the manager; intoView re-parents it.
        surfaceView = new SurfaceView(mContext);
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * The setup result is not checked. Without consent mEngine stays null, createPlayInternal
     * returns null, and this method logs and returns.
     */
    public void startMediaPlayer() {
        // 延迟初始化ZEGO SDK（确保用户已同意隐私政策）
        initZegoSDKIfNeeded();

        // Returns early if already playing or if no URL has been set.
        if (isPlay() || TextUtils.isEmpty(mPath)) return;
        //先设置显示加载进度条
        showBuffer(true);

        // 确保zegoMediaPlayer已初始化
        if (zegoMediaPlayer == null) {
            zegoMediaPlayer = createPlayInternal();
        }

        if (zegoMediaPlayer == null) {
            Log.e(TAG, "MediaPlayer创建失败，无法开始播放");
            return;
        }

        // Loading is asynchronous. Duration, canvas, start and volume are applied only once the
        // load reports code 0.
        zegoMediaPlayer.loadResource(mPath, errorCode -> {
            if (errorCode == 0) {
                totalDuration = zegoMediaPlayer.getTotalDuration();
                // Clears the canvas and then sets it again, so the player binds to the current
                // surface.
                zegoMediaPlayer.setPlayerCanvas(null);
                //设置视频视图
                zegoMediaPlayer.setPlayerCanvas(new ZegoCanvas(surfaceView));
                //开始播放
                zegoMediaPlayer.start();
                //设置播放音量
                zegoMediaPlayer.setPlayVolume(getPlayVolume());
                if (mLiveDataBean != null) {
                    mLiveDataBean.setTotal_duration(totalDuration);
                    LiveEventBus.get("video_total_duration", VideoDataBean.class).post(mLiveDataBean);
                    // Resumes from the position saved in the bean. For example, 42000 ms is
                    // restored and then clamped to totalDuration inside seekTo.
                    seekTo(mLiveDataBean.getCurrent_duration());
                }
            } else {
                // On load failure the spinner is hidden, the status is reset, and the bean is
                // marked PAUSING so listeners see it as not playing.
                showBuffer(false);
                playStatus = 0;
                if (mLiveDataBean != null) {
                    mLiveDataBean.setStatus(VideoPlayState.PAUSING);
                    LiveEventBus.get("video_play_status", VideoDataBean.class).post(mLiveDataBean);
                }
            }
        });
    }

    public int getPlayVolume() {
        // The volume is stored per user, with a default of 60. The cast expects an Integer to be
        // stored.
        return (int) SharedPreferencesUtils.get(mContext, "video_play_volume_" + UserManager.newInstance().getUserId(), 60);
    }

    public void setPlayVolume(int playVolume) {
        // Saved even when there is no player yet; startMediaPlayer applies it on the next load.
        SharedPreferencesUtils.put(mContext, "video_play_volume_" + UserManager.newInstance().getUserId(), playVolume);
        if (zegoMediaPlayer != null) {
            zegoMediaPlayer.setPlayVolume(playVolume);
        }
    }

    public void stop() {
        // Resets only this manager's counters. The bean keeps its own current_duration, which
        // startMediaPlayer seeks to later.
        playStatus = 0;
        currentDuration = 0;
        totalDuration = 0;
        mBitmap = null;
        if (zegoMediaPlayer != null)
            zegoMediaPlayer.stop();
    }

    public void showPauseView(ImageView view) {
        // Shows the snapshot only when paused and a frame exists; otherwise the view is left
        // unchanged.
        if (playStatus == 2) {
            if (mBitmap != null) {
                view.setImageBitmap(mBitmap);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public void hidePauseView(ImageView view) {
        view.setVisibility(View.GONE);
    }

    public void pause() {
        // 延迟初始化ZEGO SDK（确保用户已同意隐私政策）
        initZegoSDKIfNeeded();

        // Status and bean change immediately. The player itself is paused only if it reports state
        // 1, and only after the snapshot callback.
        playStatus = 2;
        if (mLiveDataBean != null) {
            mLiveDataBean.setStatus(VideoPlayState.PAUSING);
        }
        if (zegoMediaPlayer != null && getState() == 1) {
            // 截取当前画面作为暂停图，截图完成后再暂停
            zegoMediaPlayer.takeSnapshot((errorCode, bitmap) -> {
                mBitmap = bitmap;
                zegoMediaPlayer.pause();
            });
        }
    }

    public void play() {
        Log.d("zdl", "=VideoPlayManager====play==370==========");
        // 延迟初始化ZEGO SDK（确保用户已同意隐私政策）
        initZegoSDKIfNeeded();

        // Focus is requested on every play call, so the focus listener can later resume playback.
        audioFocusManager.requestFocus();
        // Ended. stop resets currentDuration to 0, and that 0 is written into the bean.
        // startMediaPlayer then seeks to 0 and the clip restarts from the beginning.
        if (getState() == 3) {
            stop();
            if (mLiveDataBean != null) {
                mLiveDataBean.setCurrent_duration(currentDuration);
                LiveEventBus.get("video_current_duration", VideoDataBean.class).post(mLiveDataBean);
            }
            startMediaPlayer();
        } else if (getState() == 2) {
            zegoMediaPlayer.resume();
            if (mLiveDataBean != null) {
                mLiveDataBean.setTotal_duration(zegoMediaPlayer.getTotalDuration());
                LiveEventBus.get("video_total_duration", VideoDataBean.class).post(mLiveDataBean);
                seekTo(mLiveDataBean.getCurrent_duration());
            }
        } else {
            // Covers state 0 and state 1. When already playing, startMediaPlayer returns early
            // through isPlay.
            startMediaPlayer();
        }
        if (zegoMediaPlayer == null) return;
        // Set only after startMediaPlayer runs. Set earlier, isPlay would be true and
        // startMediaPlayer would return without loading.
        playStatus = 1;
        if (mLiveDataBean != null) {
            mLiveDataBean.setStatus(VideoPlayState.PLAYING);
            LiveEventBus.get("video_play_status", VideoDataBean.class).post(mLiveDataBean);
        }
    }

    public int getState() {
        // With no player created yet, this reports 0, which play treats as "start fresh".
        if (zegoMediaPlayer == null) return 0;
        return zegoMediaPlayer.getCurrentState().value();
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public long getCurrentProgress() {
        return currentDuration;
    }

    public void seekTo(long duration) {
        // Clamped to 0..totalDuration. With a total of 60000, a request of 75000 becomes 60000 and
        // -5 becomes 0. After stop the total is 0, so every seek lands on 0.
        if (duration < 0) duration = 0;
        if (duration > totalDuration) duration = totalDuration;
        currentDuration = duration;
        zegoMediaPlayer.seekTo(duration, new IZegoMediaPlayerSeekToCallback() {
            @Override
            public void onSeekToTimeCallback(int errorCode) {
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Tracks whether the surface currently exists.
        surfaceCreated = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceCreated = false;
    }

    public void intoView(FrameLayout linearLayout) {
        // Remembers the container and re-parents the shared surface. isVideo starts true and
        // nothing here changes it.
        if (linearLayout == null) return;
        mFrameLayout = linearLayout;
        if (isVideo) {
            linearLayout.removeAllViews();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            if (surfaceView.getParent() != null) {
                ((ViewGroup) surfaceView.getParent()).removeAllViews();
            }
            surfaceView.setLayoutParams(params);
            linearLayout.addView(surfaceView);
        }
    }

    public void playOrPause() {
        // Records whether the user paused, so an audio focus regain respects it.
        if (isPlay()) {
            manualPause = true;
            pause();
        } else {
            manualPause = false;
            play();
        }
    }

    public boolean isPlay() {
        return playStatus == 1;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public boolean isBuffer() {
        // Reports buffering only while playing; it is false when paused even if the last network
        // event was 0.
        return playStatus == 1 && isBuffer;
    }

    public void setLiveDataBean(VideoDataBean mLiveDataBean) {
        // Stops playback when there is no previous bean, the previous URL is empty, or the URL
        // differs. Passing a bean with the same URL keeps the current playback and only swaps the
        // bean object.
        if (this.mLiveDataBean == null || TextUtils.isEmpty(this.mLiveDataBean.getVideoUrl()) || !this.mLiveDataBean.getVideoUrl().equals(mLiveDataBean.getVideoUrl())) {
            stop();
        }
        this.mLiveDataBean = mLiveDataBean;
        this.mPath = mLiveDataBean.getVideoUrl();
    }
}
