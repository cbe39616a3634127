/*
 * Keeps one app-wide player that shows either a live stream or a recorded playback on a single
 * reusable SurfaceView. Live URLs (those starting with "rtmp") log in to a ZEGO room, and the
 * room-connected callback pulls the stream. Recorded URLs are loaded into a ZegoMediaPlayer
 * instead. Playing, paused, progress and buffering changes are posted as LiveEventBus events for
 * the UI to observe. The engine is created lazily, and only after the stored privacy-agreement
 * flag is true. setLiveDataBean must run before loginRoom or startMediaPlayer, and destroy either
 * just pauses or tears everything down, depending on whether a live activity is flagged.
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
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.LiveDataBean;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoLanguage;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.text.DecimalFormat;

import org.json.JSONObject;

/**
 * Also serves as the SurfaceHolder callback for its own surface view, so surfaceCreated tracks
 * whether a drawing surface exists.
 */
public class LiveManager implements SurfaceHolder.Callback {
    /**
     * Milliseconds per minute, so play durations are reported in minutes:
     * 90000 ms elapsed gives 90000 / 60000 = 1.5, formatted as "1.50".
     */
    private final double MILLIS_PER_MINUTE = 1000 * 60;
    private final String TAG = getClass().getSimpleName();
    private final int appID = 0;
    private final String appSign = "YOUR_ZEGO_APP_SIGN";
    /**
     * Appended both to the pull key and to the CDN URL, so pull key "k" becomes stream id "k_hd"
     * in high definition and "k_sd" in standard.
     */
    private final String HIGH_DEFINITION_SUFFIX = "_hd";
    private final String STANDARD_DEFINITION_SUFFIX = "_sd";

    /**
     * The one view that is moved between containers by intoView and passed to every ZegoCanvas.
     */
    private SurfaceView surfaceView;
    private LiveAudioFocusManager audioFocusManager;
    private Observer<Boolean> observer;
    private Observer<MediaPlayStart> mObserver;

    private ZegoMediaPlayer zegoMediaPlayer;
    private IZegoEventHandler iZegoEventHandler;
    private ZegoExpressEngine mEngine;//ZEGO SDK的引擎
    private boolean isConnected; //房间是否连接成功的标识
    private boolean isZegoInitialized = false; //ZEGO SDK是否已初始化

    /**
     * Set to 0 by stop and setPlayUrl, 1 while playing and 2 while paused; in playback mode the
     * media player callback also overwrites it with the raw player state value, and isPlay() tests
     * it for 1.
     */
    private int playStatus;
    /**
     * Derived in setLiveDataBean from the URL prefix and forced true by loginRoom; it chooses
     * between the room/stream path and the media player path throughout.
     */
    private boolean isLive = false; //直播和回看
    private boolean isBuffer = false; //是否缓冲
    private boolean isVideo = true; //显示视频

    /**
     * Gates stream pulling when the room connects and when the definition is switched.
     */
    private boolean surfaceCreated = false;
    private String mPath;
    private String mRoomID;
    private String mStreamID;
    /**
     * Snapshot taken when live video is paused, shown by showPauseView and cleared again by play
     * and stop.
     */
    private Bitmap bitmap;

    private long currentDuration = 0;//进度条的当前进度
    private long totalDuration = 0;//进度条的所有进度

    private boolean hasShowFloatDialog = false;  //悬浮窗提示dialog是否已显示

    private Context mContext;
    private FrameLayout mFrameLayout;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile LiveManager instance;
    private LiveDataBean mLiveDataBean;
    private boolean mIsHighDefinition = true;
    private String suffix;
    private String source_page;
    private boolean mHasLiveActivity = false;
    /**
     * Set on audio focus loss and in destroy; this class only writes it, and other code reads it
     * through the getter.
     */
    private boolean forcePause = false;
    private boolean manualPause = false;  //用户手动暂停的标识 用于避免在直播时自动播放
    private boolean streamPending = false;  //手动暂停时跳过了拉流 播放时需要重新拉流
    private long mBuriedPlayTime = 0;  //直播埋点 播放开始时间

    private boolean isQuestions = false;//直播问答
    private boolean isOnlyShowAdmin = false;//直播问答是否只看管理员

    //点击登陆后 为true  LiveManager不销毁
    private boolean jumpLogin = false;

    /**
     * Builds the instance from the application context so the singleton holds no activity. Once
     * destroy has cleared instance, the next call creates a fresh manager with new observers and a
     * new surface view.
     */
    public static LiveManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LiveManager.class) {
                if (instance == null) {
                    instance = new LiveManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
    private LiveManager(Context context) {
        mContext = context;
        audioFocusManager = new LiveAudioFocusManager(context);
        // Losing focus, whether permanently or transiently, marks a forced pause and pauses
        // playback; regaining focus only logs and does not resume.
        audioFocusManager.setOnAudioFocusChangeListener((focusChange) -> {
            Log.d("zdl","======LiveManager=====焦点监听=====152=focusChange="+focusChange);
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    Log.d("zdl","======LiveManager=====获取焦点=====163==");

                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Log.d("zdl","======LiveManager=====失去焦点=====157==");

                    forcePause = true;
                    pause();
                    break;
            }
        });
        createView();
        // Any login_success post tears the player down and closes the bottom audio view, unless
        // jumpLogin marks that the login was started from the player.
        observer = new Observer<Boolean>() {
            @Override
                public void onChanged(Boolean loggedIn) {

                    if(!jumpLogin && instance != null){
                        destroy();
                        BottomAudioViewManager.getInstance(context).close();
                    }
            }
        };
        // Any other media start tears this player down; for FLUTTER the bottom audio view is left
        // open.
        mObserver = new Observer<MediaPlayStart>() {
            @Override
            public void onChanged(MediaPlayStart mediaPlayStart) {
                if(mediaPlayStart != MediaPlayStart.LIVE){
                    if(instance != null) {
                        destroy();

                        if(mediaPlayStart != MediaPlayStart.FLUTTER){
                            BottomAudioViewManager.getInstance(context).close();
                        }

                    }
                }
            }
        };

        // observeForever ignores lifecycles, so these observers stay registered until the
        // full-teardown branch of destroy removes them.
        LiveEventBus.get("login_success", Boolean.class).observeForever(observer);
        LiveEventBus.get("media_player_start", MediaPlayStart.class).observeForever(mObserver);
    }

    /**
     * 检查用户是否已同意隐私政策
     */
    private boolean hasUserAgreedPrivacy() {
        // Boolean.TRUE.equals treats a missing or non-Boolean stored value as not agreed.
        try {
            Object agreementFlag = SharedPreferencesUtils.get(mContext, "user_agreement", false);
            return Boolean.TRUE.equals(agreementFlag);
        } catch (Exception e) {
            Log.e(TAG, "检查隐私协议状态失败，默认返回false", e);
            return false;
        }
    }

    /**
     * 延迟初始化ZEGO SDK（在用户同意隐私政策后调用）
     * 确保线程安全，避免重复初始化
     */
    private synchronized boolean initZegoSDKIfNeeded() {
        if (isZegoInitialized) {
            return true;
        }

        // 确保用户已同意隐私政策
        if (!hasUserAgreedPrivacy()) {
            Log.w(TAG, "用户尚未同意隐私政策，延迟ZEGO SDK初始化");
            return false;
        }

        Log.i(TAG, "用户已同意隐私政策，初始化ZEGO SDK");
        // create returns early when an engine already exists, so a retry after a failed player
        // creation reuses that engine.
        create();
        if (mEngine == null) {
            Log.e(TAG, "ZEGO Engine 创建失败");
            return false;
        }

        createPlayInternal();
        if (zegoMediaPlayer == null) {
            Log.e(TAG, "ZEGO MediaPlayer 创建失败");
            return false;
        }

        isZegoInitialized = true;
        return true;
    }

    /**
     * The cast to Application works because the constructor only ever receives the application
     * context.
     */
    private void create() {
        if(mEngine != null){
            return;
        }
        // Verbose and debug mode are on unless the build-type string resource equals "release".
        boolean mIsDebug = !mContext.getResources().getString(R.string.public_build_type_release).equals("release");

        // 创建ZEGO引擎
        mEngine = ZegoExpressEngine.createEngine(
                (long) appID,
                appSign,
                mIsDebug,
                ZegoScenario.GENERAL,
                (Application) mContext,
                null);
        mEngine.enableCheckPoc(false);
        mEngine.setDebugVerbose(mIsDebug, ZegoLanguage.ENGLISH);
        
        Log.i(TAG, "ZEGO Express Engine 创建成功");

        // The room handler drives the live path: a disconnect clears the stored room id, and a
        // connect records it and pulls the stream. If no surface exists yet, a connect leaves
        // isConnected false, so the next loginRoom logs in again.
        iZegoEventHandler = new IZegoEventHandler() {
            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);
            }

            @Override
            public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
                super.onRoomStateUpdate(roomID, state, errorCode, extendedData);
                if (state.value() == ZegoRoomState.DISCONNECTED.value()) {
                    isConnected = false;
                    // loginRoom reads this stored id and logs out of that room before logging in
                    // to a new one.
                    SharedPreferencesUtils.put(mContext,"live_room_id","");
                } else if (state.value() == ZegoRoomState.CONNECTED.value() && surfaceCreated) {
                    isConnected = true;
                    SharedPreferencesUtils.put(mContext,"live_room_id",roomID);
                    pullStream();
                }
            }
        };
        mEngine.setEventHandler(iZegoEventHandler);
    }

    /**
     * Reports the play duration first so it is sent before any state is reset. With a live
     * activity flagged it only pauses active playback. Otherwise it stops, destroys the player and
     * engine, unregisters observers, releases audio focus, drops the singleton and posts
     * live_close.
     */
    public void destroy() {
        liveStopBuriedPoint();
        isOnlyShowAdmin = false;
        isQuestions = false;
        if (mHasLiveActivity) {
            if(playStatus == 1){
                forcePause = true;
                pause();
            }
        } else {
            IntentManager.setCurLiveId("");
            stop();
            destroyPlay();
            try {
                ZegoExpressEngine.destroyEngine(null);
            } catch (Exception e) {

            }
            LiveEventBus.get("login_success", Boolean.class).removeObserver(observer);
            LiveEventBus.get("media_player_start", MediaPlayStart.class).removeObserver(mObserver);
            audioFocusManager.releaseAudioFocus();

            mEngine = null;
            bitmap = null;
            // Cleared together with mEngine so that a later initZegoSDKIfNeeded builds a new
            // engine instead of returning early.
            isZegoInitialized = false; // 重置ZEGO初始化状态
            instance = null;

            LiveEventBus.get("live_close", Boolean.class).post(true);
        }
    }

    /**
     * Returns null when there is no engine or the SDK cannot create a player. On success the
     * player's handler turns its state changes into playStatus values and LiveEventBus posts.
     */
    private ZegoMediaPlayer createPlayInternal() {
        if (null == mEngine) {
            return null;
        }
        zegoMediaPlayer = mEngine.createMediaPlayer();
        if (null == zegoMediaPlayer) {
            return null;
        }

        zegoMediaPlayer.setEventHandler(new IZegoMediaPlayerEventHandler() {
            @Override
            public void onMediaPlayerStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode) {
                super.onMediaPlayerStateUpdate(mediaPlayer, state, errorCode);
                playStatus = state.value();
                if (state.value() == ZegoMediaPlayerState.PLAY_ENDED.value()) {
                    // Snaps progress to the total so the bar ends full even if the last progress
                    // tick fell short.
                    currentDuration = totalDuration;
                    LiveEventBus.get("live_playing_pause", String.class).post("live_play_ended");

                    //回看播放结束埋点
                    liveStopBuriedPoint();
                } else if (state.value() == ZegoMediaPlayerState.PLAYING.value()) {
                    //埋点视频，音频播放
                    if(mBuriedPlayTime == 0) {
                        mBuriedPlayTime = System.currentTimeMillis();
                    }

                    LiveEventBus.get("live_playing_pause", String.class).post("live_playing");
                    showBuffer(isBuffer);
                } else if (state.value() == ZegoMediaPlayerState.PAUSING.value()) {
                    LiveEventBus.get("live_playing_pause", String.class).post("live_pause");
                }
            }

            @Override
            public void onMediaPlayerNetworkEvent(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerNetworkEvent networkEvent) {
                super.onMediaPlayerNetworkEvent(mediaPlayer, networkEvent);
                // Only BUFFER_BEGIN sets the flag; any other network event clears it.
                isBuffer = networkEvent.value() == ZegoMediaPlayerNetworkEvent.BUFFER_BEGIN.value();
                if (playStatus == 1) {
                    showBuffer(isBuffer);
                }
            }

            @Override
            public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
                super.onMediaPlayerPlayingProgress(mediaPlayer, millisecond);
                // Posts only when the position actually changes, so repeated ticks at the same
                // millisecond raise no event.
                if (millisecond != currentDuration) {
                    currentDuration = millisecond;
                    LiveEventBus.get("live_currentDuration", Long.class).post(currentDuration);
                }
            }
        });
        // Plays once, so PLAY_ENDED fires and the ended branch in play() can restart from the
        // beginning.
        zegoMediaPlayer.enableRepeat(false);
        return zegoMediaPlayer;
    }

    /**
     * Buffering is posted only in playback mode; the live path never posts it.
     */
    private void showBuffer(boolean show) {
        if (!isLive) {
            LiveEventBus.get("live_buffer", Boolean.class).post(show);
        }
    }

    /**
     * Detaches both event handlers before the player is destroyed, and resets the floating view
     * position so the next session starts from the default spot.
     */
    private void destroyPlay() {
        //重置拖动的坐标
        mPendantLastX = 0;
        mPendantLastY = 0;
        if(mEngine != null) {
            mEngine.setEventHandler(null);
        }
        iZegoEventHandler = null;
        if (zegoMediaPlayer != null) {
            try {
                zegoMediaPlayer.setEventHandler(null);
                mEngine.destroyMediaPlayer(zegoMediaPlayer);
            } catch (Exception e) {

            }
            zegoMediaPlayer = null;
        }
    }

    /**
     * Registering this object as the holder callback is what keeps surfaceCreated up to date.
     */
    private void createView() {
        surfaceView = new SurfaceView(mContext);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Does nothing while already playing or when no path is set. Loading is asynchronous: only a
     * zero result posts the total duration, binds the surface and starts playback.
     */
    public void startMediaPlayer() {
        // 尝试初始化ZEGO SDK
        initZegoSDKIfNeeded();
        
        if (isPlay() || TextUtils.isEmpty(mPath)) {
            return;
        }
        showBuffer(true);
        if (zegoMediaPlayer == null) {
            zegoMediaPlayer = createPlayInternal();
        }
        if (zegoMediaPlayer == null) {
            Log.e(TAG, "MediaPlayer创建失败，无法开始播放");
            return;
        }
        zegoMediaPlayer.loadResource(mPath, result -> {
            if (result == 0) {
                totalDuration = zegoMediaPlayer.getTotalDuration();
                LiveEventBus.get("live_totalDuration", Long.class).post(totalDuration);
                // Clearing the canvas first makes the player rebind to the surface on every load.
                zegoMediaPlayer.setPlayerCanvas(null);
                zegoMediaPlayer.setPlayerCanvas(new ZegoCanvas(surfaceView));
                zegoMediaPlayer.start();
            }
        });
    }

    /**
     * Needs mLiveDataBean to be set first. playStatus is set to 1 before the room connects. When
     * already connected it re-pulls directly; otherwise it logs out of the stored room and logs
     * in, and the connect callback pulls the stream.
     */
    public void loginRoom() {
        // 尝试初始化ZEGO SDK
        initZegoSDKIfNeeded();
        
        if (mEngine == null) {
            Log.e(TAG, "ZEGO Engine未初始化，无法登录房间");
            return;
        }
        
        playStatus = 1;
        isLive = true;
        mPath = mLiveDataBean.getPalyUrl();
        mRoomID = mLiveDataBean.getLiveId();
        // With high definition on and pull key "abc", mStreamID becomes "abc_hd".
        suffix = mIsHighDefinition ? HIGH_DEFINITION_SUFFIX : STANDARD_DEFINITION_SUFFIX;
        mStreamID = mLiveDataBean.getPullKey() + suffix;
        if (isConnected == false) {
            String roomID = (String) SharedPreferencesUtils.get(mContext, "live_room_id", "");
            if (!TextUtils.isEmpty(roomID)) {
                mEngine.logoutRoom(roomID);
            }
            String userId = "";
            if(!TextUtils.isEmpty(UserManager.newInstance().getUserId())){
                userId = UserManager.newInstance().getUserId();
            }else {
                userId = (String)SharedPreferencesUtils.get(mContext,"device_id","");
            }
            // Ids of 64 characters or more are cut to their first 63 characters; a 70-character id
            // keeps 63.
            if (userId.length() >= 64) {
                userId = userId.substring(0, 63);
            }
            ZegoUser user = new ZegoUser(userId);
            mEngine.loginRoom(mRoomID, user);
        } else {
            pullStream();
        }
    }

    /**
     * While the user has paused manually, the pull is deferred: the status becomes paused and
     * streamPending makes play() pull later.
     */
    private void pullStream() {
        if (manualPause) {
            playStatus = 2;
            streamPending = true;
            return;
        }
        playStatus = 1;
        audioFocusManager.requestFocus();
        if (TextUtils.isEmpty(mPath)) {
            return;
        }

        ZegoCDNConfig cdnConfig = new ZegoCDNConfig();
        // The CDN URL is the play URL plus the same suffix; path "P" in standard definition gives
        // "P_sd".
        cdnConfig.url = mPath + suffix;

        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.cdnConfig = cdnConfig;
        // Stops whatever stream mStreamID currently names, so there is never a second stream left
        // running in the surface.
        stopStream();

        // Each pull restarts the play-duration clock used by liveStopBuriedPoint.
        mBuriedPlayTime = System.currentTimeMillis();

        if (surfaceView != null) {
            mEngine.startPlayingStream(mStreamID, new ZegoCanvas(surfaceView), config);
        }
    }

    /**
     * Does nothing unless the engine exists and the room is connected.
     */
    private void stopStream() {
        if (mEngine != null && isConnected) {
            mEngine.stopPlayingStream(mStreamID);
        }
    }

    /**
     * In playback mode, audio-only simply detaches the canvas. In live mode the stream keeps
     * running with video. intoView then re-adds the surface to the last container, but only when
     * video is on.
     */
    public void displaySwitch() {
        isVideo = !isVideo;
        liveDetailOperateBuriedPoint(mContext.getString(R.string.public_live_screen_operation),
                isVideo ? mContext.getString(R.string.public_live_audio_change_video):
                mContext.getString(R.string.public_live_video_change_audio));
        if (!isLive) {
            if (isVideo) {
                zegoMediaPlayer.setPlayerCanvas(new ZegoCanvas(surfaceView));
            } else {
                zegoMediaPlayer.setPlayerCanvas(null);
            }
        }
        intoView(mFrameLayout);
    }

    /**
     * Live: stops the stream, logs out and marks the room disconnected so the next loginRoom logs
     * in again. Playback: resets both durations to 0 and stops the player.
     */
    public void stop() {
        playStatus = 0;
        if (isLive) {
            stopStream();
            bitmap = null;
            if (mEngine != null) {
                mEngine.logoutRoom(mRoomID);
            }
            isConnected = false;
        } else {
            currentDuration = 0;
            totalDuration = 0;
            if(zegoMediaPlayer != null) {
                zegoMediaPlayer.stop();
            }
        }
    }

    /**
     * Shows the paused frame only when paused and a snapshot exists; otherwise the image view is
     * left unchanged.
     */
    public void showPauseView(ImageView pausePlay) {
        if (playStatus == 2 && bitmap != null) {
            pausePlay.setImageBitmap(bitmap);
            pausePlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In live mode it acts only while playing. For video, the stream is muted inside the snapshot
     * callback, so the frame is captured before muting, and playStatus is 2 already. The
     * live_pause event is posted in every case.
     */
    public void pause() {
        // 尝试初始化ZEGO SDK
        initZegoSDKIfNeeded();
        
        liveDetailOperateBuriedPoint(mContext.getString(R.string.public_live_screen_operation),
                mContext.getString(R.string.public_pause));
        if (isLive) {
            if(mEngine != null && playStatus == 1) {
                playStatus = 2;
                if (isVideo) {
                    mEngine.takePlayStreamSnapshot(mStreamID, (i, bmp) -> {
                        bitmap = bmp;
                        pauseStream();
                    });
                } else {
                    pauseStream();
                }
            }
        } else {
            playStatus = 2;
            if(zegoMediaPlayer != null) {
                zegoMediaPlayer.pause();
            }
        }
        LiveEventBus.get("live_playing_pause", String.class).post("live_pause");
    }

    /**
     * Live: a deferred pull runs first, then audio and video are unmuted. Playback: an ended item
     * is restarted from zero, a paused one is resumed, and any other state loads afresh.
     */
    public void play() {
        audioFocusManager.requestFocus();
        liveDetailOperateBuriedPoint(mContext.getString(R.string.public_live_screen_operation),
                mContext.getString(R.string.public_play));
        if (isLive) {
            if (streamPending) {
                streamPending = false;
                pullStream();
            }
            resumeStream();
            bitmap = null;
        } else {
            if (getState() == ZegoMediaPlayerState.PLAY_ENDED.value()) {
                stop();
                // After stop() currentDuration is 0, so this post moves the progress bar back to
                // the start.
                LiveEventBus.get("live_currentDuration", Long.class).post(currentDuration);
                startMediaPlayer();
            } else {
                if (getState() == ZegoMediaPlayerState.PAUSING.value()) {
                    zegoMediaPlayer.resume();
                } else {
                    startMediaPlayer();
                }
            }
            playStatus = 1;
        }
        LiveEventBus.get("live_playing_pause", String.class).post("live_playing");
    }

    /**
     * 0 stands in for any player state when there is no player.
     */
    private int getState() {
        //播放器创建时 如果权限没给 zegoMediaPlayer为空 会有空指针 所以判断为空 给默认
        if(zegoMediaPlayer == null){
            return 0;
        }
        return zegoMediaPlayer.getCurrentState().value();
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public long getCurrentProgress() {
        return currentDuration;
    }

    /**
     * Clamps the target to the range 0 to totalDuration: with a total of 60000, a request for
     * 75000 seeks to 60000 and one for -5 seeks to 0. The seek result is ignored.
     */
    public void seekTo(long positionMs) {
        long seekTime;
        if (positionMs < 0) {
            seekTime = 0;
        } else if (positionMs > totalDuration) {
            seekTime = totalDuration;
        } else {
            seekTime = positionMs;
        }
        zegoMediaPlayer.seekTo(seekTime, new IZegoMediaPlayerSeekToCallback() {
            @Override
            public void onSeekToTimeCallback(int errorCode) {

            }
        });
    }

    public boolean isHasShowFloatDialog() {
        return hasShowFloatDialog;
    }

    public void setHasShowFloatDialog(boolean hasShowFloatDialog) {
        this.hasShowFloatDialog = hasShowFloatDialog;
    }

    /**
     * Pausing a live stream mutes its audio and video instead of stopping it, so the room and the
     * stream stay connected for a quick resume.
     */
    private void pauseStream() {
        playStatus = 2;
        if (mEngine != null) {
            mEngine.mutePlayStreamAudio(mStreamID, true);
            mEngine.mutePlayStreamVideo(mStreamID, true);
        }
    }

    private void resumeStream() {
        playStatus = 1;
        if (mEngine != null) {
            mEngine.mutePlayStreamAudio(mStreamID, false);
            mEngine.mutePlayStreamVideo(mStreamID, false);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        surfaceCreated = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        surfaceCreated = false;
    }

    /**
     * A null container is ignored. In video mode the container is cleared, and the surface is
     * taken from its previous parent first, since a view can have only one parent. In audio mode
     * the container is only remembered.
     */
    public void intoView(FrameLayout frameLayout) {
        if (frameLayout == null) {
            return;
        }
        this.mFrameLayout = frameLayout;
        if (isVideo) {
            frameLayout.removeAllViews();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (surfaceView.getParent() != null) {
                ((ViewGroup) surfaceView.getParent()).removeAllViews();
            }
            surfaceView.setLayoutParams(params);
            frameLayout.addView(surfaceView);
        }
    }

    /**
     * manualPause records the user's choice so that pullStream, reached from a room connection or
     * a definition switch, does not start playback against it.
     */
    public void playOrPause() {
        if (isPlay()) {
            manualPause = true;
            pause();
        } else {
            manualPause = false;
            play();
        }
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public boolean isPlay() {
        return playStatus == 1;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    /**
     * Buffering counts only while playing, so a stale flag from before a pause is hidden.
     */
    public boolean isBuffer() {
        return playStatus == 1 && isBuffer;
    }

    public String getLiveId() {
        if (mLiveDataBean == null) {
            return "";
        }
        return mLiveDataBean.getLiveId();
    }


    public String getSmallPic() {
        if (mLiveDataBean == null) {
            return "";
        }
        return mLiveDataBean.getPicSmall();
    }

    /**
     * Creates an empty bean on first use, so this never returns null.
     */
    public LiveDataBean getLiveDataBean() {
        if (mLiveDataBean == null) {
            mLiveDataBean = new LiveDataBean();
        }
        return mLiveDataBean;
    }

    /**
     * The current playback is stopped unless the new bean has the same non-empty URL as the old
     * one. The bean and its URL must be non-null, because isLive is taken from the "rtmp" prefix.
     */
    public void setLiveDataBean(LiveDataBean bean) {
        if (mLiveDataBean == null || TextUtils.isEmpty(mLiveDataBean.getPalyUrl()) || !mLiveDataBean.getPalyUrl().equals(bean.getPalyUrl())) {
            stop();
        }
        this.mLiveDataBean = bean;
        mPath = mLiveDataBean.getPalyUrl();
        isLive = mPath.startsWith("rtmp");

        IntentManager.setCurLiveId(mLiveDataBean.getLiveId());
        BottomAudioViewManager.getInstance(mContext).changeViewStyle(1);
    }

    /**
     * Precedence: an app show status of "1" returns "1"; status "2" returns "21" with a play URL
     * and "20" without; status "1" returns "10"; anything else, or no bean, returns "0".
     */
    public String getShowStatus() {
        if (mLiveDataBean == null) {
            return "0";
        }
        if ("1".equals(mLiveDataBean.getAppShowStatus())) {
            return "1";
        }
        if ("2".equals(mLiveDataBean.getStatus())) {
            if (TextUtils.isEmpty(mLiveDataBean.getPalyUrl())) {
                return "20";
            }
            return "21";
        }
        if ("1".equals(mLiveDataBean.getStatus())) {
            return "10";
        }
        return "0";
    }

    public boolean isHighDefinition() {
        return mIsHighDefinition;
    }

    /**
     * Re-pulls only when live and the surface exists. The suffix and stream id are derived from
     * this flag in loginRoom() and here before re-pulling.
     */
    public void setIsHighDefinition(boolean isHighDefinition) {
        liveDetailOperateBuriedPoint(mContext.getString(R.string.public_live_definition),
                mContext.getString(isHighDefinition ?
                        R.string.public_live_select_high_definition : R.string.public_live_select_standard_definition));
        mIsHighDefinition = isHighDefinition;
        // The old stream is stopped before the suffix changes because stopStream uses the current
        // mStreamID; switching from HD with key "abc" stops "abc_hd" and then pulls "abc_sd".
        if (isLive && surfaceCreated) {
            stopStream();
            suffix = mIsHighDefinition ? HIGH_DEFINITION_SUFFIX : STANDARD_DEFINITION_SUFFIX;
            mStreamID = mLiveDataBean.getPullKey() + suffix;
            pullStream();
        }
    }

    /**
     * These setters write through to the current bean, so setLiveDataBean must have run first.
     */
    public void setStatus(String status) {
        mLiveDataBean.setStatus(status);
    }

    public void setAppStatus(String appShowStatus) {
        mLiveDataBean.setAppShowStatus(appShowStatus);
    }

    public void setPlayUrl(String playUrl) {
        // Resetting the status makes isPlay() false, so a following startMediaPlayer is not
        // skipped.
        playStatus = 0;
        mLiveDataBean.setPalyUrl(playUrl);
    }

    /**
     * Formats minutes with two decimals; 30000 ms gives "0.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    //直播埋点播放停止
    public void liveStopBuriedPoint () {
        // Reports only when a start time was recorded, then resets it to 0. A play-ended report
        // followed by destroy is therefore sent once, not twice.
        if(mLiveDataBean != null
                && !TextUtils.isEmpty(mLiveDataBean.getPalyUrl())
                && mBuriedPlayTime > 0){
            String videoPlayDuration = df.format((System.currentTimeMillis() - mBuriedPlayTime) / MILLIS_PER_MINUTE);
            SensorsManager.newInstance().liveStopBuriedPoint(mLiveDataBean.getLiveId(),
                    mLiveDataBean.getTitle(),
                    mContext.getString(isVideo ? R.string.public_live_video:R.string.public_live_audio),
                    mContext.getString(isLive ? R.string.public_live_living:R.string.public_live_playbacking),
                    videoPlayDuration);

            //重置时间
            mBuriedPlayTime = 0;
        }
    }

    /**
     * Sends the operation with an empty result.
     */
    public void liveDetailOperateBuriedPoint(String operation_type){
        liveDetailOperateBuriedPoint(operation_type,"");
    }

    //直播操作埋点
    public void liveDetailOperateBuriedPoint (String operation_type,String operation_result) {
        // Events are dropped when there is no bean or its live id is empty.
        if(mLiveDataBean != null && !TextUtils.isEmpty(mLiveDataBean.getLiveId())) {
            SensorsManager.newInstance().liveDetailOperateBuriedPoint(mLiveDataBean.getLiveId(),
                    mLiveDataBean.getTitle(),
                    source_page,
                    operation_type,
                    operation_result);
        }
    }

    /**
     * A missing source page is returned as an empty string.
     */
    public String getSource_page() {
        return source_page == null ? "" :source_page;
    }

    public void setSource_page(String source_page) {
        this.source_page = source_page;
    }

    /**
     * Package-private position of the floating player; destroyPlay resets both coordinates to 0.
     */
    int mPendantLastX;
    int mPendantLastY;
    //播放悬浮窗x坐标
    public int getPendantLastX() {
        return mPendantLastX;
    }

    public void setPendantLastX(int pendantLastX) {
        this.mPendantLastX = pendantLastX;
    }

    //播放悬浮窗y坐标
    public int getPendantLastY() {
        return mPendantLastY;
    }

    public void setPendantLastY(int pendantLastY) {
        this.mPendantLastY = pendantLastY;
    }

    public boolean isQuestions() {
        return isQuestions;
    }

    public void setQuestions(boolean questions) {
        isQuestions = questions;
    }

    public boolean isOnlyShowAdmin() {
        return isOnlyShowAdmin;
    }

    public void setOnlyShowAdmin(boolean onlyShowAdmin) {
        isOnlyShowAdmin = onlyShowAdmin;
    }

    public boolean isHasLiveActivity() {
        return mHasLiveActivity;
    }

    /**
     * Decides which branch destroy takes: while true, destroy only pauses playback.
     */
    public void setHasLiveActivity(boolean hasLiveActivity) {
        mHasLiveActivity = hasLiveActivity;
    }

    public boolean isForcePause() {
        return forcePause;
    }

    public void setForcePause(boolean forcePause) {
        this.forcePause = forcePause;
    }

    public boolean isJumpLogin() {
        return jumpLogin;
    }

    /**
     * While true, a login_success post does not tear the player down.
     */
    public void setJumpLogin(boolean jumpLogin) {
        this.jumpLogin = jumpLogin;
    }
}
