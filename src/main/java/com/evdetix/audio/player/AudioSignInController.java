/*
 * Drives one shared AudioSignInMediaPlayer for episodes and acts as all of its listeners.
 * addSourceData either only publishes an episode, toggles the current one, or loads a new source
 * from a cached file or a proxy URL. Player callbacks update the play status in AudioSignInHelper
 * (1 playing, 2 paused, 4 loading, as set here), the notification and LiveEventBus topics. A
 * one-second Timer posts position and duration, reports usage, and runs a single save-and-report
 * at the halfway point. currentPosition is shared state: pause, seeks and callbacks write it, and
 * setAudioBeanData stores it per logged-in user through GreenDaoManager and then reads back the
 * stored value.
 */
package com.evdetix.audio.player;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.evdetix.audio.AudioSignInHelper;
import com.evdetix.audio.view.AudioSignInNotificationHelper;
import com.evdetix.lib_audio.R;
import com.evdetix.lib_common.bean.AudioSignInBean;
import com.evdetix.lib_common.bean.EpisodeResp;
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

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class AudioSignInController
        implements AudioSignInMediaPlayer.OnCheersMediaPlayerCompListener,
        AudioSignInMediaPlayer.OnCheersMediaPlayerStartListener,
        AudioSignInMediaPlayer.OnCheersMediaPlayerPrepareListener,
        AudioSignInMediaPlayer.OnCheersMediaPlayerPauseListener,
        AudioSignInMediaPlayer.OnCheersMediaPlayerBufferingUpdateListener,
        AudioSignInMediaPlayer.OnCheersMediaPlayerErrorListener,
        AudioSignInMediaPlayer.OnCheersMediaPlayerInfoListener,
        AudioSignInMediaPlayer.OnCheersMediaPlayerMomentPauseListener {
    /**
     * Volatile keeps the double-checked lock in getInstance from exposing a half-built instance.
     */
    private static volatile AudioSignInController instance;
    private Context mContext;
    private EpisodeResp mEpisodeResp;
    private AudioSignInMediaPlayer mCheersMediaPlayer;
    private Timer timer;
    private TimerTask timerTask;
    private final int SECOND = 1000;
    private int useTime = 0;
    private AudioSignInBean audioBean;
    /**
     * Milliseconds rewound from the saved position when a freshly prepared source resumes.
     */
    private final int BACK_OFF_SECOND = 5000;
    /**
     * Position in ms. Zero tells setAudioBeanData to keep the progress already stored.
     */
    private long currentPosition;

    private CountDownTimer mTimer;
    /**
     * Stays true until the halfway report for the current episode has run. Only addSourceData
     * switching to a different mp3 sets it back to true.
     */
    private boolean isNeedUpdateProgress = true;
    /**
     * Timestamp string renewed on each start, so the periodic usage reports of one session share
     * it.
     */
    private String eventId;
    /**
     * The halfway work is posted here from the Timer thread so it runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Only the first caller's context is used; later calls ignore their argument.
     */
    public static AudioSignInController getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioSignInController.class) {
                if (instance == null) {
                    instance = new AudioSignInController(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private AudioSignInController(Context context) {
        this.mContext = context;
        mCheersMediaPlayer = new AudioSignInMediaPlayer(context);
        mCheersMediaPlayer.setOnCheersCheersMediaPlayerCompListener(this);
        mCheersMediaPlayer.setOnCheersCheersMediaPlayerInfoListener(this);
        mCheersMediaPlayer.setOnCheersCheersMediaPlayerStartListener(this);
        mCheersMediaPlayer.setOnCheersCheersMediaPlayerPrepareListener(this);
        mCheersMediaPlayer.setOnCheersCheersMediaPlayerPauseListener(this);
        mCheersMediaPlayer.setOnCheersCheersMediaPlayerMomentPauseListener(this);
        mCheersMediaPlayer.setOnCheersCheersMediaPlayerErrorListener(this);
        mCheersMediaPlayer.setOnBufferUpdateListener(this);
        // The observer is never removed. A successful login reloads the current episode from the
        // helper; a logout clears it, so a non-playing playOrPause returns early and
        // setAudioBeanData saves nothing.
        LiveEventBus.get("login_success", Boolean.class).observeForever(isSuccess -> {
            if (isSuccess) {
                mEpisodeResp = AudioSignInHelper.getInstance(mContext).getCurrentBean();
            } else {
                mEpisodeResp = null;
            }
        });
    }

    public void addSourceData(EpisodeResp episodeResp) {
        // The outgoing episode's progress is saved while mEpisodeResp still refers to it.
        if (AudioSignInHelper.getInstance(mContext).isPlaying()) {
            currentPosition = mCheersMediaPlayer.getCurrentPosition();
            saveReportData();
        }
        // Zeroed so the new episode's first save keeps its stored progress instead of taking the
        // old position.
        currentPosition = 0;


        AudioSignInNotificationHelper.getInstance(mContext).showLoadStatus(episodeResp);


        // An episode that is not yet listened or has no mp3 becomes current but is not loaded. The
        // UI gets its duration and recover time converted from seconds to ms ("90" gives 90000). A
        // non-numeric value makes parseFloat throw.
        if (!episodeResp.isListened() || TextUtils.isEmpty(episodeResp.getMp3())) {
            pause();
            // Assigned only after pause, so pause saves the previous episode rather than this one.
            this.mEpisodeResp = episodeResp;
            LiveEventBus.get("audio_sign_in_object").postAcrossProcess(mEpisodeResp);
            LiveEventBus.get("audio_sign_in_total_duration")
                    .postAcrossProcess((long) (Float.parseFloat(mEpisodeResp.getDuration()) * 1000));
            LiveEventBus.get("audio_sign_in_current_duration")
                    .postAcrossProcess((long) (Float.parseFloat(mEpisodeResp.getRecoverTime()) * 1000));
            return;
        }
        if (mEpisodeResp != null) {
            // Both URLs are compared after interceptMp3Url. Equal results toggle the loaded source
            // instead of reloading it.
            if (StringUtils.interceptMp3Url(mEpisodeResp.getMp3()).equals(StringUtils.interceptMp3Url(episodeResp.getMp3()))) {
                playOrPause();
            } else {
                isNeedUpdateProgress = true;
                // Unless the status is 3, the live position goes into the cached audioBean, which
                // still holds the previous episode here.
                if (AudioSignInHelper.getInstance(mContext).getPlayStatus() != 3) {
                    if (audioBean != null) {
                        audioBean.setCurrentProgress(mCheersMediaPlayer.getCurrentPosition());
                        GreenDaoManager.getInstance(mContext).updateAudioSignIn(audioBean);
                    }
                }
                this.mEpisodeResp = episodeResp;
                loadSource();

            }
        } else {
            // With no previous episode, for example the first play or after a logout, the source
            // loads directly and isNeedUpdateProgress is left as it is.
            this.mEpisodeResp = episodeResp;
            loadSource();
        }
    }


    private void loadSource() {
        LiveEventBus.get("audio_sign_in_object").postAcrossProcess(mEpisodeResp);
        // A cached copy at filesDir/audioFile/<saveAudioId>.mp3 that is a regular file is played
        // without any network check.
        File file = new File(mContext.getFilesDir(), "audioFile/" + StringUtils.saveAudioId(mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId()) + ".mp3");
        if (!(file.exists() && file.isFile())) {
            // Without a cache file or network, only a toast is shown: nothing loads and the play
            // status is unchanged.
            if (NetWorkUtils.isNetworkAvailable(mContext)) {
                hintMobilePlay();
                String proxyUrl = AudioSignInHelper.getInstance(mContext).getProxyUrl(mEpisodeResp.getMp3());
                setPlayStatus(proxyUrl);
            } else {
                ToastUtils.makeShortText(R.string.network_no_network);
            }
        } else {
            String localSource = file.getAbsolutePath();
            setPlayStatus(localSource);
        }
    }

    private void hintMobilePlay() {
        // The network-play hint goes through ToastUtils.checkNetType only when the helper reports
        // the audio as not existing.
        if (!AudioSignInHelper.getInstance(mContext).audioIsExist()) {
            ToastUtils.checkNetType(mContext, R.string.public_paying_with_net);
        }
    }

    /**
     * Marks the status as loading and starts the ticks at once, so position and duration are
     * posted even while preparing. The playing state comes later from mediaPlayerStart or info
     * 702.
     */
    private void setPlayStatus(String source) {
        mCheersMediaPlayer.loadSource(source);
        Log.d("audioState", "=====setPlayStatus=======176=========4===");
        AudioSignInHelper.getInstance(mContext).setPlayStatus(4);
        LiveEventBus.get("audio_sign_in_play_status").postAcrossProcess("loading");

        startTimer();
        LiveEventBus.get("audio_sign_in_object").postAcrossProcess(mEpisodeResp);

    }

    public void playOrPause() {
        //此处分为两种情况  一种是有缓存，一种是无缓存但网络连接正常  除此之外不操作
        if (AudioSignInHelper.getInstance(mContext).isPlaying()) {
            pause();
        } else {
            // Starting needs an episode, which can be null before any load or after a logout.
            if (mEpisodeResp == null) {
                return;
            }
            File file = new File(mContext.getFilesDir(), "audioFile/" + StringUtils.saveAudioId(mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId()) + ".mp3");

            // Unlike loadSource, any existing path counts as cached here. Episodes not listened to
            // are never started.
            if (file.exists() || NetWorkUtils.isNetworkAvailable(mContext)) {
                if (!mEpisodeResp.isListened()) {
                    return;
                }
                hintMobilePlay();
                // Resumes whatever the player already holds; no new source is loaded here.
                mCheersMediaPlayer.start();
                startTimer();
            } else {
                ToastUtils.makeShortText(R.string.network_no_network);
            }


        }
    }

    public void releaseAudioFocus() {
        if (mCheersMediaPlayer != null) {
            mCheersMediaPlayer.releaseAudioFocus();
        }
    }

    public void pause() {
        Log.d("zdl", "=====AudioSigninController=setPlayStatus==pause====227=========2===");
        // The status becomes paused at once. The position is read before the player pauses, so
        // saveReportData writes that position.
        AudioSignInHelper.getInstance(mContext).setPlayStatus(2);
        stopTimer();
        currentPosition = mCheersMediaPlayer.getCurrentPosition();
        mCheersMediaPlayer.pause();

        saveReportData();
    }

    private void saveReportData() {
        setAudioBeanData();
    }

    /**
     * 关闭定时播放
     */
    public void closeTiming() {
        timerReset();
    }


    public void speed(float speed) {
        mCheersMediaPlayer.setSpeed(speed);
    }

    public void seekTo(long position) {
        // The target is stored first, so the save records where playback is going rather than
        // where it was.
        currentPosition = position;
        mCheersMediaPlayer.setSeekTo(position);
        saveReportData();
    }

    /**
     * Relative to the player's live position. For example, 60000 with
     * -15000 seeks to 45000. No clamping happens here.
     */
    public void backOrForward(long progress) {
        currentPosition = mCheersMediaPlayer.getCurrentPosition() + progress;
        mCheersMediaPlayer.setSeekTo(currentPosition);
        saveReportData();
    }

    /**
     * Cancels the countdown and clears it, so a second closeTiming does nothing.
     */
    private void timerReset() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * stopTimer cancels the previous Timer, so only one tick task runs at a time. A cancelled
     * java.util.Timer cannot schedule again, so a new one is made. useTime restarts the 15-tick
     * count on every start.
     */
    private void startTimer() {
        stopTimer();
        if (timer == null) {
            timer = new Timer();
        }
        useTime = 0;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Clamped so the posted position never runs past the duration.
                long currentPosition = Math.min(mCheersMediaPlayer.getCurrentPosition(), mCheersMediaPlayer.getDuration());
                long duration = mCheersMediaPlayer.getDuration();
                LiveEventBus.get("audio_sign_in_total_duration").postAcrossProcess(mCheersMediaPlayer.getDuration());
                LiveEventBus.get("audio_sign_in_current_duration").postAcrossProcess(currentPosition);
                useTime++;
                // Ticks are about one second apart, so reports go out at ticks 15, 30, 45 and so
                // on.
                if (useTime % 15 == 0) {
                    reportAudioUse(false);
                }
                // For example, with a duration of 600000 this fires once the position reaches
                // 300000. The episode is captured so that a runnable queued before an episode
                // switch is dropped.
                if (isNeedUpdateProgress && duration > 0 && currentPosition >= duration / 2) {
                    final EpisodeResp episode = mEpisodeResp;
                    mainHandler.post(() -> {
                        if (!isNeedUpdateProgress || episode != mEpisodeResp) {
                            return;
                        }
                        // Ticks read the flag without locking and may queue several runnables; the
                        // main-thread check lets only the first one through.
                        isNeedUpdateProgress = false;
                        // The position is read fresh on the main thread so the save and report use
                        // the latest value.
                        AudioSignInController.this.currentPosition = mCheersMediaPlayer.getCurrentPosition();
                        saveReportData();
                        ReportDataUtils.report(mContext);
                        LiveEventBus.get("update_progress", Boolean.class).post(true);
                    });
                }

            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Both are nulled, so the next startTimer builds a new Timer.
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
        // Records the start time, then setAudioBeanData loads the stored progress into
        // currentPosition and the position is rewound 5 s. A stored 65000 seeks to 60000; 3000
        // seeks to 0. seekTo then saves again.
        AudioSignInNotificationHelper.getInstance(mContext).showPlayStatus();
        //开始音频播放的时间记录
        AudioSignInHelper.getInstance(mContext).setStartTime(System.currentTimeMillis());
        setAudioBeanData();

        //指定播放
        if (currentPosition <= BACK_OFF_SECOND) {
            currentPosition = 0;
        } else {
            currentPosition -= BACK_OFF_SECOND;
        }
        seekTo(currentPosition);
    }

    /**
     * 设置当前保存的DB信息
     */
    private void setAudioBeanData() {
        // With no login or no episode, nothing is stored and currentPosition is left unchanged.
        if (!UserManager.newInstance().isLogin()) {
            return;
        }
        if (mEpisodeResp == null) {
            return;
        }

        // The row is looked up by kid together with the saveAudioId built from the serial and
        // episode ids.
        audioBean = GreenDaoManager.getInstance(mContext).queryIdAudioSignIn(mEpisodeResp.getKid(), StringUtils.saveAudioId(mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId()));
        if (audioBean != null) {
            audioBean.setCurrentTime(System.currentTimeMillis());
            audioBean.setJumpTo(mEpisodeResp.getEpisodeJumpTo());
            audioBean.setIsListened(true);
            if (currentPosition != 0) {
                audioBean.setCurrentProgress(currentPosition);
            }
            // Progress within the last second counts as finished and restarts at 0: a total of
            // 180000 with progress 179500 becomes 0.
            if (audioBean.getCurrentProgress() >= (audioBean.getTotalDuration() - 1000)) {
                audioBean.setCurrentProgress(0);
            }
            Log.d("zdl", "===AudioSignInController==========setAudioBeanData=====" + audioBean.getAudioId() + "==" + audioBean.getAudioName());
            GreenDaoManager.getInstance(mContext).updateAudioSignIn(audioBean);
            // Read back so callers use the stored, possibly reset, progress.
            currentPosition = audioBean.getCurrentProgress();
        } else {
            // A new row leaves progress unset and converts duration from seconds ("90.5" gives
            // 90500). currentPosition is not read back on this path.
            audioBean = new AudioSignInBean();
            audioBean.setUserId(UserManager.newInstance().getUserId());
            audioBean.setKid(mEpisodeResp.getKid());
            audioBean.setAudioId(StringUtils.saveAudioId(mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId()));
            audioBean.setAudioName(mEpisodeResp.getName());
            audioBean.setAlbumId(StringUtils.saveSerialId(mEpisodeResp.getSerialId()));
            audioBean.setJumpTo(mEpisodeResp.getEpisodeJumpTo());
            audioBean.setAlbumName(mEpisodeResp.getSerialName());
            audioBean.setAlbumCoverUrl(mEpisodeResp.getPic());
            audioBean.setUrl(mEpisodeResp.getMp3());
            audioBean.setSpecialSubTitle(mEpisodeResp.getSerialSubtitle());
            audioBean.setSpecialProductType(mEpisodeResp.getProductType());
            audioBean.setCurrentTime(System.currentTimeMillis());
            audioBean.setTotalDuration((long) (Float.parseFloat(mEpisodeResp.getDuration()) * 1000));
            audioBean.setCommentNum(mEpisodeResp.getCommentNum());
            audioBean.setIsListened(true);
            audioBean.setScratch(mEpisodeResp.getSnatch());
            audioBean.setCharacter(mEpisodeResp.getCharacter());
            GreenDaoManager.getInstance(mContext).insertAudioSignIn(audioBean);

        }
    }

    /**
     * 有音频原始进行播放的时候
     */
    @Override
    public void mediaPlayerStart() {
        Log.d("zdl", "=====AudioSigninController=setPlayStatus==mediaPlayerStart====404=========开始播放===");
        // A new eventId and an immediate usage report, then the ticks restart and useTime is
        // reset.
        reportAudioUse(true);
        startTimer();
        setAudioBeanData();

        // The status and notification are only updated when the status is not already playing, so
        // repeated starts post no duplicate "playing".
        if (AudioSignInHelper.getInstance(mContext).getPlayStatus() != 1) {
            Log.d("audioState", "=====AudioSigninController=setPlayStatus==mediaPlayerStart====409=========1===");
            AudioSignInHelper.getInstance(mContext).setPlayStatus(1);
            AudioSignInNotificationHelper.getInstance(mContext).showPlayStatus();
            LiveEventBus.get("audio_sign_in_play_status").postAcrossProcess("playing");
        }

    }

    private void reportAudioUse(Boolean initEventId) {
        // Only a start creates a new eventId. The id is renewed even if there is no episode to
        // report.
        if (initEventId) {
            eventId = String.valueOf(System.currentTimeMillis());
        }
        EpisodeResp episode = mEpisodeResp;
        if (episode == null) {
            return;
        }
        BuryingPointManager.Companion.audioUse(eventId, episode.getEpisodeId(), episode.getName());
    }

    /**
     * 播放暂停
     */
    @Override
    public void mediaPlayerPause() {
        // Ticks stop and the position is stored before "pause" is posted.
        stopTimer();
        currentPosition = mCheersMediaPlayer.getCurrentPosition();
        setAudioBeanData();
        Log.d("audioState", "=====AudioSigninController=setPlayStatus==mediaPlayerPause====431=========2===");
        AudioSignInHelper.getInstance(mContext).setPlayStatus(2);
        AudioSignInNotificationHelper.getInstance(mContext).showPauseStatus();
        LiveEventBus.get("audio_sign_in_play_status").postAcrossProcess("pause");
    }

    /**
     * 播放突然暂停
     */
    @Override
    public void mediaPlayerMomentPause() {
        // Only the position is saved; the status and the ticks are left to the other pause paths.
        currentPosition = mCheersMediaPlayer.getCurrentPosition();
        setAudioBeanData();
        //不需要加入任何状态，与MediaPlayerPause一块即可
    }

    @Override
    public void mediaPlayerCompletion() {
        // Ticks stop and the player is paused. For a logged-in user the cached audioBean is marked
        // finished with progress 0. The play status is not changed here.
        stopTimer();
        mCheersMediaPlayer.pause();

        if (UserManager.newInstance().isLogin()) {
            if (audioBean != null) {
                audioBean.setIsFinish(true);
                audioBean.setCurrentProgress(0L);
                GreenDaoManager.getInstance(mContext).updateAudioSignIn(audioBean);
            }
        }

        LiveEventBus.get("audio_sign_in_complete").postAcrossProcess(mEpisodeResp);

    }

    @Override
    public void mediaPlayerError(int what) {
        ToastUtils.debugMakeLongText(mContext.getResources().getString(R.string.audio_play_error));
        // The toast is a debug toast. pause() then sets the status to paused and saves the
        // position.
        pause();
    }

    @Override
    public void mediaPlayerInfo(int what) {
        int playStatus = AudioSignInHelper.getInstance(mContext).getPlayStatus();

        // While paused, info events are ignored so they cannot turn a paused UI into loading or
        // playing.
        if (playStatus == 2) {
            return;
        }

        // 702 sets playing and 701 sets loading; any other value changes nothing.
        if (what == 702) {//播放
            Log.d("audioState", "=====AudioSigninController=setPlayStatus==mediaPlayerInfo====479=========1===");
            AudioSignInHelper.getInstance(mContext).setPlayStatus(1);
            LiveEventBus.get("audio_sign_in_play_status").postAcrossProcess("playing");
        } else if (what == 701) {//加载
            Log.d("audioState", "=====AudioSigninController=setPlayStatus==mediaPlayerInfo====479=========4===");
            AudioSignInHelper.getInstance(mContext).setPlayStatus(4);
            LiveEventBus.get("audio_sign_in_play_status").postAcrossProcess("loading");

        }
    }


    @Override
    public void mediaPlayerBufferingUpdate(IMediaPlayer mp, int percent) {

    }


    /**
     * Returns the start time that mediaPlayerPrepare stored in the helper.
     */
    private long getStartTime() {
        return AudioSignInHelper.getInstance(mContext).getStartTime();
    }
}
