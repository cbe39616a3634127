/*
 * Runs a bound Android service that owns one MediaPlayer, plays through a list of audio items, and
 * reports each state change to the UI by posting string-tagged AudioPlayEvent objects on the
 * default EventBus. Clients bind, get the instance through MyBinder, set the list, index, ids and
 * mode, then call playNewAudioStart. The prepared, info, completion and error callbacks then move
 * to the next item or recover. The playback state, class_id, album_id, nowtime, the player and the
 * context are static so that the static helpers and the broadcast receiver can read them. Progress
 * is sent to the server on pause, completion, error and destroy.
 */
package com.evdetix.app.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.evdetix.app.R;
import com.evdetix.app.bean.player.HistoryBeanReq;
import com.evdetix.app.bean.player.LocationAudioPlayerBeanResp;
import com.evdetix.app.event.AudioPlayEvent;
import com.evdetix.app.presenter.player.AudioPlayerPresenter;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.ViewImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AudioPlayService extends Service {
    /**
     * Set in onCreate and used by the static helpers for toasts and presenter calls, so it is null
     * until the service has been created.
     */
    private static Context context;
    private final IBinder binder = new MyBinder();
    /**
     * Index shared by speedchoice and speedimage, valid from 0 to 4; SetAudioSpeed cycles it 1x,
     * 1.25x, 1.5x, 2x, 0.7x and back to 1x.
     */
    private int speed = 0;
    private float[] speedchoice = {1f, 1.25f, 1.5f, 2f, 0.7f};
    /**
     * Parallel to speedchoice: entry i is the icon for the multiplier at entry i, and
     * SetAudioSpeed wraps at the literal 5, so both arrays must stay that long.
     */
    private int[] speedimage = {R.mipmap.icon_audioplayer_speed_1, R.mipmap.icon_audioplayer_speed_125, R.mipmap.icon_audioplayer_speed_15, R.mipmap.icon_audioplayer_speed_2, R.mipmap.icon_audioplayer_speed_7};
    /**
     * Static so the static pause and requestAudioHistory can reach it; initView creates it once
     * per onCreate.
     */
    private static MediaPlayer mMediaPlayer;
    /**
     * Position in locationLists of the current item; a value of -1 stops the completion callback
     * from moving on.
     */
    private int index = 0;
    /**
     * When true, the next completion pauses instead of moving on, then clears the flag, so it
     * affects a single track end.
     */
    private boolean isclose = false;
    private static int isAudioPlayer = 0;//播放状态 0表示准备状态 1表示正在播放 2表示暂停
    /**
     * Controls whether buffering start posts the loading "start" event; backAudio sets it from its
     * key argument and buffering end sets it back to true.
     */
    private boolean showDialog = true;
    private int audiopath = 1;//表示播放的音频是试听还是完整版1表示完整版  3表示试听这种状态
    private AlarmReceiver alarmReceiver;
    /**
     * Refreshed only inside getDurtion, so requestAudioHistory reports the last position read
     * there rather than the live one.
     */
    private static long nowtime;//当前的播放的时间
    private String class_name;//当前播放的名字
    private static String class_id;//当前的播放的ID
    private static String album_id;
    private List<LocationAudioPlayerBeanResp> locationLists;// 音频播放列表
    private static final String TAG = "AudioPlayService";
    /**
     * Counts buffering updates that report 0 percent; nothing resets it except reaching 20.
     */
    private int count;

    public int getAudiopath() {
        return audiopath;
    }

    public void setAudiopath(int audiopath) {
        this.audiopath = audiopath;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public boolean isclose() {
        return isclose;
    }

    public void setIsclose(boolean isclose) {
        this.isclose = isclose;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public List<LocationAudioPlayerBeanResp> getLocationLists() {
        return locationLists;
    }

    public void setLocationAudioPlayerBeanList(List<LocationAudioPlayerBeanResp> locationAudioPlayerBeanList) {
        this.locationLists = locationAudioPlayerBeanList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public MediaPlayer getmMediaPlayer() {
        return mMediaPlayer;
    }

    public void setmMediaPlayer(MediaPlayer mMediaPlayer) {
        this.mMediaPlayer = mMediaPlayer;
    }

    public void setIsAudioPlayer(int isAudioPlayer) {
        this.isAudioPlayer = isAudioPlayer;
    }

    public int getIsAudioPlayer() {
        return isAudioPlayer;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so the static members already have a context when the receiver and player
        // are set up.
        context = this;
        registerIt();
        initView();
        // Starts empty, so a completion before setLocationAudioPlayerBeanList takes the toast
        // branch in full mode and does nothing in preview mode.
        locationLists = new ArrayList<>();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Creates the player and attaches every callback; playNewAudioStart relies on these listeners
     * for all UI events after loading.
     */
    private void initView() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setScreenOnWhilePlaying(true);
        mMediaPlayer.setOnCompletionListener(mCompletionListener);
        mMediaPlayer.setOnErrorListener(mErrorListener);
        mMediaPlayer.setOnPreparedListener(mPreparedListener);
        mMediaPlayer.setOnInfoListener(mInfoListener);
        mMediaPlayer.setOnCompletionListener(mCompletionListener);
        mMediaPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
        mMediaPlayer.setOnBufferingUpdateListener(mBufferingUpdateListener);
    }

    /**
     * 播放一段新的音频
     */
    public void playNewAudioStart(String url) {
        // "start" is posted before the reset so the UI shows loading at once. An IOException is
        // logged and reported to the UI.
        try {
            Log.i(TAG, "playAudioStart: 开始播放3.1");
            EventBus.getDefault().post(new AudioPlayEvent("start"));
            Log.i(TAG, "playAudioStart: 开始播放3.2");
            mMediaPlayer.reset();
            Log.i(TAG, "playAudioStart: 开始播放3.3：：：" + url);
            mMediaPlayer.setDataSource(url);
            Log.i(TAG, "playAudioStart: 开始播放3.4");
            // Returns at once; onPrepared later posts dismiss and durtion. Nothing in this method
            // calls start or initSpeend, so isAudioPlayer keeps its previous value.
            mMediaPlayer.prepareAsync();
            Log.i(TAG, "playAudioStart: 开始播放3.5");
        } catch (IOException e) {
            Log.i(TAG, "playAudioStart: 开始播放3.6" + e);
            e.printStackTrace();
            EventBus.getDefault().post(new AudioPlayEvent("dismiss"));
            EventBus.getDefault().post(new AudioPlayEvent("error"));
        }
    }

    /**
     * Loads a local file synchronously, so the caller's thread blocks until the player is
     * prepared; on success initSpeend applies the speed and sets the state to playing.
     */
    public void playNewAudioStart(File audioPath) {
        try {
            Log.i(TAG, "playAudioStart: 开始播放4");
            EventBus.getDefault().post(new AudioPlayEvent("start"));
            Log.i(TAG, "playNewAudioStart: 开始新的");
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(audioPath.getPath());
            mMediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            EventBus.getDefault().post(new AudioPlayEvent("dismiss"));
            EventBus.getDefault().post(new AudioPlayEvent("error"));
            // Leaving here skips initSpeend, so a failed load does not change isAudioPlayer.
            return;
        }
        initSpeend();
    }


    MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {
        // 音频资源准备就绪之后回调此方法

        @Override
        public void onPrepared(MediaPlayer mp) {
            Log.i(TAG, "onPrepared: " + isAudioPlayer);
            EventBus.getDefault().post(new AudioPlayEvent("dismiss"));
            EventBus.getDefault().post(new AudioPlayEvent("durtion"));
            if (isAudioPlayer == 1)
                EventBus.getDefault().post(new AudioPlayEvent("audiostart"));

        }
    };

    MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        // 音频资源播放完毕后回调此方法
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Runs before class_id changes below, so progress is saved under the track that just
            // ended.
            requestAudioHistory();
            if (isclose) {
                EventBus.getDefault().post(new AudioPlayEvent("pause"));
                setIsclose(false);
            } else {
                if (audiopath != 3) {
                    // Full mode wraps around: with 3 items and index 2, index becomes 3, which is
                    // not less than 3, so it resets to 0 and item 0 plays.
                    if (index != -1 && locationLists.size() > 0) {
                        index++;
                        if (index >= locationLists.size()) {
                            index = 0;
                        }
                        class_id = locationLists.get(index).getClass_id();//保存下点播放的ID;
                        // Prefers the local path when it is non-null and non-empty; otherwise
                        // streams the web URL.
                        if (locationLists.get(index).getPath_mp3() != null && !"".equals(locationLists.get(index).getPath_mp3())) {//如果本地的音频有文件，直接播放
                            playNewAudioStart(locationLists.get(index).getPath_mp3());
                        } else {
                            playNewAudioStart(locationLists.get(index).getWeb_mp3());
                        }
                    } else {
                        ToastUtil.makeShortText(context, "数据正在加载，请稍后");
                    }
                } else {
                    // Preview mode moves on only if the next item has a preview URL; otherwise it
                    // posts AudioCenterDialogShow and leaves index unchanged. With an index of -1
                    // or an empty list it does nothing.
                    if (index != -1 && locationLists.size() > 0) {
                        if (index + 1 >= locationLists.size()) {
                            //播放试听内容
                            if (locationLists.get(0).getPreview_mp3() != null && !"".equals(locationLists.get(0).getPreview_mp3())) {
                                playNewAudioStart(locationLists.get(0).getPreview_mp3());
                                // class_id is set before requestTryListen, which sends the static
                                // class_id, so the report names the preview that just started.
                                class_id = locationLists.get(0).getClass_id();
                                index = 0;
                                requestTryListen();
                            } else {
                                EventBus.getDefault().post(new AudioPlayEvent("AudioCenterDialogShow"));
                            }
                        } else {
                            if (locationLists.get(index + 1).getPreview_mp3() != null && !"".equals(locationLists.get(index + 1).getPreview_mp3())) {
                                playNewAudioStart(locationLists.get(index + 1).getPreview_mp3());
                                class_id = locationLists.get(index + 1).getClass_id();
                                index += 1;
                                requestTryListen();
                            } else {
                                EventBus.getDefault().post(new AudioPlayEvent("AudioCenterDialogShow"));
                            }
                        }
                    }
                }
            }
            // Syncs name and id from whatever index is now current; after a pause or a missing
            // preview this is still the item that just ended.
            if (index >= 0 && index < locationLists.size()) {
                class_name = locationLists.get(index).getClass_name();
                class_id = locationLists.get(index).getClass_id();
            }
            // Posted on every completion, whichever branch ran above.
            EventBus.getDefault().post(new AudioPlayEvent("timeSetNull"));

        }
    };

    MediaPlayer.OnErrorListener mErrorListener = new MediaPlayer.OnErrorListener() {
        // 音频资源播放出错时回调此方法
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {

            // Saves progress first, because reset below discards the position and duration.
            requestAudioHistory();
            Log.i(TAG, "onError: " + mp.toString());
            Log.i(TAG, "onError: " + what + "···········" + "extra" + extra);
            // Both switches only log; no branch depends on which error code arrived.
            switch (what) {
                case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                    Log.d(TAG, "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK");
                    break;
                case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                    Log.d(TAG, "MEDIA_ERROR_SERVER_DIED");
                    break;
                case MediaPlayer.MEDIA_ERROR_IO:
                    Log.d(TAG, "MEDIA_ERROR_IO");
                    break;
                case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                    Log.d(TAG, "MEDIA_ERROR_TIMED_OUT");
                    break;
                case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                    Log.d(TAG, "MEDIA_ERROR_UNKNOWN");
                    break;
                case MediaPlayer.MEDIA_ERROR_MALFORMED:
                    Log.d(TAG, "MEDIA_ERROR_MALFORMED");
                    break;
                case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                    Log.d(TAG, "MEDIA_ERROR_UNSUPPORTED");
                    default:
                        break;
            }
            switch (extra) {
                case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                    Log.d(TAG, "MEDIA_INFO_BAD_INTERLEAVING");
                    break;
                case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                    Log.d(TAG, "MEDIA_INFO_METADATA_UPDATE");
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    Log.d(TAG, "MEDIA_INFO_METADATA_UPDATE");
                    break;
                case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                    Log.d(TAG, "MEDIA_INFO_NOT_SEEKABLE");
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    Log.d(TAG, "MEDIA_INFO_BUFFERING_END");
                    break;
                case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                    Log.d(TAG, "MEDIA_INFO_VIDEO_TRACK_LAGGING");
                    break;
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    Log.d(TAG, "MEDIA_INFO_VIDEO_RENDERING_START");
                    break;
                case MediaPlayer.MEDIA_INFO_UNKNOWN:
                    Log.d(TAG, "MEDIA_INFO_UNKNOWN");
                    break;
                default:
                    break;
            }
            // Returns the player to the idle state, so playback can resume only through
            // playNewAudioStart, which sets the data source again.
            mMediaPlayer.reset();
            // With the listener field set, this posts dismiss and error and returns true;
            // MediaPlayer treats true as handled and does not then call the completion listener.
            if (mErrorListener != null) {
                EventBus.getDefault().post(new AudioPlayEvent("dismiss"));
                EventBus.getDefault().post(new AudioPlayEvent("error"));
                return true;
            } else {
                if (!NetWorkUtil.isNetworkAvailable(context)) {
                    ToastUtil.makeShortText(context, "当前网络差，请查看网络");
                }
                ToastUtil.makeShortText(context, "播放地址解析错误");
            }
            return false;
        }

    };


    MediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            Log.i(TAG, "onBufferingUpdate: "+percent);
            // On the 20th zero-percent update, counted in total rather than in a row, it seeks
            // back 10 ms without the loading dialog, for example from 5000 to 4990, and then
            // clears the count.
            if (percent==0){
                count++;
                if (count==20){
                    backAudio(false,10);
                    count=0;
                }
            }
        }
    };

    MediaPlayer.OnInfoListener mInfoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            Log.i(TAG, "onInfowhat: " + what);
            Log.i(TAG, "onInfoextra: " + extra);
            switch (what) {
                // A stall posts pause and, unless backAudio(false, ...) suppressed it, the loading
                // event; the end of buffering dismisses it, posts audiostart, and restores
                // showDialog for the next stall.
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    Log.i(TAG, "onInfo: 缓存开始");
                    EventBus.getDefault().post(new AudioPlayEvent("pause"));
                    if (showDialog)
                        EventBus.getDefault().post(new AudioPlayEvent("start"));
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    Log.i(TAG, "onInfo: 缓存结束" + "------------------------");
                    EventBus.getDefault().post(new AudioPlayEvent("dismiss"));
                    EventBus.getDefault().post(new AudioPlayEvent("audiostart"));
                    showDialog = true;
                    break;
            }
            // Returns true for every info code, including ones not handled above.
            return true;
        }
    };

    MediaPlayer.OnSeekCompleteListener mSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            // Only logs the duration; seeking triggers no UI event here.
            mp.getDuration();
            Log.i("ceshi", "MediaPlayerService" + mp.getDuration());
        }
    };

    /**
     * 返回当前的播放时间和总时长
     */
    public long[] getDurtion() {
        // Also refreshes nowtime, which requestAudioHistory depends on, even when null is
        // returned.
        nowtime = mMediaPlayer.getCurrentPosition();
        // Returns {position, duration} in milliseconds only while the state is 1 and the player
        // reports playing; otherwise it returns null, which callers must handle.
        if (isAudioPlayer == 1) {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                return new long[]{mMediaPlayer.getCurrentPosition(), mMediaPlayer.getDuration()};

            }
        } else {
            return null;
        }
        return null;
    }

    /**
     * 设置语音的播放速度
     *
     */
    public void initSpeend() {
        // Speed can only be set on API 23 (M) and above; on older devices the chosen speed is
        // stored but playback stays at normal rate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(speedchoice[speed]);
            mMediaPlayer.setPlaybackParams(params);
        }
        // Marks the state as playing whatever the API level, so onPrepared and getDurtion treat
        // the track as started.
        isAudioPlayer = 1;
    }

    /**
     * 音频后退
     *
     * @param key  是否显示缓冲提示
     * @param time 后退的时间
     */
    public long backAudio(boolean key, int time) {
        // Stores key for the buffering-start handler, so a stall caused by this seek can skip the
        // loading dialog.
        showDialog = key;
        long nowTime = mMediaPlayer.getCurrentPosition();
        long seekToTime = nowTime - time;//当前播放进度往后退
        // Clamps at the start: a position of 5000 ms minus 8000 gives -3000, so the seek goes to
        // 0. The return value is the target actually used.
        if (seekToTime < 0) {//判断后退是否小于0
            seekToTime = 0;
        }
        mMediaPlayer.seekTo((int) seekToTime);//设置当前播放时间

        return seekToTime;
    }

    public long forwardAudio(boolean key, int time) {
        long AllTime = mMediaPlayer.getDuration();//获取总的时间
        long NowTime = mMediaPlayer.getCurrentPosition();
        long SeekToTime = NowTime + time;//当前播放进度往前推进
        // Clamps at the end: with a duration of 60000 ms, a position of 55000 and a time of 10000,
        // the target 65000 becomes 60000.
        if (SeekToTime > AllTime) {
            SeekToTime = AllTime;
        }
        mMediaPlayer.seekTo((int) SeekToTime);

        return SeekToTime;
    }


    /**
     * Static so the receiver can call it without the binder; the caller passes the new state,
     * which the receiver sets to 2, and progress is saved right after pausing.
     */
    public static void pause(int isAudio) {
        mMediaPlayer.pause();
        isAudioPlayer = isAudio;
        requestAudioHistory();
    }


    public void start() {
        // The state is set before the player starts, and the speed is applied again because a
        // stored speed may not have been applied yet.
        isAudioPlayer = 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(speedchoice[speed]);
            mMediaPlayer.setPlaybackParams(params);
        }
        mMediaPlayer.start();
        EventBus.getDefault().post(new AudioPlayEvent("dismiss"));

    }


    public Drawable SetAudioSpeed() {
        speed++;
        if (speed >= 5) {
            speed = 0;
        }
        // Outside the playing state the new speed is only stored; start or initSpeend applies it
        // later. For example, speed 4 (0.7x) plus one is 5, which wraps to 0 (1x).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isAudioPlayer == 1) {
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(speedchoice[speed]);
            mMediaPlayer.setPlaybackParams(params);
        }
        // Returns the icon for the new speed so the caller can update its button.
        return ContextCompat.getDrawable(context, speedimage[speed]);
    }

    public float getSpeedChoice() {
        // Returns the multiplier itself, for example 1.25f when speed is 1.
        return speedchoice[speed];
    }


    public void registerIt() {
        alarmReceiver = new AlarmReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Listens for a single pause action; onDestroy removes the receiver through unregisterIt.
        intentFilter.addAction("com.cheersdu.player.pause");
        registerReceiver(alarmReceiver, intentFilter);
    }

    public void unregisterIt() {
        if (alarmReceiver != null)
            unregisterReceiver(alarmReceiver);
    }

    @Override
    public void onDestroy() {
        // Progress is saved before teardown, while the player and class_id still hold the current
        // track.
        requestAudioHistory();
        super.onDestroy();
        unregisterIt();
    }

    /**
     * 保存当前播放的进度
     */
    public static void requestAudioHistory() {
        AudioPlayerPresenter audioPlayerPresenter = new AudioPlayerPresenter();
        final HistoryBeanReq historyBeanReq = new HistoryBeanReq();
        historyBeanReq.setId(class_id);
        // Sends nothing unless class_id is non-empty. The id is set on the request before this
        // check but is used only if the check passes.
        if (nowtime >= 0 && class_id != null && !StringUtil.isEmpty(class_id)) {
            int alltime = mMediaPlayer.getDuration() / 1000;
            // Rounds milliseconds up to seconds: 61001 ms gives (61001 + 999) / 1000 = 62. If the
            // duration is 61500 ms, alltime is 61, so the request stores 61. If the duration is
            // unknown (0 or less), the rounded time is kept.
            int time = (int) ((nowtime + 999) / 1000);//向上取整的播放秒数
            if (alltime <= 0 || alltime >= time) {
                historyBeanReq.setTime(time);
            } else {
                historyBeanReq.setTime(alltime);
            }
            historyBeanReq.setSerialId(album_id);
            Log.i(TAG, "requestAudioHistory: historyBeanReq对象为" + historyBeanReq.toString());
            audioPlayerPresenter.addhistory(context, historyBeanReq);
            // The listener shows the server's content as a toast when the reply is tagged
            // audiohistory; the error callbacks do nothing.
            audioPlayerPresenter.attach(new ViewImpl<String>() {
                @Override
                public void onError() {

                }

                @Override
                public void onError(String code) {

                }

                @Override
                public void onError(String errorCode, String msg) {

                }

                @Override
                public void onSuccess(String resultCode, String content) {
                    if (resultCode.equals("audiohistory")) {
                        if (content != null) {
                            ToastUtil.makeShortText(context, content);
                        }
                    }
                }
            });
        }


    }

    /**
     * 请求试听接口
     */
    public static void requestTryListen() {
        AudioPlayerPresenter audioPlayerPresenter = new AudioPlayerPresenter();
        // Sends the static class_id, so callers must set it first, as the completion callback
        // does.
        audioPlayerPresenter.try_listen(context, class_id);
        audioPlayerPresenter.attach(new ViewImpl<Boolean>() {
            @Override
            public void onError() {

            }

            @Override
            public void onError(String code) {

            }

            @Override
            public void onError(String errorCode, String msg) {

            }

            @Override
            public void onSuccess(String resultCode, Boolean result) {
                if (resultCode.equals("try_listen")) {
                    if (result != null) {

                    }
                }
            }
        });
    }

    public class MyBinder extends Binder {
        /**
         * Works only for clients in the same process, which get the service object itself through
         * this call.
         */
        public AudioPlayService getService() {
            return AudioPlayService.this;
        }
    }


    /**
     * Static nested class, so it can only use the static state and the static pause method.
     */
    public static class AlarmReceiver extends BroadcastReceiver {

        public AlarmReceiver() {
            Log.i(TAG, "AlarmReceiver: 注册定时广播");
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG, "onReceive: 定时广播");
            if (intent.getAction().equals("com.cheersdu.player.pause")) {
                // Acts only while the state is 1: it pauses with state 2, which also saves
                // progress, then tells the UI; in any other state the broadcast is ignored.
                if (isAudioPlayer == 1) {
                    pause(2);
                    Log.i(TAG, "onReceive: 停下了");
                    EventBus.getDefault().post(new AudioPlayEvent("pause"));
                }
            }

        }
    }
}
