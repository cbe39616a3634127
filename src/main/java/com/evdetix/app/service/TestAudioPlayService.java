/*
 * Plays audio in the background as a foreground service that owns a MediaPlayer taken from
 * MediaPlayerHelper. onCreate must run first: it posts the foreground notification and creates the
 * helper and player that every other method uses. Bound clients receive a Mybind, which reads and
 * writes the service's own fields (player state, last item ids, close and preview flags), seeks
 * the player and reports listening progress to the server before mirroring it in a local record.
 * Notification actions arrive through onStartCommand and are forwarded to the helper's media
 * controller. A null start intent resets the state, closes the player screen and stops the
 * service.
 */
package com.evdetix.app.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;

import com.evdetix.app.R;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.bean.player.AddHistoryRespBean;
import com.evdetix.app.bean.player.HistoryBeanReq;
import com.evdetix.app.bean.player.LocalAudioPlayHistroyGreenDaoBean;
import com.evdetix.app.event.AudioPlayerEvent;
import com.evdetix.app.presenter.player.AudioPlayerPresenter;
import com.evdetix.app.utils.AudioDataRefreshUtils;
import com.evdetix.app.utils.MediaPlayerHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.view.ViewImpl;
import com.umeng.socialize.utils.DeviceConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * 用于在后台播放音乐
 */
public class TestAudioPlayService extends Service implements MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {

    /**
     * Used both as the notification channel id and as its visible name, so the channel created in
     * onCreate and the builder in startForeground must keep using the same value.
     */
    private static final String TAG = "TestAudioPlayService";
    /**
     * 服务Intent动作：播放
     */
    public static final String ACTION_PLAY = "play";
    /**
     * 服务Intent动作：暂停
     */
    public static final String ACTION_PAUSE = "pause";
    /**
     * 服务Intent动作：下一首
     */
    public static final String ACTION_NEXT = "next";
    /**
     * 服务Intent动作：上一首
     */
    public static final String ACTION_LAST = "last";
    /**
     * MediaSession标记
     */
    public static final String SESSION_TAG = "mMusic";
    //用来表示音乐播放器的状态
    private int audioState = 0;
    //记住点过的播放列表
    private String lastClassId = "";
    private String lastAlbumId = "";
    private Context mContext;
    private MediaPlayer mediaPlayer;
    private MediaPlayerHelper mediaPlayerHelper;
    private String addressGlobal;
    private boolean isPreview_mp3;
    /**
     * Index-aligned with speedimage: position i in each array describes the same playback speed,
     * so both arrays must keep the same length and order.
     */
    private float[] speedchoice = {1.0f, 1.25f, 1.5f, 2f, 0.7f};
    private int[] speedimage = {R.mipmap.icon_audioplayer_speed_1, R.mipmap.icon_audioplayer_speed_125,
            R.mipmap.icon_audioplayer_speed_15, R.mipmap.icon_audioplayer_speed_2, R.mipmap.icon_audioplayer_speed_7};
    private int isSpeedReSet;
    private boolean touristsSwitchOfficial;
    private boolean isClose = false;
    private boolean isLocked = false;
    private int currentPosition;
    private boolean isSetSpeed = false;

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Only the pair what -38 with extra 0 is reported as handled. Every other error returns
        // false, which under MediaPlayer's contract lets the completion listener be called.
        if (what == -38 && extra == 0) {
            return true;
        }
        return false;
    }

    /**
     * Methods here act directly on the enclosing service's fields. Every binder returned by onBind
     * therefore shares one player and one set of state.
     */
    public class Mybind extends Binder {

        /**
         * Delegates to the helper so that clients can build their own media controller for the
         * same session.
         */
        public MediaSessionCompat.Token getMediaSessionToken() {
            return mediaPlayerHelper.getMediaSessionToken();
        }

        public MediaPlayerHelper getMediaPlayerHelper() {
            return mediaPlayerHelper;
        }

        //记录播放离开时播放的位置
        public void requestAudioHistory() {
            // A new presenter is created for each report. The request id is set before the
            // position check, but nothing is sent if that check fails.
            AudioPlayerPresenter audioPlayerPresenter = new AudioPlayerPresenter();
            final HistoryBeanReq historyBeanReq = new HistoryBeanReq();
            historyBeanReq.setId(lastClassId);
            //设置当前播放的时间
            int m = mediaPlayer.getCurrentPosition();

            // A negative position ends the method before any request is made.
            if (m < 0) {
                return;
            }
            // A null or empty id sends nothing, so the server is only told about a known item.
            if (lastClassId != null) {
                if (!StringUtil.isEmpty(lastClassId)) {
                    // Duration in whole seconds, truncated: 61,500 ms gives 61.
                    final int alltime = mediaPlayer.getDuration() / 1000;

                    // Rounds up to whole seconds: 61,001 ms gives 62 and 61,000 ms gives 61. With
                    // a 61,500 ms track played to its end, time is 62, which is above alltime, so
                    // 61 is sent.
                    final int time = (mediaPlayer.getCurrentPosition() + 999) / 1000;// 如果当前有余小字节数就进1s

                    // The sent time is capped at the length in seconds, when known. The success callback
                    // stores the uncapped time locally.
                    if (alltime <= 0 || alltime >= time) {
                        historyBeanReq.setTime(time);
                    } else {
                        historyBeanReq.setTime(alltime);
                    }
                    historyBeanReq.setSerialId(lastAlbumId);
                    audioPlayerPresenter.addhistory(DeviceConfig.context, historyBeanReq);
                    audioPlayerPresenter.attach(new ViewImpl() {
                        // Failure callbacks do nothing, so no local record is written or marked as
                        // reported when the request fails.
                        @Override
                        public void onError(String tag, String msg) {

                        }

                        @Override
                        public void onSuccess(String bean, Object object) {
                            // Assumes the presenter hands back an AddHistoryRespBean for this
                            // call.
                            AddHistoryRespBean addHistoryRespBean = (AddHistoryRespBean) object;
                            LocalAudioPlayHistroyGreenDaoBean mLocalAudioPlayHistroyGreenDaoBean = AudioDataRefreshUtils.getLocalAudioData(mContext);
                            // An existing local record is updated in place with the server's
                            // update time, the reported flag and the uncapped time.
                            if (null != mLocalAudioPlayHistroyGreenDaoBean) {
                                mLocalAudioPlayHistroyGreenDaoBean.setUpdateTime(addHistoryRespBean.getUpdateTime());
                                mLocalAudioPlayHistroyGreenDaoBean.setIsReport(true);
                                mLocalAudioPlayHistroyGreenDaoBean.setTime(time);
                                AudioDataRefreshUtils.upDataLocalAudioData(mLocalAudioPlayHistroyGreenDaoBean);
                            } else {
                                // Without a local record, a new one is built from the current item
                                // id, album id and the user id stored in preferences.
                                LocalAudioPlayHistroyGreenDaoBean localAudioPlayHistroyGreenDaoBean = new LocalAudioPlayHistroyGreenDaoBean();
                                localAudioPlayHistroyGreenDaoBean.setIsReport(true);
                                localAudioPlayHistroyGreenDaoBean.setUpdateTime(addHistoryRespBean.getUpdateTime());
                                localAudioPlayHistroyGreenDaoBean.setSerial_id(lastAlbumId);
                                localAudioPlayHistroyGreenDaoBean.setUserId(Long.parseLong((String) SharedPreferencesUtils.get(DeviceConfig.context, "id", "")));
                                localAudioPlayHistroyGreenDaoBean.setId(lastClassId);
                                localAudioPlayHistroyGreenDaoBean.setTime(time);
                                AudioDataRefreshUtils.setLocalAudioData(localAudioPlayHistroyGreenDaoBean);
                            }
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onError(String msg) {

                        }
                    });
                }
            }
        }

        public void setIsPreview_mp3(boolean isPreview_mp3) {
            TestAudioPlayService.this.isPreview_mp3 = isPreview_mp3;
        }

        public boolean isIsPreview_mp3() {
            return isPreview_mp3;
        }

        /**
         * 音乐的总时间
         */
        public int getMusicDuration() {
            // Returns 0 while there is no player; otherwise the duration comes from the helper,
            // not straight from the player.
            int duration = 0;
            if (mediaPlayer != null) {
                duration = mediaPlayerHelper.getDuration();
            }
            return duration;
        }

        /**
         * 当前音乐的播放进度。
         */
        public int getMusicCurrentPosition() {
            // Milliseconds; 0 while there is no player.
            int currentPosition = 0;
            if (mediaPlayer != null) {
                currentPosition = mediaPlayer.getCurrentPosition();
            }
            return currentPosition;
        }

        /**
         * 是否锁住屏幕
         */
        public boolean isIsLocked() {
            return isLocked;
        }

        /**
         * 控制音乐播放进度
         */
        public void seekTo(int seekto) {
            if (mediaPlayer != null) {
                // Takes an absolute position in milliseconds and does nothing while there is no
                // player.
                mediaPlayer.seekTo(seekto);
            }
        }

        /**
         * 获取音乐播放器的状态
         */
        public int getaudioState() {
            return audioState;
        }

        /**
         * 设置音乐播放器的状态
         */
        public void setAudioState(int audioState) {
            TestAudioPlayService.this.audioState = audioState;
        }

        /**
         * 设置音乐播放器关闭
         */
        public void setIdClose(boolean close) {
            isClose = close;
        }

        /**
         * 音乐播放器是否关闭
         */
        public boolean isClose() {
            return isClose;
        }

        /**
         * 返回当前的播放audioid
         */
        public String getlastClassId() {
            return lastClassId;
        }

        /**
         * 设置音乐播放器的playlistId
         */
        public void setlastClassId(String name) {
            // Changing this also changes which item the next requestAudioHistory call reports.
            lastClassId = name;
        }

        public void setlastAlbumId(String lastAlbumId) {
            TestAudioPlayService.this.lastAlbumId = lastAlbumId;
        }

        /**
         * 返回当前的playlistId
         */
        public String getlastAlbumId() {
            return lastAlbumId;
        }


        /**
         * 返回mediaplayer
         */
        public MediaPlayer getMediaplayer() {
            return mediaPlayer;
        }


        /**
         * 前进15秒
         */
        public void forwardAudio() {
            //音频跳转前进15s
            int FastForwardPosition = getMusicCurrentPosition() + 15 * 1000;
            if ((FastForwardPosition) >= getMusicDuration()) {
                EventBus.getDefault().postSticky(new AudioPlayerEvent("CurrentAudioCompletion"));
            } else {
                seekTo(FastForwardPosition);
            }
        }

        /**
         * 后退15秒
         */
        public void backAudio() {
            //音频跳转后退15s
            if ((getMusicCurrentPosition() - 15 * 1000) <= 0) {
                seekTo(0);
            } else {
                seekTo(getMusicCurrentPosition() - 15 * 1000);
            }
        }
    }


    /**
     * 返回一个公共区
     * IBinder是远程对象的基本接口，是为高性能而设计的轻量级远程调用机制的核心部分。
     * 但它不仅用于远程调用，也用于进程内调用。
     * 这个接口定义了与远程对象交互的协议。
     * 不要直接实现这个接口，而应该从Binder派生。
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a fresh binder object, but all of them share this service's player and
        // fields.
        return new Mybind();
    }

    /**
     * Called by the system to notify a Service that it is no longer used
     * and is being removed.  The service should clean up any resources it
     * holds (threads, registered receivers, etc) at this point.  Upon return,
     * there will be no more calls in to this Service object and it is
     * effectively dead.
     */
    @Override
    public void onDestroy() {
        // Helper teardown runs before the platform's own destroy steps.
        mediaPlayerHelper.destroyService();
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Called by the system every time a client explicitly starts the service by calling
     * {@link Context#startService}, providing the arguments it supplied and a
     * unique integer token representing the start request.  Do not call this method directly.
     *
     * @param intent  The Intent supplied to {@link Context#startService},
     *                as given.  This may be null if the service is being restarted after
     *                its process has gone away.
     * @param flags   Additional data about this start request.
     * @param startId A unique integer representing this specific request to
     *                start.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            if (intent.getAction() != null) {
                // Each notification action becomes the matching transport control on the helper's
                // media controller; unknown actions and a missing action are ignored.
                switch (intent.getAction()) {
                    case ACTION_PAUSE:
                        mediaPlayerHelper.getmMediaController().getTransportControls().pause();
                        break;
                    case ACTION_PLAY:
                        mediaPlayerHelper.getmMediaController().getTransportControls().play();
                        break;
                    case ACTION_LAST:
                        mediaPlayerHelper.getmMediaController().getTransportControls().skipToPrevious();
                        break;
                    case ACTION_NEXT:
                        mediaPlayerHelper.getmMediaController().getTransportControls().skipToNext();
                        break;
                    default:
                        break;
                }
            }
        } else {
            // As the Javadoc above notes, a null intent comes from a restart after the process was
            // gone. In that case the player state and the app-wide playing flag are set back to 0
            // before the service stops.
            audioState = 0;
            /* 没任务，终止通知，停止服务 */
            BaseApplication.getApplication().setAudioIsPlayer(0);
            // A failure while closing the player screen is only printed, so stopSelf still runs.
            try {
                BaseActivity.finishActivities(TestAudioPlayActivity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * （非 Javadoc）
     *
     * @see android.app.Service#onCreate()
     */
    @Override
    public void onCreate() {
        super.onCreate();
        /* 提升服务优先级为前台服务 */
        // From Android 8 a foreground notification needs a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(TAG, TAG, NotificationManager.IMPORTANCE_LOW));
        }
        // The service is promoted to the foreground with notification id 1000 on the channel named
        // by TAG, which the lines above create where required.
        startForeground(1000, new NotificationCompat.Builder(this, TAG).build());
        mContext = this;

        // The helper is built on the application context rather than the service, and it supplies
        // the player.
        mediaPlayerHelper = new MediaPlayerHelper(this.getApplicationContext());
        if (mediaPlayer == null) {
            mediaPlayer = mediaPlayerHelper.getMediaPlayer();
        }
        // Keeps the screen on during playback and routes player errors and info events to this
        // service.
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Info events are never marked as handled.
        return false;
    }
}
