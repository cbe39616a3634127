/*
 * Drives one shared episode player: it picks a cached file or a proxied network URL, registers
 * itself for every player callback, and turns those callbacks into play-status updates,
 * notification changes and cross-process bus events. While playing, a one-second ticker posts
 * position and duration, reports usage every fifteen ticks, and saves progress once when the track
 * passes its half-way point. Two stored records follow playback: an AudioBean with the resume
 * position and finish flag, and a ReportAudioBean keyed by uuid that accumulates listening time.
 * The currentPosition field carries the position between pause, seek, prepare and these database
 * writes.
 */
package com.evdetix.lib_audio.player;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.evdetix.audio.AudioSignInHelper;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_audio.R;
import com.evdetix.lib_audio.mannager.AppUseTimeService;
import com.evdetix.lib_audio.view.NotificationHelper;
import com.evdetix.lib_base.MediaPlayStart;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.PayDialogEvent;
import com.evdetix.lib_common.bean.ReportAudioBean;
import com.evdetix.lib_common.burying_point.BuryingPointManager;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.utils.ReportDataUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * One instance implements every listener interface, so all player callbacks registered in the
 * constructor reach the same object and share its fields.
 */
public class AudioController implements CheersMediaPlayer.OnCheersMediaPlayerCompListener, CheersMediaPlayer.OnCheersMediaPlayerStartListener,
        CheersMediaPlayer.OnCheersMediaPlayerPrepareListener, CheersMediaPlayer.OnCheersMediaPlayerPauseListener, CheersMediaPlayer.OnCheersMediaPlayerBufferingUpdateListener, CheersMediaPlayer.OnCheersMediaPlayerErrorListener,
        CheersMediaPlayer.OnCheersMediaPlayerInfoListener, CheersMediaPlayer.OnCheersMediaPlayerMomentPauseListener {
    /**
     * Holds the application context that getInstance passes in, so the long-lived singleton does
     * not keep an Activity alive.
     */
    private Context mContext;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AudioController instance;
    private CheersMediaPlayer mCheersMediaPlayer;
    /**
     * Position in milliseconds, shared by pause, seek, prepare and the database sync; the report
     * bean stores it divided by 1000 as seconds.
     */
    private long currentPosition;
    private CountDownTimer mTimer;
    private EpisodeResp mEpisodeResp;
    private AudioBean audioBean;
    /**
     * Timestamp string created on each player start and reused by the periodic usage reports until
     * the next start.
     */
    private String eventId;
    /**
     * Key of the current ReportAudioBean row; setting it to null makes the next setReportAudioData
     * create a fresh row.
     */
    private String uuid;
    private ReportAudioBean reportAudioBean;
    /**
     * Subtracted from the millisecond resume position in mediaPlayerPrepare, so playback restarts
     * five seconds before the saved point.
     */
    private final int BACK_OFF_SECOND = 5000;

    private AudioController(Context context) {
        this.mContext = context;
        // The player is created once and every callback is routed back to this object before any
        // source can be loaded.
        mCheersMediaPlayer = new CheersMediaPlayer(mContext);
        mCheersMediaPlayer.setOnCheersCheersMediaPlayerCompListener(this);
        mCheersMediaPlayer.setOnCheersCheersMediaPlayerInfoListener(this);
        mCheersMediaPlayer.setOnCheersCheersMediaPlayerStartListener(this);
        mCheersMediaPlayer.setOnCheersCheersMediaPlayerPrepareListener(this);
        mCheersMediaPlayer.setOnCheersCheersMediaPlayerPauseListener(this);
        mCheersMediaPlayer.setOnCheersCheersMediaPlayerMomentPauseListener(this);
        mCheersMediaPlayer.setOnCheersCheersMediaPlayerErrorListener(this);
        mCheersMediaPlayer.setOnBufferUpdateListener(this);
        // The observer is never removed and lives as long as the singleton; after a login it
        // refreshes the current episode and, if audio is already playing, stores that episode and
        // opens a report row so listening is tracked from that point.
        LiveEventBus.get("login_success", Boolean.class).observeForever(aBoolean -> {
            if (aBoolean) {
                mEpisodeResp = AudioHelper.getInstance(mContext).getCurrentBean();
                if (AudioHelper.getInstance(mContext).isPlaying()) {
                    GreenDaoManager.getInstance(mContext).addOrUpdateEpisode(mEpisodeResp);
                    setReportAudioData();
                }
            }
        });
    }

    /**
     * Double-checked locking: only the first call's context is used, and it is converted to the
     * application context.
     */
    public static AudioController getInstance(Context mContext) {
        if (instance == null) {
            synchronized (AudioController.class) {
                if (instance == null) {
                    instance = new AudioController(mContext.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 资源准备好后，再加载播放源
     *
     * @param episodeResp
     */
    public void addSourceData(EpisodeResp episodeResp) {
        // Stores now under "startPlayTime", the value getStartTime later uses to compute played
        // time on completion.
        setStartTime();
        Log.i("zdl", "===AudioController========addSourceData=====数据创建==108===");
        if (AudioHelper.getInstance(mContext).isPlaying()) {
            currentPosition = mCheersMediaPlayer.getCurrentPosition();
        }
        // Zeroing lets setAudioBeanData at prepare time take the stored progress or the episode's
        // recover time instead of a stale position.
        currentPosition = 0;
        Log.i("zdl", "===AudioController========NotificationHelper====115==");
        // The loading notification is shown before knowing whether the episode will play at all.
        NotificationHelper.getInstance(mContext).showLoadStatus(episodeResp);
        // A locked episode or one with no mp3 is not loaded: it is published so the UI can show
        // it, playback is paused, and durations are sent from the episode's second strings, e.g.
        // "12.5" becomes 12500 ms.
        if (!episodeResp.isListened() || TextUtils.isEmpty(episodeResp.getMp3())) {
            mEpisodeResp = episodeResp;
            LiveEventBus.get("audio_object").postAcrossProcess(mEpisodeResp);
            pause();
            LiveEventBus.get("totalDuration").postAcrossProcess((long) (Float.parseFloat(mEpisodeResp.getDuration()) * 1000L));
            LiveEventBus.get("currentDuration").postAcrossProcess((long) (Float.parseFloat(mEpisodeResp.getRecoverTime()) * 1000L));
        } else {
            if (mEpisodeResp != null) {
                // Compares both URLs after interceptMp3Url, so the same audio only toggles play or
                // pause instead of reloading.
                if (StringUtils.interceptMp3Url(mEpisodeResp.getMp3()).equals(StringUtils.interceptMp3Url(episodeResp.getMp3()))) {
                    playOrPause();
                } else {
                    // Re-arms the one-time half-way progress report for the newly selected track.
                    isNeedUpdateProgress = true;
                    // The previous track's records are flushed here unless status is 2 (set by
                    // pause, which already saved) or 3 (set on completion before playNext).
                    if (AudioHelper.getInstance(mContext).getPlayStatus() != 3
                            && AudioHelper.getInstance(mContext).getPlayStatus() != 2) {
                        if (audioBean != null) {
                            GreenDaoManager.getInstance(mContext).updateAudio(audioBean);
                        }
                        if (reportAudioBean != null) {
                            reportAudioBean.setRecoverTime(mCheersMediaPlayer.getCurrentPosition() / 1000 + "");
                            reportAudioBean.setEndAt(System.currentTimeMillis() + "");
                            reportAudioBean.setUpdateTime(System.currentTimeMillis() + "");
                            Long start = Long.valueOf(reportAudioBean.getBeginAt().toString());
                            long endTime = System.currentTimeMillis();
                            // Played seconds since the row began, e.g. beginAt 1,000,000 ms and
                            // now 1,090,000 ms gives 90.
                            long playTime = (endTime - start) / 1000L;
                            // A span longer than a day's worth of seconds is sent as an error
                            // event to analytics, but the row is still saved.
                            if (playTime > 86400) {
                                SensorsManager.newInstance().audioPlayError("AudioController=getName:" + reportAudioBean.getName() + "音频id:" +
                                        reportAudioBean.getEpisodeId() + "专辑id:" + reportAudioBean.getSerialId(), "150", endTime + "", start + "", playTime + "");
                            }
                            Log.d("zdl", "=AudioController==addSourceData===保存前=====150========" + "AudioController=getName:" + reportAudioBean.getName() + "音频id:" +
                                    reportAudioBean.getEpisodeId() + "专辑id:" + reportAudioBean.getSerialId());
                            Log.d("zdl", "==AudioController==addSourceData==保存前数据===151========" + playTime);
                            // A zero or negative span leaves the previously stored played time
                            // unchanged.
                            if (playTime > 0) {
                                reportAudioBean.setPlayedTime("" + playTime);
                            }
                            Log.d("zdl", "==AudioController====addSourceData=====保存后==152==" + playTime);
                            GreenDaoManager.getInstance(mContext).updateReportAudioBean(reportAudioBean);
                        }
                    }
                    // Assigned before loadSource because loadSource builds the file path and URL
                    // from mEpisodeResp.
                    mEpisodeResp = episodeResp;
                    loadSource();
                }
            } else {
                mEpisodeResp = episodeResp;
                loadSource();
            }
        }
    }

    /**
     * 加载资源
     */
    private void loadSource() {
        LiveEventBus.get("audio_object").postAcrossProcess(mEpisodeResp);
        // A cached copy under files/audioFile/<saveAudioId>.mp3 takes priority over streaming.
        File file = new File(mContext.getFilesDir(), "audioFile/" + StringUtils.saveAudioId(mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId()) + ".mp3");
        if (file.exists() && file.isFile()) {
            setPlayStatus(file.getAbsolutePath());
        } else {
            // Without a cached file or network, it only toasts and returns, leaving player state
            // and status untouched.
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                ToastUtils.makeShortText(R.string.network_no_network);
                return;
            } else {
                hintMobilePlay();
                // Streaming goes through the URL returned by AudioHelper.getProxyUrl rather than
                // the raw mp3 address.
                setPlayStatus(AudioHelper.getInstance(mContext).getProxyUrl(mEpisodeResp.getMp3()));
            }
        }
    }

    /**
     * 用手机网络播放时提示
     */
    private void hintMobilePlay() {
        // The mobile-data warning is shown only when AudioHelper reports no existing audio;
        // checkNetType decides from the network type.
        if (!AudioHelper.getInstance(mContext).audioIsExist()) {
            ToastUtils.checkNetType(mContext, R.string.public_paying_with_net);
        }
    }


    private void setPlayStatus(String url) {
        // Status 4 is paired with the "loading" event; the ticker starts before the player reports
        // prepared, and the episode is posted again after loading begins.
        mCheersMediaPlayer.loadSource(url);
        AudioHelper.getInstance(mContext).setPlayStatus(4);
        LiveEventBus.get("playing_pause").postAcrossProcess("loading");
        LiveEventBus.get("media_player_start", MediaPlayStart.class).postAcrossProcess(MediaPlayStart.AUDIO);
        startTimer();
        LiveEventBus.get("audio_object").postAcrossProcess(mEpisodeResp);
    }


    /**
     * Resuming calls start on the already loaded source rather than loading it again; with no
     * current episode it does nothing.
     */
    public void playOrPause() {
        if (AudioHelper.getInstance(mContext).isPlaying()) {
            pause();
        } else {
            if (mEpisodeResp == null) {
                return;
            }
            //判断本地是否存在
            File file = new File(mContext.getFilesDir(), "audioFile/" + StringUtils.saveAudioId(mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId()) + ".mp3");
            // Network availability matters only when no cached file exists for this episode.
            if (!file.exists()) {
                //判断网络
                if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                    ToastUtils.makeShortText(R.string.network_no_network);
                    return;
                }
            }
            // Episodes not marked as listened open the pay dialog instead of playing.
            if (!mEpisodeResp.isListened()) {
                String jumpTo = mEpisodeResp.getVipPrdouctFreeJumpTo();
                // When the jump target lacks "sourcePage", the whole value is replaced by the
                // fixed string, not appended to.
                if (!mEpisodeResp.getVipPrdouctFreeJumpTo().contains("sourcePage")) {
                    jumpTo = "$value?sourcePage=23";
                }
                LiveEventBus.get("show_dialog").postAcrossProcess(new PayDialogEvent("1", mEpisodeResp.getSerialId(),
                        "", mEpisodeResp.getSalesMethods(), jumpTo, "249"));
            } else {
                // The sign-in helper is set to 1 right away; AudioHelper's own status changes
                // later in mediaPlayerStart.
                AudioSignInHelper.getInstance(mContext).setPlayStatus(1);
                hintMobilePlay();
                mCheersMediaPlayer.start();
                Log.i("zdl", "===AudioController========NotificationHelper====247==");
                NotificationHelper.getInstance(mContext).showPlayStatus();
                LiveEventBus.get("media_player_start", MediaPlayStart.class).postAcrossProcess(MediaPlayStart.AUDIO);
                startTimer();
            }
        }
    }

    /**
     * Delegates to the player; the null check only guards the field, which the constructor always
     * sets.
     */
    public void releaseAudioFocus() {
        if (mCheersMediaPlayer != null) {
            mCheersMediaPlayer.releaseAudioFocus();
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // Order matters: the ticker stops first so no tick posts after the pause, and the position
        // is captured before the player pauses.
        AudioSignInHelper.getInstance(mContext).setPlayStatus(2);
        stopTimer();
        currentPosition = mCheersMediaPlayer.getCurrentPosition();
        mCheersMediaPlayer.pause();
        Log.d("zdl", "=======AudioController=======pause=====269====");
        // saveReportData reads currentPosition, so it must run after the position is captured.
        saveReportData();
        AudioHelper.getInstance(mContext).audioStopBuriedPoint("暂停", false);
    }

    /**
     * 快进或者快退
     *
     * @param time
     */
    public void backOrForward(long time) {
        // This moves relative to the player's live position.
        // Negative values rewind. There is no clamping here.
        currentPosition = mCheersMediaPlayer.getCurrentPosition() + time;
        // Example: at 60,000 ms with time -15,000 the player seeks to 45,000 and that value is
        // saved as the resume point.
        mCheersMediaPlayer.setSeekTo(currentPosition);
        Log.d("zdl", "=======AudioController=======backOrForward=====282====");
        saveReportData();

    }

    /**
     * For logged-in users, updates the report row with recover time and played seconds, then syncs
     * the AudioBean's finish flag or progress; a missing row, or one for another episode, is
     * replaced first through setAudioBeanData(true) with a cleared uuid.
     */
    private void saveReportData() {
        Log.d("AudioController", "=======saveReportData====288==start==");
        if (UserManager.newInstance().isLogin()) {
            if (reportAudioBean == null || mEpisodeResp == null ||
                    !reportAudioBean.getSerialId().equals(mEpisodeResp.getSerialId()) || !reportAudioBean.getEpisodeId().equals(mEpisodeResp.getEpisodeId())) {
                uuid = null;
                setAudioBeanData(true);
            }
            if (reportAudioBean != null) {
                // Integer division to seconds, e.g. 125,900 ms becomes "125".
                reportAudioBean.setRecoverTime(currentPosition / 1000 + "");
                Long start = Long.valueOf(reportAudioBean.getBeginAt().toString());
                long endTime = System.currentTimeMillis();
                long playTime = (endTime - start) / 1000L;
                if (playTime > 86400) {
                    SensorsManager.newInstance().audioPlayError("AudioController=getName:" + reportAudioBean.getName() + "音频id:" +
                            reportAudioBean.getEpisodeId() + "专辑id:" + reportAudioBean.getSerialId(), "297", endTime + "", start + "", playTime + "");
                }
                Log.d("zdl", "=AudioController==saveReportData===保存前=====305========" + "AudioController=getName:" + reportAudioBean.getName() + "音频id:" +
                        reportAudioBean.getEpisodeId() + "专辑id:" + reportAudioBean.getSerialId());
                Log.d("zdl", "=AudioController==saveReportData===保存前=====307========" + reportAudioBean.getPlayedTime());
                reportAudioBean.setPlayedTime("" + playTime);
                Log.d("zdl", "=AudioController==saveReportData===保存后=====309========" + reportAudioBean.getPlayedTime());
                reportAudioBean.setUpdateTime("" + System.currentTimeMillis());
                reportAudioBean.setEndAt("" + System.currentTimeMillis());
                reportAudioBean.setUserId(UserManager.newInstance().getUserId());
                GreenDaoManager.getInstance(mContext).updateReportAudioBean(reportAudioBean);
                if (AudioHelper.getInstance(mContext).getCurrentBean() != null) {
                    // Re-reads the stored AudioBean by id, replacing the field, so the finish flag
                    // or progress is applied to the database copy.
                    audioBean = GreenDaoManager.getInstance(mContext).queryIdAudio(StringUtils.saveAudioId(mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId()));
                    if ("1".equals(AudioHelper.getInstance(mContext).getCurrentBean().getCompleted())) {
                        audioBean.setIsFinish(true);
                    } else {
                        audioBean.setCurrentProgress(currentPosition);
                    }
                    GreenDaoManager.getInstance(mContext).updateAudio(audioBean);
                }
            }
        }
    }

    /**
     * 开启定时关闭功能
     *
     * @param millisecond
     */
    public void startTiming(long millisecond) {
        // Cancels any running sleep timer first, so only one countdown can pause playback.
        timerReset();
        // Ticks once per second, publishing the remaining milliseconds to AudioHelper and the bus.
        mTimer = new CountDownTimer(millisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                AudioHelper.getInstance(mContext).setCurrentCountDown(millisUntilFinished);
                LiveEventBus.get("millisecond").postAcrossProcess(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                AudioHelper.getInstance(mContext).setCurrentCountDown(0);
                // Pauses the player directly rather than through pause(), so the sign-in status
                // and report save in pause() are not run here.
                mCheersMediaPlayer.pause();
                stopTimer();
                LiveEventBus.get("finished").postAcrossProcess("finished");
            }
        }.start();
    }

    /**
     * 关闭定时
     */
    public void closeTiming() {
        timerReset();
    }

    /**
     * 调节播放速度
     *
     * @param speed
     */
    public void speed(float speed) {
        // Passes the rate straight to the player; no range check is done here.
        mCheersMediaPlayer.setSpeed(speed);
    }

    /**
     * 播放进度设置
     *
     * @param currentPosition
     */
    public void seekTo(long currentPosition, boolean isSaveReportData) {
        // The field is updated before seeking so a following saveReportData stores the new point.
        this.currentPosition = currentPosition;
        mCheersMediaPlayer.setSeekTo(currentPosition);
        // mediaPlayerPrepare passes false so the initial resume seek does not write a report row.
        if (isSaveReportData) {
            saveReportData();
        }
    }

    public void seekTo(long currentPosition) {
        // Public seeks always save report data.
        seekTo(currentPosition, true);
    }

    /**
     * Nulling after cancel makes repeated resets harmless.
     */
    private void timerReset() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }


    /**
     * Ticker task and timer for the one-second progress loop; both are cleared by stopTimer.
     */
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Half-way work is posted here so it runs on the main thread rather than the Timer thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts ticks since the last startTimer, which resets it to zero.
     */
    private int useTime = 0; // 总的使用时间

    private void startTimer() {
        // Stops any earlier ticker so only one runs; a cancelled Timer cannot be reused, which is
        // why stopTimer nulls it and a new one is made here.
        stopTimer();
        if (timer == null) {
            timer = new Timer();
        }
        useTime = 0;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Clamps position to duration so the UI never receives a position past the end.
                long currentPosition = Math.min(mCheersMediaPlayer.getCurrentPosition(), mCheersMediaPlayer.getDuration());
                long duration = mCheersMediaPlayer.getDuration();
                LiveEventBus.get("totalDuration").postAcrossProcess(duration);
                LiveEventBus.get("currentDuration").postAcrossProcess(currentPosition);
                useTime += 1;
                // 每隔一段时间上报一次数据
                if (useTime % 15 == 0) {
                    AppUseTimeService.INSTANCE.resetTime(false);
                    reportAudioUse(false);
                }

                // 当第一次播放到一半的时候, 上报听课时间
                if (isNeedUpdateProgress && duration > 0 && currentPosition >= (duration / 2)) {
                    mMainHandler.post(() -> {
                        // Runs on the main thread, and only for the ticker that is still current.
                        if (timerTask != this || !isNeedUpdateProgress) {
                            return;
                        }
                        // 记录使用时长
                        AppUseTimeService.INSTANCE.resetTime(false);
                        isNeedUpdateProgress = false;
                        // Refreshes the shared position from the player so saveReportData records
                        // where playback actually is.
                        AudioController.this.currentPosition = mCheersMediaPlayer.getCurrentPosition();
                        saveReportData();
                        AppUseTimeService.INSTANCE.resetTime(false);
                        // Sends the updated report bean, then notifies in-process listeners that
                        // progress changed.
                        ReportDataUtils.report2(reportAudioBean);
                        LiveEventBus.get("update_progress", Boolean.class).post(true);
                    });
                }
            }
        };
        // First run immediately, then every 1000 ms on the Timer's background thread.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Cancels and nulls both objects so startTimer can build fresh ones.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void mediaPlayerPrepare() {
        Log.i("zdl", "===AudioController========mediaPlayerPrepare====465==");
        // After prepare the notification switches to playing, then setAudioBeanData resolves
        // currentPosition from stored progress or the recover time.
        NotificationHelper.getInstance(mContext).showPlayStatus();
        setAudioBeanData();
        // Example: a stored 12,000 ms resumes at 7,000; anything at or below 5,000 resumes at 0.
        if (currentPosition <= BACK_OFF_SECOND) {
            currentPosition = 0;
        } else {
            currentPosition = currentPosition - BACK_OFF_SECOND;
        }
        // Seeks without saving report data, since nothing has been played yet.
        this.seekTo(currentPosition, false);
    }


    private void setAudioBeanData() {
        setAudioBeanData(false);
    }

    private void setAudioBeanData(boolean isReport) {
        // Nothing happens for logged-out users or without a current episode.
        if (UserManager.newInstance().isLogin() && mEpisodeResp != null) {
            audioBean = GreenDaoManager.getInstance(mContext).queryIdAudio(StringUtils.saveAudioId(mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId()));
            if (audioBean != null) {
                audioBean.setCurrentTime(System.currentTimeMillis());
                audioBean.setJumpTo(mEpisodeResp.getEpisodeJumpTo());
                audioBean.setIsListened(true);
                // A zero position keeps the stored progress, which is how a freshly loaded source
                // resumes where it stopped.
                if (currentPosition != 0) {
                    audioBean.setCurrentProgress(currentPosition);
                }
                // Progress within the last second restarts at zero, e.g. total 300,000 ms and
                // progress 299,500 ms gives 0.
                if (audioBean.getCurrentProgress() >= (audioBean.getTotalDuration() - 1 * 1000)) {
                    audioBean.setCurrentProgress(0L);
                }
                GreenDaoManager.getInstance(mContext).updateAudio(audioBean);
                // Hands the resolved progress back through the shared field for the seek in
                // mediaPlayerPrepare.
                currentPosition = audioBean.getCurrentProgress();
            } else {
                // New rows start from the episode's recover time, given in seconds as a float
                // string, e.g. "42" gives 42,000 ms.
                currentPosition = (long) (Float.parseFloat(mEpisodeResp.getRecoverTime()) * 1000L);
                audioBean = new AudioBean();
                audioBean.setUserId(UserManager.newInstance().getUserId());
                audioBean.setAudioId(StringUtils.saveAudioId(mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId()));
                audioBean.setAudioName(mEpisodeResp.getName());
                audioBean.setAlbumId(StringUtils.saveSerialId(mEpisodeResp.getSerialId()));
                audioBean.setJumpTo(mEpisodeResp.getEpisodeJumpTo());
                audioBean.setAlbumName(mEpisodeResp.getSerialName());
                audioBean.setAlbumCoverUrl(mEpisodeResp.getPic());
                audioBean.setUrl(mEpisodeResp.getMp3());
                audioBean.setCurrentProgress(currentPosition);
                audioBean.setSpecialSubTitle(mEpisodeResp.getSerialSubtitle());
                audioBean.setSpecialProductType(mEpisodeResp.getProductType());
                audioBean.setCurrentTime(System.currentTimeMillis());
                audioBean.setTotalDuration((long) (Float.parseFloat(mEpisodeResp.getDuration()) * 1000L));
                audioBean.setCommentNum(mEpisodeResp.getCommentNum());
                audioBean.setIsListened(true);
                audioBean.setScratch(mEpisodeResp.getSnatch());
                audioBean.setCharacter(mEpisodeResp.getCharacter());
                GreenDaoManager.getInstance(mContext).insertAudio(audioBean);
            }
            // Only callers passing true also create or update the report row.
            if (isReport) {
                setReportAudioData();
            }
        }
    }

    private void setReportAudioData() {
        // 插入一条数据
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
        }
        reportAudioBean = GreenDaoManager.getInstance(mContext).queryReportAudioByUuid(uuid);
        // A new row starts with a play count of "1" and beginAt set to now, which later
        // played-time spans are measured from.
        if (reportAudioBean == null) {
            reportAudioBean = new ReportAudioBean();
            reportAudioBean.setEpisodeId(mEpisodeResp.getEpisodeId());
            reportAudioBean.setSerialId(mEpisodeResp.getSerialId());
            reportAudioBean.setName(mEpisodeResp.getName());
            reportAudioBean.setPlayedNum("1");
            reportAudioBean.setBeginAt(System.currentTimeMillis() + "");
            reportAudioBean.setUuid(uuid);
        }
        reportAudioBean.setEndAt(System.currentTimeMillis() + "");
        reportAudioBean.setUpdateTime(System.currentTimeMillis() + "");
        reportAudioBean.setUserId(UserManager.newInstance().getUserId());
        // Recover time is stored in whole seconds from the player's live position.
        reportAudioBean.setRecoverTime(mCheersMediaPlayer.getCurrentPosition() / 1000 + "");
        Long start = Long.valueOf(reportAudioBean.getBeginAt().toString());
        long endTime = System.currentTimeMillis();
        long playTime = (endTime - start) / 1000L;
        if (playTime > 86400) {
            SensorsManager.newInstance().audioPlayError("AudioController=getName:" + reportAudioBean.getName() + "音频id:" +
                    reportAudioBean.getEpisodeId() + "专辑id:" + reportAudioBean.getSerialId(), "534", endTime + "", start + "", playTime + "");
        }
        // Played time is always recomputed as seconds since beginAt, not added to the old value.
        reportAudioBean.setPlayedTime(playTime + "");
        Log.d("zdl", "===AudioController===setReportAudioData===605========" + reportAudioBean.getPlayedTime());
        // Written through insertReportAudioBean whether the row was found or just created.
        GreenDaoManager.getInstance(mContext).insertReportAudioBean(reportAudioBean);
    }


    @Override
    public void mediaPlayerStart() {
        Log.d("zdl", "=====AudioController=======mediaPlayerStart=========560======");
        // Each start resets both start-time records, so completion measures played time from this
        // start.
        setStartTime();
        AudioHelper.getInstance(mContext).setStartTime(System.currentTimeMillis());
        // Passing true creates a new eventId for this playback session.
        reportAudioUse(true);
        startTimer();
        // Clearing uuid makes setAudioBeanData(true) open a new report row for every start.
        uuid = null;
        setAudioBeanData(true);
        // Status and notification change only when not already 1, avoiding repeated "playing"
        // events.
        if (AudioHelper.getInstance(mContext).getPlayStatus() != 1) {
            AudioHelper.getInstance(mContext).setPlayStatus(1);
            Log.i("zdl", "===AudioController========mediaPlayerStart====578==");
            NotificationHelper.getInstance(mContext).showPlayStatus();
            LiveEventBus.get("playing_pause").postAcrossProcess("playing");
        }
    }

    private void reportAudioUse(Boolean isFirst) {
        // Only the first report makes a new eventId; later periodic reports reuse it and nothing
        // is sent while it is null.
        if (isFirst) {
            eventId = String.valueOf(System.currentTimeMillis());
        }
        if (eventId != null) {
            BuryingPointManager.Companion.audioUse(eventId, mEpisodeResp.getEpisodeId(), mEpisodeResp.getName());
        }
    }

    @Override
    public void mediaPlayerPause() {
        // Stops the ticker, captures the position, and stores it; uuid is kept, so the same report
        // row is updated rather than a new one made.
        stopTimer();
        currentPosition = mCheersMediaPlayer.getCurrentPosition();
        setAudioBeanData(true);
        // Status 2 is what mediaPlayerInfo checks to ignore buffering events while paused.
        AudioHelper.getInstance(mContext).setPlayStatus(2);
        Log.i("zdl", "===AudioController========mediaPlayerPause====602==");
        AppUseTimeService.INSTANCE.resetTime(false);
        NotificationHelper.getInstance(mContext).showPauseStatus();
        LiveEventBus.get("playing_pause").postAcrossProcess("pause");
    }

    @Override
    public void mediaPlayerMomentPause() {
        // A brief pause only saves the position to the AudioBean; status, ticker and report row
        // are untouched.
        currentPosition = mCheersMediaPlayer.getCurrentPosition();
        setAudioBeanData();
    }

    @Override
    public void mediaPlayerCompletion() {
        // Report and analytics calls run before the ticker stops and the player pauses.
        ReportDataUtils.report3(mEpisodeResp.getEpisodeId(), mEpisodeResp.getSerialId());
        Log.d("zdl", "=AudioController=========mediaPlayerCompletion======627===播放完毕===");
        AudioHelper.getInstance(mContext).audioStopBuriedPoint("播完", true);
        stopTimer();
        // Posted in-process only, unlike most events here, which go across processes.
        LiveEventBus.get("audio_end", Long.class).post(System.currentTimeMillis());
        mCheersMediaPlayer.pause();
        // 播放完毕之后更新数据
        if (UserManager.newInstance().isLogin()) {
            if (reportAudioBean != null) {
                reportAudioBean.setRecoverTime(mCheersMediaPlayer.getCurrentPosition() / 1000 + "");
                // The stored count is parsed and incremented, e.g. "2" becomes "3".
                String completedNum = "" + (Integer.valueOf(reportAudioBean.getCompletedNum()) + 1);
                reportAudioBean.setCompletedNum(completedNum);
                // Played time here is measured from startPlayTime through getStartTime, not from
                // the row's beginAt.
                long playTime = System.currentTimeMillis() - getStartTime();
                long endTime = playTime / 1000L;
                if (endTime > 86400) {
                    SensorsManager.newInstance().audioPlayError("AudioController=getName:" + reportAudioBean.getName() + "音频id:" +
                            reportAudioBean.getEpisodeId() + "专辑id:" + reportAudioBean.getSerialId(), "609", System.currentTimeMillis() + "", getStartTime() + "", endTime + "");
                }
                reportAudioBean.setPlayedTime(endTime + "");
                Log.d("zdl", "===AudioController===mediaPlayerCompletion=播放完之后的回调==674========" + reportAudioBean.getPlayedTime());
                reportAudioBean.setUpdateTime(System.currentTimeMillis() + "");
                reportAudioBean.setEndAt(System.currentTimeMillis() + "");
                GreenDaoManager.getInstance(mContext).updateReportAudioBean(reportAudioBean);
            }
            if (audioBean != null) {
                audioBean.setIsFinish(true);
                // A finished track's resume point returns to zero so it restarts next time.
                audioBean.setCurrentProgress(0L);
                GreenDaoManager.getInstance(mContext).updateAudio(audioBean);
            }
        }
        // Any timing value other than "-1" advances to the next episode with status 3; for "-1"
        // the value becomes "-3" and playback stays stopped.
        if (!AudioHelper.getInstance(mContext).getTiming().equals("-1")) {
            AudioHelper.getInstance(mContext).setPlayStatus(3);
            AudioHelper.getInstance(mContext).playNext();
        } else {
            AudioHelper.getInstance(mContext).setTiming("-3");
        }
        LiveEventBus.get("audio_complete").postAcrossProcess(mEpisodeResp);
    }

    @Override
    public void mediaPlayerError(int error) {
        // Shows the debug-only toast, tells listeners of the error, then pauses, which also saves
        // report data.
        ToastUtils.debugMakeLongText(mContext.getResources().getString(R.string.audio_play_error));
        LiveEventBus.get("audio_error").postAcrossProcess("error");
        pause();
    }

    @Override
    public void mediaPlayerInfo(int i) {
        // While paused, info events are ignored so buffering messages cannot flip the UI back to
        // playing.
        if (AudioHelper.getInstance(mContext).getPlayStatus() == 2) {
            return;
        }
        // Buffering end sets both helpers to 1 and announces "playing".
        if (i == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            Log.d("zdl", "=====AudioController=setPlayStatus==mediaPlayerInfo====662=========1===");
            AudioHelper.getInstance(mContext).setPlayStatus(1);
            AudioSignInHelper.getInstance(mContext).setPlayStatus(1);
            LiveEventBus.get("playing_pause").postAcrossProcess("playing");
        } else if (i == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            Log.d("zdl", "=====AudioController=setPlayStatus==mediaPlayerInfo====665=========4===");
            AudioSignInHelper.getInstance(mContext).setPlayStatus(4);
            LiveEventBus.get("playing_pause").postAcrossProcess("loading");
        } else if (i == -100) {
            pause();
            Log.d("zdl", "=====AudioController=setPlayStatus==mediaPlayerInfo====671=========5===");
            AudioSignInHelper.getInstance(mContext).setPlayStatus(5);
            LiveEventBus.get("audio_sign_in_play_status").postAcrossProcess("timeout");
        } else if (i == 10009) {
            Log.d("zdl", "=====AudioController=setPlayStatus==mediaPlayerInfo====684=========10009===");
            AudioHelper.getInstance(mContext).setPlayStatus(1);
            AudioSignInHelper.getInstance(mContext).setPlayStatus(1);
            LiveEventBus.get("playing_pause").postAcrossProcess("playing");
        }
    }

    @Override
    public void mediaPlayerBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

    }


    /**
     * Starts true, is re-armed when a different mp3 is chosen, and is cleared after the half-way
     * report, so that report runs once per track.
     */
    private boolean isNeedUpdateProgress = true;


    private long getStartTime() {
        // With no stored value the default is now, giving a played time of about zero.
        long saveTime = SPUtils.getInstance().getLong("startPlayTime", System.currentTimeMillis());
        long diff = (System.currentTimeMillis() - saveTime) / 1000L;
        // A start older than a day is replaced by now and saved, e.g. one from 25 hours ago
        // resets, so reported played time never exceeds a day.
        if (diff > 60 * 60 * 24) {
            saveTime = System.currentTimeMillis();
            SPUtils.getInstance().put("startPlayTime", saveTime);
        }
        return saveTime;
    }

    public void setStartTime() {
        // Called on source changes and each player start; overwrites the value getStartTime reads.
        SPUtils.getInstance().put("startPlayTime", System.currentTimeMillis());
    }
}
