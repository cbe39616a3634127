/*
 * Keeps one process-wide audio controller that owns the current playlist, the index of the chosen
 * episode and the album, sort, tag and listen filters used to fetch it, and turns user actions
 * into Intents for AudioService. Lists come from the server through HttpManager, either as paged
 * album lists in buySucceedUpdate and buySucceed2Update or as an explicit id list in
 * getEpisode2List, or from downloaded records in GreenDao in playLocation. After each load,
 * findSubscript maps the wanted episode id to mPosition and play() either starts the service or,
 * for an episode that is not listenable, posts a pay dialog event instead. The constructor
 * subscribes to LiveEventBus events (float bar play and pause, close, login result, other players
 * starting, refresh requests), so control also arrives from outside callers. mAudioId, mSpecialId,
 * mPosition and playStatus are shared by every path, and analytics for stops and play bar actions
 * go to SensorsManager.
 */
package com.evdetix.lib_audio;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.norlavio.edu.player.VideoManager;
import com.evdetix.lib_audio.player.AudioController;
import com.evdetix.lib_audio.service.AudioService;
import com.evdetix.lib_base.MediaPlayStart;
import com.evdetix.lib_base.view.BottomAudioViewManager;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.AudioSelectBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.PayDialogEvent;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.HttpManager;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.idlefish.flutterboost.FlutterBoost;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 音频管理类
 */
public class AudioHelper {
    /**
     * Divisor that turns the millisecond progress and duration stored in GreenDao into whole
     * seconds in queryAudioDuration.
     */
    private final int SECOND = 1000;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built helper to
     * other threads.
     */
    private static volatile AudioHelper instance;
    /**
     * Context from the first getInstance call; later calls ignore their argument, so this is used
     * for every service start, resource lookup and preference read.
     */
    private Context mContext;
    /**
     * Album id of the loaded list; it starts as an empty string and reset puts it back, which the
     * equals checks throughout compare against.
     */
    private String mSpecialId = "";
    /**
     * Index into mAudioList of the chosen episode, or -1 when none; findSubscript sets it,
     * playNext and playPrevious step it by one and roll it back on failure.
     */
    private int mPosition = -1;
    private List<EpisodeResp> mAudioList;
    /**
     * Written only through setPlayStatus by an outside caller; isPlaying treats 1 and 4 as
     * playing, while seekPlayAudio and callbackPlay check for 1 alone.
     */
    private int playStatus;
    private String timing = "-3";
    /**
     * Episode id last chosen; several methods compare it with the requested id before overwriting
     * it, to tell a switch from a repeat request.
     */
    private String mAudioId = "";
    /**
     * Gates the automatic load-more in playNext; refreshListAndPlayAudio clears it so a fixed id
     * list is not extended with album pages, and most other load paths set it back to true.
     */
    private boolean isCanFreshData = true;
    private HttpManager mHttpManager;
    /**
     * Start timestamp in milliseconds that audioStopBuriedPoint subtracts from the current time to
     * get the listened seconds.
     */
    private long mBuriedPlayTime = 0;
    /**
     * Created lazily by getProxy on first use.
     */
    private HttpProxyCacheServer proxy;

    /**
     * True while a getEpisode2List request is in flight; refreshListAndPlayAudio drops further
     * requests for the same album until success or failure clears it.
     */
    private boolean isFreshData = false;

    /**
     * The three filters last sent to getEpisodeList; buySucceedUpdate compares new arguments with
     * them to decide whether the list must be fetched again.
     */
    private String mIsListen = "0";
    private String mSortType = "";
    private String mTagId = "";

    public void setPositionChangeListener(PositionChangeListener positionChangeListener) {
        mPositionChangeListener = positionChangeListener;
    }

    private PositionChangeListener mPositionChangeListener;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private long startTime;

    /**
     * Callback of the latest request entry point; each new request overwrites it, so an earlier
     * caller stops receiving results from findAudioAndPlay, callbackPlay and playAudioActivity.
     */
    private OnRequestResultCallback mOnRequestResultCallback;

    /**
     * Takes the given list as the playlist itself rather than a copy, so later clear and addAll
     * calls change the caller's list, then tells observers to reload.
     */
    private void setAudioList(List<EpisodeResp> audioList) {
        mAudioList = audioList;
        LiveEventBus.get("audio_data_refresh", Boolean.class).post(true);
    }

    public void setCanFreshData(boolean canFreshData) {
        isCanFreshData = canFreshData;
    }

    public boolean isCanFreshData() {
        return isCanFreshData;
    }

    /**
     * 记录开始播放状态,不立即播放
     */
    private boolean isNoPlay;

    /**
     * When true, callbackPlay and queryAudioDurationAndPlay send a pause instead of a play, so an
     * item is loaded and shown without starting.
     */
    public boolean isNoPlay() {
        return isNoPlay;
    }

    /**
     * 从其他地方进入时是否立即播放
     *
     * @param noPlay
     */
    public void setNoPlay(boolean noPlay) {
        isNoPlay = noPlay;
    }

    /**
     * Runs once per process through getInstance; the observers use observeForever, so they stay
     * active without a lifecycle owner for as long as the singleton lives.
     */
    private AudioHelper(Context context) {
        this.mContext = context;
        mHttpManager = new HttpManager();
        this.mAudioList = new ArrayList<>();
        //1.播放暂停按钮点击事件
        LiveEventBus.get("audio_float_play", Boolean.class).observeForever(isPlay -> {
            // Toggle from the float bar: when playing, audio focus is released and a pause is
            // logged; otherwise the source is set to the float box and a play is logged. Both
            // branches then call playAudio with the current ids, so in the pause case the focus
            // release reaches the service before the play request.
            if (isPlaying()) {
                releaseAudioFocus();
                playBarOperateBuriedPoint("暂停");
            } else {
                setSourceModule(mContext.getString(R.string.audio_float_box));
                playBarOperateBuriedPoint(mContext.getString(R.string.public_play));
            }
            playAudio(getCurrentSpecialId(), getCurrentAudioId());
        });
        //2.播放浮窗埋点
        LiveEventBus.get("audio_float_buriedpoint", String.class).observeForever(type -> {
            // The event is logged before closing clears the playlist, so a close is recorded for
            // the current item.
            playBarOperateBuriedPoint(type);
            // A close type also clears the playlist and ids after the event is logged.
            if (mContext.getString(R.string.public_close).equals(type)) {
                reset();
            }
        });

        LiveEventBus.get("login_success", Boolean.class).observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                Log.d("zdl", "==AudioHelper========CommonConstant.LOGIN_SUCCESS===success=" + success);

                // Only a false value acts; a successful login leaves playback alone.
                if (success) {
                    return;
                }
                // Pauses at once, then repeats the stop on a background thread: five rounds, each
                // sleeping one second and posting audioOut to the UI thread. audioOut returns
                // early once getCurrentBean is null, so after the first round resets the list the
                // remaining rounds do nothing unless a new list was loaded in between.
                AudioController.getInstance(mContext).pause();
                new Thread() {
                    @Override
                    public void run() {
                        super.run();

                        int count = 0;
                        while (count++ < 5) {
                            try {
                                Thread.sleep(1000);
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        audioOut();
                                    }
                                });
                            } catch (InterruptedException e) {
                                // An interrupt ends the loop by throwing from the background
                                // thread.
                                throw new RuntimeException(e);
                            }
                        }

                    }
                }.start();
            }
        });

        //监听播放器状态 关闭音频
        LiveEventBus.get("media_player_start", MediaPlayStart.class).observeForever(playStart -> {
            // Any player start other than AUDIO stops audio. A FLUTTER start keeps the playlist
            // (isReset false), while every other source also closes the bottom view and clears the
            // list.
            if (playStart != MediaPlayStart.AUDIO) {
                if (playStart == MediaPlayStart.FLUTTER) {
                    audioOut(false);
                } else {
                    audioOut();
                }
            }
        });
        LiveEventBus.get("refresh_audio_data", Boolean.class).observeForever(isOpenAudioFloatView -> {
            // Acts only on true and when nothing is playing: it stores the flag that the bottom
            // float view is open, then loads the last listened item into it.
            if (isOpenAudioFloatView && !isPlaying()) {
                //开启底部浮窗并展示上次播放数据
                SharedPreferencesUtils.put(mContext, "isOpenBottomFloatView", true);
                setAudioData();
            }
        });
    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls cheap, and the second
     * check inside the lock stops two threads from each building a helper.
     */
    public static AudioHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioHelper.class) {
                if (instance == null) {
                    instance = new AudioHelper(context);
                }
            }
        }
        return instance;
    }

    public void audioOut() {
        // Full stop that also closes the bottom view and clears the playlist.
        audioOut(true);
    }

    public void audioOut(boolean isReset) {
        // Nothing happens when no episode is selected, including after an earlier reset.
        if (getInstance(mContext).getCurrentBean() == null) return;
        if (getInstance(mContext).isPlaying()) {
            pause();
            getInstance(mContext).releaseAudioFocus();
        }
        // The close broadcast goes out whether or not audio was playing, so any listener for
        // notifyAction drops its playback controls.
        Intent intent1 = new Intent("notifyAction");
        intent1.putExtra("notifyExtra", "notifyClose");
        BaseApplication.sContext.sendBroadcast(intent1);
        if (isReset) {
            BottomAudioViewManager.getInstance(BaseApplication.sContext).close();
            reset();
        }
        // Posted in both modes, after the optional reset.
        LiveEventBus.get("audio_out_status", Boolean.class).post(true);
    }

    private HttpProxyCacheServer getProxy() {
        // Builds the caching proxy on the first call and returns the same instance afterwards.
        return proxy == null ? (proxy = newProxy()) : proxy;
    }

    private HttpProxyCacheServer newProxy() {
        // The cache is capped at 20 files and 536870912 bytes (512 MiB), whichever limit is
        // reached first.
        return new HttpProxyCacheServer.Builder(BaseApplication.sContext)
                .maxCacheFilesCount(20)
                .maxCacheSize(536870912L)
                .build();
    }

    public String getProxyUrl(String url) {
        // Returns a local proxy URL for the remote file; the first call also creates the proxy
        // server.
        return getProxy().getProxyUrl(url);
    }

    public String getCurrentSpecialId() {
        return mSpecialId;
    }

    /**
     * Clears the selection and empties the existing list object, so anyone holding the reference
     * from getList sees it empty; the listen, sort and tag filters are kept.
     */
    public void reset() {
        mSpecialId = "";
        mAudioId = "";
        mPosition = -1;
        mAudioList.clear();
        // Announced across processes so other components show the not-playing state.
        LiveEventBus.get("playing_pause").postAcrossProcess("no_play");
    }

    private long getBuriedPlayTime() {
        return mBuriedPlayTime;
    }

    public void setBuriedPlayTime(long buriedPlayTime) {
        mBuriedPlayTime = buriedPlayTime;
    }

    public String getCurrentAudioId() {
        return mAudioId;
    }

    /**
     * 切换专辑播放页面的专辑播放数据回调
     */
    public void playAudioCallback(String specialId, String episodeId, String sourceModule) {
        // Delegates with no result callback.
        playAudioCallback(specialId, episodeId, sourceModule, null);
    }

    //其他页面(如收听记录等)单条音频播放数据回调
    private void playAudioCallback(String specialId, String episodeId, String sourceModule,
                                  OnRequestResultCallback callback) {
        // Routes by source module and album. The play-record source and the two listed album ids
        // go to buySucceedUpdate with isListen "0" and sort "1"; the reading-material source uses
        // the sort the user saved for that album; any other source loads the album with default
        // filters and plays.
        this.sourceModule = sourceModule;
        isCanFreshData = true;
        mOnRequestResultCallback = callback;
        if ("播放记录".equals(sourceModule) ||
                "1448".equals(specialId) || "1499".equals(specialId)) {//逻辑一样，阅读资料专辑相关判断
            buySucceedUpdate(episodeId, "0", specialId, "1", "", null, false, null);
        } else if ("阅读资料".equals(sourceModule)) {
            // With no saved selection, or an empty saved sort, the sort falls back to an empty
            // string, which for a new album resets the stored sort.
            AudioSelectBean audioSelectBean = GreenDaoManager.getInstance(mContext).queryUserAudioSelectBean(specialId);
            String sortType = "";
            if (audioSelectBean != null && !TextUtils.isEmpty(audioSelectBean.getSort())){
                sortType = audioSelectBean.getSort();
            }
            buySucceedUpdate(episodeId, "0", specialId, sortType, "", null, false, null);
        } else {
            refreshAudioDataAndPlay(specialId, episodeId, false, null);
        }
    }

    //点击单条音频刷新播放列表并播放
    public void playAudioCallback(String specialId, String episodeId,String sortType, String sourceModule,
                                  OnRequestResultCallback callback) {
        // Always goes through buySucceedUpdate with the given sort; isListen and tagId are null,
        // so for the same album they keep their stored values and for a new album they fall back
        // to "0" and "".
        this.sourceModule = sourceModule;
        isCanFreshData = true;
        mOnRequestResultCallback = callback;
        buySucceedUpdate(episodeId, null, specialId, sortType, null, null, false, null);
    }

    /**
     * 单条音频的播放方法
     */
    public void onlyPlayAudioCallback(String specialId, String episodeId, String sourceModule) {
        // Same as the three-argument playAudioCallback but routed through the overload that also
        // stores a callback.
        onlyPlayAudioCallback(specialId, episodeId, sourceModule, null);
    }
    public void onlyPlayAudioCallback(String specialId, String episodeId, String sourceModule,
                                      OnRequestResultCallback callback) {
        playAudioCallback(specialId, episodeId, sourceModule, callback);
    }


    /**
     * 本地专用回调
     */
    public void playLocalAudioCallback(String specialId, String episodeId, String sourceModule,
                                       OnRequestResultCallback callback) {
        // Looks only in the already loaded list: with a network it shows the network type toast
        // and plays the matching episode; without one it only shows the no-network toast.
        this.sourceModule = sourceModule;
        mOnRequestResultCallback = callback;
        if (NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.checkNetType(mContext, R.string.public_paying_with_net);
            findAudioAndPlay(episodeId);
        } else {
            ToastUtils.makeLongText(R.string.network_no_network);
        }
    }

    public void onlyPlayRefreshListAndPlayAudio(String specialId, String episodeId,
                                                String[] questionIds, int limit) {
        // A request for the episode already playing in the same album is ignored, so the playback
        // is not restarted.
        if (isPlaying() && getCurrentAudioId().equals(episodeId) && getCurrentSpecialId().equals(specialId)) return;
        refreshListAndPlayAudio(specialId, episodeId, questionIds, limit);
    }

    /**
     * 刷新音频列表和播放当前音频
     *
     * @param specialId   专辑id
     * @param episodeId   音频id
     * @param questionIds 音频id列表
     * @param limit       当前阅读资料包列表limit值
     */
    private void refreshListAndPlayAudio(String specialId, String episodeId,
                                         String[] questionIds, int limit) {
        // Recorded before the in-flight check, so even a dropped request updates the current
        // episode id.
        mAudioId = episodeId;
        if (mSpecialId.equals(specialId) && isFreshData) {
            return;
        }
        // The list will hold exactly the requested ids, so playNext must not append album pages to
        // it and the download flag is cleared.
        isCanFreshData = false;
        sourceModule = "阅读资料包";
        isFreshData = true;
        mIsDownload = false;
        mSpecialId = specialId;
        getEpisode2List(specialId, questionIds, new NetSubscriber<List<EpisodeResp>>() {
            @Override
            protected void onSuccess(List<EpisodeResp> list) {
                // Reuses the list object when present, so references held by callers see the new
                // items.
                isFreshData = false;
                if (mAudioList == null) {
                    mAudioList = new ArrayList<>();
                } else {
                    mAudioList.clear();
                }
                // At most the first limit items are kept. With limit 5, a response of 7 items keeps
                // 5, and a response of 3 items keeps all 3.
                for (int i = 0; i < limit && i < list.size(); i++) {
                    mAudioList.add(list.get(i));
                }
                // The episode id captured by this request is used, not the latest mAudioId.
                findAudioAndPlay(episodeId);
            }

            @Override
            public void onFailure(ErrorInfoBean errorInfoBean) {
                // Failure only clears the in-flight flag; the old list stays.
                isFreshData = false;
            }
        });
    }

    /**
     * 查询播放
     * @param episodeId
     */
    private void findAudioAndPlay(String episodeId) {
        // Locates the episode, posts the current bean (null when the id is not in the list), then
        // calls play, which returns without action when the index is -1. The callback fires only
        // for a found episode, and the id is recorded last.
        findSubscript(episodeId);
        LiveEventBus.get("audio_object").postAcrossProcess(getCurrentBean());
        play();
        if (mOnRequestResultCallback != null && mPosition != -1) {
            mOnRequestResultCallback.resultCallback(mAudioList.get(mPosition));
        }
        mAudioId = episodeId;
    }

    /**
     * 播放音频
     *
     * @param specialId
     * @param episodeId
     */
    private void playAudio(String specialId, String episodeId) {
        // With no loaded list nothing happens, even when the album differs.
        if (mAudioList == null || mAudioList.size() == 0) return;
        // A different or empty album means the list must be fetched first, and that fetch plays
        // the episode.
        if (TextUtils.isEmpty(mSpecialId) || !mSpecialId.equals(specialId)) {
            refreshAudioDataAndPlay(specialId, episodeId, false, null);
        } else {
            findSubscript(episodeId);
            // A listenable episode starts at once; otherwise a pay dialog is posted and
            // findSubscript with the previous mAudioId moves the index back, so the bar keeps
            // showing the episode that was current before.
            if (mAudioList.get(mPosition).isListened()) {
                mAudioId = episodeId;
                play();
            } else {
                PayDialogEvent payDialogEvent = new PayDialogEvent("1",
                        mAudioList.get(mPosition).getSerialId(),
                        "",
                        mAudioList.get(mPosition).getSalesMethods(),
                        getVipJump(mAudioList.get(mPosition).getVipPrdouctFreeJumpTo()), "607");
                LiveEventBus.get("show_dialog")
                        .postAcrossProcess(payDialogEvent);
                findSubscript(mAudioId);
            }
        }
    }

    /**
     * 播放历史,收听详情页面切换章节，判断当前页直接播放，其他页面刷新数据并播放
     */
    public void playAudioActivity(String specialId, String episodeId, boolean isShowFloatingWindowAudio,
                                  boolean isResush,OnRequestResultCallback callback) {
        // Stores the callback, then chooses between the downloaded list, a forced refetch, a full
        // album fetch and the already loaded list.
        mOnRequestResultCallback = callback;
        Log.d("zdl", "=====AudioPlayActivity===655==AudioHelper=playAudioActivity====isResush=" + isResush);
        if (!TextUtils.isEmpty(mSpecialId) && mSpecialId.equals(specialId)) {
            Log.d("zdl", "=====AudioPlayActivity===664==AudioHelper=playAudioActivity====isResush=" + isResush);

            // Downloaded playback rebuilds the list from the database through playLocation, using
            // the album id converted by saveSerialId, and reports the item at the new index.
            if (mIsDownload) {//当前播放的是已下载音频
                playLocation(StringUtils.saveSerialId(specialId), episodeId, isShowFloatingWindowAudio);
                if (mOnRequestResultCallback != null && mPosition != -1 && mPosition < mAudioList.size()) {
                    mOnRequestResultCallback.resultCallback(mAudioList.get(mPosition));
                }
            } else {//刷新数据播放
                // A chapter switch refetches with the stored filters and returns before any local
                // lookup.
                if (isResush) {  //切换章节直接更新数据
                    Log.d("zdl", "=====AudioPlayActivity===672==AudioHelper=playAudioActivity====isResush=" + isResush);

                    buySucceed2Update(episodeId, null, specialId, null, null,
                            null, isShowFloatingWindowAudio, callback);
                    return;
                }
                //专辑试听需要拉取全部音频数据
                if ("专辑详情页试听位".equals(sourceModule)) {
                    Log.d("zdl", "=====AudioPlayActivity===679==AudioHelper=playAudioActivity====专辑免费试听需要拉去全部音频=");
                    sourceModule = ""; //跳转过一次需要置空
                    refreshAudioDataAndPlay(specialId, episodeId, isShowFloatingWindowAudio, mOnRequestResultCallback);
                } else {
                    //从当前播放专辑包音频列表获取
                    if (mAudioList != null && mAudioList.size() > 0) {
                        Log.d("zdl", "=====AudioPlayActivity===685==AudioHelper=playAudioActivity====从本地获取数据=");

                        findSubscript(episodeId);
                    }
                    if (mPosition != -1) {
                        Log.d("zdl", "=====AudioPlayActivity===690==AudioHelper=playAudioActivity=====");

                        callbackPlay(episodeId, isShowFloatingWindowAudio);
                    } else {
                        Log.d("zdl", "=====AudioPlayActivity===693==AudioHelper=playAudioActivity=====");

                        refreshAudioDataAndPlay(specialId, episodeId, isShowFloatingWindowAudio, mOnRequestResultCallback);
                    }
                }
            }
        } else {
            Log.d("zdl", "=====AudioPlayActivity===658==AudioHelper=playAudioActivity====isResush=" + isResush);
            // A different album is never a downloaded one, so the flag is cleared before fetching.
            mIsDownload = false;
            refreshAudioDataAndPlay(specialId, episodeId, isShowFloatingWindowAudio, mOnRequestResultCallback);
        }
    }

    //是否是下载音频
    private boolean mIsDownload;

    public void setDownloadState(boolean downloadState) {
        mIsDownload = downloadState;
    }

    /**
     * 设置底部音频播放控件收听信息
     */
    public void setAudioData() {
        // Without a network the bottom bar is left as it is.
        if (NetWorkUtils.isNetworkAvailable(mContext)) {
            showBottomInfo();
        }
    }

    //底部播放控件展示上次收听的音频
    private void showBottomInfo() {
        // Runs only for a logged-in user. The last listened item in the local database is
        // preferred; when there is none, the server play history is queried and its first entry is
        // used.
        if (UserManager.newInstance().isLogin()) {
            AudioBean bean = GreenDaoManager.getInstance(mContext).queryListenedReverseOrderLastAudio();
            if (bean == null) {
                LogUtils.dTag("xxx", "AudioHelper getLastAudioFormNet");
                mHttpManager.execute(mHttpManager.getService(AudioServicer.class).getPlayHistoryList("1", "1"),
                        new NetSubscriber<ListRespWarp<EpisodeResp>>() {
                            @Override
                            protected void onSuccess(ListRespWarp<EpisodeResp> baseResp) {
                                // An empty history stops audio and clears the bottom bar.
                                if (baseResp.getList().size() != 0) {
                                    EpisodeResp history = baseResp.getList().get(0);
                                    mSpecialId = history.getSerialId();
                                    // Items with subType "1" are handed to VideoManager instead of
                                    // being loaded as audio.
                                    if (Objects.equals(history.getSubType(), "1")) {
                                        VideoManager.Companion.getInstance().getVideo(StringUtils.interceptSerialId(mSpecialId),
                                                StringUtils.interceptSerialId(history.getEpisodeId()), false, history.getProductType(), null, null);
                                    } else {
                                        // isVisibleAudioView is true, so the list is loaded
                                        // without starting playback. The callback announces the
                                        // bean and an AUDIO player start; the constructor observer
                                        // ignores AUDIO, so this does not stop the audio again.
                                        refreshAudioDataAndPlay(mSpecialId, history.getEpisodeId(), true, new OnRequestResultCallback() {
                                            @Override
                                            public void resultCallback(EpisodeResp bean) {
                                                LiveEventBus.get("audio_object", EpisodeResp.class)
                                                        .postAcrossProcess(bean);
                                                LiveEventBus.get("media_player_start", MediaPlayStart.class).
                                                        postAcrossProcess(MediaPlayStart.AUDIO);
                                            }

                                            @Override
                                            public void noNetWorkCallback() {

                                            }

                                            @Override
                                            public void onErrorCallback(String errorMessage) {

                                            }
                                        });
                                    }
                                } else {
                                    audioOut();
                                }
                            }

                            @Override
                            public void onFailure(ErrorInfoBean errorInfoBean) {
                            }
                        });
            } else {
                // Local path: the album id is cut down with interceptSerialId and the user's saved
                // sort is reused, or null when none, which keeps the stored sort for the same
                // album.
                LogUtils.dTag("xxx", "AudioHelper getLastAudioFormLocal subject: " + bean.getSubType() +
                        "  productType: " + bean.getSpecialProductType());
                if (Objects.equals(bean.getSubType(), "1")) {
                    VideoManager.Companion.getInstance().getVideo(StringUtils.interceptSerialId(bean.getAlbumId()),
                            StringUtils.interceptSerialId(bean.getAudioId()), false, bean.getSpecialProductType(), null, null);
                } else {
                    mSpecialId = StringUtils.interceptSerialId(bean.getAlbumId());
                    AudioSelectBean audioSelectBean = GreenDaoManager.getInstance(mContext).queryUserAudioSelectBean(mSpecialId);
                    String sortType = null;
                    if (audioSelectBean != null && !TextUtils.isEmpty(audioSelectBean.getSort())){
                        sortType = audioSelectBean.getSort();
                    }
                    buySucceedUpdate(StringUtils.interceptAudioBeanId(bean.getAudioId()),null,mSpecialId, sortType,
                            null, null, true, new OnRequestResultCallback() {
                                        @Override
                                        public void resultCallback(EpisodeResp bean) {
                                            LiveEventBus.get("audio_object", EpisodeResp.class)
                                                    .postAcrossProcess(bean);
                                            LiveEventBus.get("media_player_start", MediaPlayStart.class).
                                                    postAcrossProcess(MediaPlayStart.AUDIO);
                                        }

                                        @Override
                                        public void noNetWorkCallback() {

                                        }

                                        @Override
                                        public void onErrorCallback(String errorMessage) {

                                        }
                                    });
                }
            }
        }
    }

    /**
     * 获取当前待播放对象
     *
     * @return
     */
    public EpisodeResp getCurrentBean() {
        // Bounds-checked read: returns null when nothing is selected or the index is past the end,
        // for example after a refresh that shortened the list.
        EpisodeResp audioBean = null;
        if (mAudioList != null && mPosition != -1 && !mAudioList.isEmpty() && mAudioList.size() > mPosition) {
            audioBean = mAudioList.get(mPosition);
        }
        return audioBean;
    }

    // 获取播放列表
    public List<EpisodeResp> getList() {
        // Returns the live list itself, so changes made by the helper show through this reference.
        return mAudioList;
    }

    /**
     * 播放
     */
    public void play() {
        // Offline, only an episode with a downloaded file may play; anything else gets the
        // no-network toast.
        if (!audioIsExist() && !NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.makeShortText(R.string.network_no_network);
            return;
        }
        if (mAudioList == null || mAudioList.isEmpty()) {
            return;
        }
        if (mPosition < 0 || mPosition >= mAudioList.size()) {
            return;
        }
        // Flutter receives the play state from before this request together with the current mp3
        // url.
        Map<String, Object> params = new HashMap<>();
        params.put("isPlaying", isPlaying());
        params.put("playUrl", getCurrentBean().getMp3());
        FlutterBoost.instance().sendEventToFlutter("playStatusChange", params);
        //判断试听或者是购买
        if (getCurrentBean().isListened()) {
            ServiceUtils.stopService("com.norlavio.edu.player.service.VideoService");
            Intent intent = new Intent(mContext, AudioService.class);
            intent.setAction("externalPlayAction");
            intent.putExtra("audio_bean", mAudioList.get(mPosition));
            ServiceUtils.startService(intent);
            speedAudio(getSpeed());
        } else {
            pause();
            PayDialogEvent payDialogEvent = new PayDialogEvent("1",
                    mAudioList.get(mPosition).getSerialId(),
                    "",
                    mAudioList.get(mPosition).getSalesMethods(),
                    getVipJump(mAudioList.get(mPosition).getVipPrdouctFreeJumpTo()), "856");
            LiveEventBus.get("show_dialog")
                    .postAcrossProcess(payDialogEvent);
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        // Sent through startService, so on API 26 and above the service is started as a foreground
        // service.
        Intent intent = new Intent(mContext, AudioService.class);
        intent.setAction("externalPauseAction");
        startService(intent);
    }

    /**
     * 下一曲
     */
    public void playNext() {
        // Advances by one and rolls back on failure. For example, with 3 items at index 1 the
        // index becomes 2; if that file is not downloaded and there is no network, it returns to 1
        // and a toast is shown. A downloaded file plays even offline.
        if (mAudioList == null || mAudioList.size() == 0) {
            return;
        }
        if (mPosition >= mAudioList.size() - 1) {
            return;
        }
        mPosition++;
        if (!fileIsExist(mAudioList.get(mPosition).getSerialId(), mAudioList.get(mPosition).getEpisodeId())) {
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mPosition--;
                ToastUtils.makeLongText(R.string.network_no_network);
                return;
            } else if (mAudioList.get(mPosition).isListened()) {
                play();
                speedAudio(getSpeed());
            } else {
                // For an unpaid next item the index is rolled back before the dialog, so the
                // dialog and the later id update refer to the episode that was current before.
                mPosition--;
                PayDialogEvent payDialogEvent = new PayDialogEvent("1",
                        mAudioList.get(mPosition).getSerialId(),
                        "",
                        mAudioList.get(mPosition).getSalesMethods(),
                        getVipJump(mAudioList.get(mPosition).getVipPrdouctFreeJumpTo()), "901");
                LiveEventBus.get("show_dialog")
                        .postAcrossProcess(payDialogEvent);
            }
        } else {
            play();
            speedAudio(getSpeed());
        }
        // Runs after every branch that did not return, so after an unpaid rollback the id stays
        // the same as before.
        mAudioId = mAudioList.get(mPosition).getEpisodeId();
        if (mPositionChangeListener != null) {
            mPositionChangeListener.positionChange(mPosition);
        }
        // 最后一首，刷新数据
        if (isLast() && !mIsDownload && isCanFreshData){
            loadMoreAudioData(null);
        }
    }

    /**
     * 获取保存的播放速度
     */
    public String getSpeed() {
        // Defaults to "1.0"; the cast holds because speedAudio stores the value as a String.
        Object speed = SharedPreferencesUtils.get(mContext, "audio_play_speed", "1.0");
        return (String) speed;
    }

    /**
     * 上一曲
     */
    public void playPrevious() {
        // Mirror of playNext stepping back; at index 0 nothing happens and the position listener
        // is not called.
        if (mAudioList == null || mAudioList.size() == 0) {
            return;
        }
        Log.d("zdl", "====AudioPlayActivity==playPrevious====931=========");

        if (mPosition > 0) {
            mPosition--;
            if (!fileIsExist(mAudioList.get(mPosition).getSerialId(), mAudioList.get(mPosition).getEpisodeId())) {
                if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                    ToastUtils.makeLongText(R.string.network_no_network);
                    mPosition++;
                    return;
                } else if (mAudioList.get(mPosition).isListened()) {
                    play();
                    speedAudio(getSpeed());
                } else {
                    // The index is restored to the item that was current before the pay dialog is
                    // built.
                    mPosition++;
                    PayDialogEvent payDialogEvent = new PayDialogEvent("1",
                            mAudioList.get(mPosition).getSerialId(),
                            "",
                            mAudioList.get(mPosition).getSalesMethods(),
                            getVipJump(mAudioList.get(mPosition).getVipPrdouctFreeJumpTo()), "955");
                    LiveEventBus.get("show_dialog")
                            .postAcrossProcess(payDialogEvent);
                }
            } else {
                Log.d("zdl", "====AudioPlayActivity==playPrevious====936=========");
                play();
                Log.d("zdl", "====AudioPlayActivity==playPrevious====938=========");

                speedAudio(getSpeed());
            }
            mAudioId = mAudioList.get(mPosition).getEpisodeId();
            if (mPositionChangeListener != null) {
                mPositionChangeListener.positionChange(mPosition);
            }
        }
    }

    /**
     * Gets the new index after a successful or rolled-back step in playNext or playPrevious.
     */
    public interface PositionChangeListener {
        void positionChange(int position);
    }

    /**
     * 快进
     *
     * @param progress
     */
    public void seekPlayAudio(long progress) {
        // Needs a selected episode, and offline only a downloaded file can be sought. Play is
        // requested afterwards whenever the status is not 1, so a status of 4 also triggers play.
        EpisodeResp currentBean = getCurrentBean();
        if (currentBean == null) {
            return;
        }
        if (!fileIsExist(currentBean.getSerialId(), currentBean.getEpisodeId()) && !NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.makeShortText(R.string.network_no_network);
            return;
        }
        Intent intent = new Intent(mContext, AudioService.class);
        intent.setAction("externalProgressAction");
        intent.putExtra("progress", progress);
        startService(intent);
        if (playStatus != 1) {
            play();
        }
    }

    /**
     * 释放音频焦点
     */
    public void releaseAudioFocus() {
        // Asks the service to give up audio focus; used when pausing from the float bar and in
        // audioOut.
        Intent intent = new Intent(mContext, AudioService.class);
        intent.setAction("external_release_Focus_action");
        intent.putExtra("releaseAudioFocus", true);
        startService(intent);
    }

    /**
     * 音频加速
     *
     * @param speed
     */
    public void speedAudio(String speed) {
        // The speed is saved before being sent, so later play, playNext and playPrevious calls
        // apply it again through getSpeed.
        SharedPreferencesUtils.put(mContext, "audio_play_speed", speed);
        Intent intent = new Intent(mContext, AudioService.class);
        intent.setAction("externalSpeedAction");
        intent.putExtra("speed", speed);
        startService(intent);
    }

    /**
     * 音频定时
     *
     * @param millisInFuture
     */
    public void timingAudio(long millisInFuture) {
        // The service receives the delay in the timingClose extra.
        Intent intent = new Intent(mContext, AudioService.class);
        intent.setAction("externalTimingAction");
        intent.putExtra("timingClose", millisInFuture);
        startService(intent);
    }

    /**
     * 关闭定时
     */
    public void closeTiming() {
        Intent intent = new Intent(mContext, AudioService.class);
        intent.setAction("external_close_timing_action");
        startService(intent);
    }

    private void startService(Intent intent) {
        // API 26 and above require startForegroundService for a start from the background, and the
        // started service must then call startForeground in time or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(intent);
        } else {
            mContext.startService(intent);
        }
    }

    /**
     * Linear search for the first item whose episode id equals the given id; with duplicates the
     * first one wins, and a miss sets -1. Every item in the list must have a non-null episode id.
     */
    private void findSubscript(String episodeId) {
        boolean isFind = false;
        for (int i = 0; i < mAudioList.size(); i++) {
            if (mAudioList.get(i).getEpisodeId().equals(episodeId)) {
                mPosition = i;
                isFind = true;
                break;
            }
        }
        if (!isFind) {
            mPosition = -1;
        }
    }

    /**
     * 第一首
     * return
     */
    public boolean isFirst() {
        // With an empty list or no selection this is false.
        return mPosition == 0;
    }

    /**
     * 最后一首
     *
     * @return
     */
    public boolean isLast() {
        // With an empty list, size minus one is -1, so an index of -1 also counts as last.
        return mPosition == mAudioList.size() - 1;
    }

    public String getTiming() {
        return timing;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }

    /**
     * 是否播放
     *
     * @return
     */
    public boolean isPlaying() {
        // Status 1 and status 4 both count as playing.
        return playStatus == 1 || playStatus == 4;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int status) {
        playStatus = status;
    }

    //当前倒计时剩余时长
    private long currentCountDown;

    public long getCurrentCountDown() {
        return currentCountDown;
    }

    public void setCurrentCountDown(long currentCountDown) {
        this.currentCountDown = currentCountDown;
    }

    /**
     * Source label used for analytics and for routing in playAudioCallback, buySucceedUpdate and
     * playAudioActivity; getSourceModule turns null into an empty string.
     */
    private String sourceModule;


    /**
     * Fills in the stored progress and duration, reports the item, then starts or pauses unless
     * float-window mode is on. Playback is left alone only when the id already matches and the
     * status is 1, for example when reopening the page of the episode that is playing.
     */
    private void callbackPlay(String episodeId, boolean isShowFloatingWindowAudio) {
        if (mPosition != -1) {
            EpisodeResp currentBean = mAudioList.get(mPosition);
            queryAudioDuration(currentBean);
            if (mOnRequestResultCallback != null) {
                mOnRequestResultCallback.resultCallback(currentBean);
            }
            if (!isShowFloatingWindowAudio
                    && (!mAudioId.equals(episodeId)//区分是否当前播放列表是否与记录一段
                    || playStatus != 1)) {
                if (isNoPlay) {
                    pause();
                } else {
                    play();
                }
            }
        } else {
            // A missing episode gives a debug toast and an error callback instead of playback.
            ToastUtils.debugMakeLongText(mContext.getResources().getString(R.string.audio_no_audio));
            if (mOnRequestResultCallback != null) {
                mOnRequestResultCallback.onErrorCallback(mContext.getResources().getString(R.string.audio_no_audio));
            }
        }
        mAudioId = episodeId;
    }

    /**
     * 查询本地数据已个获取音频时长
     *
     * @param currentBean
     */
    private void queryAudioDuration(EpisodeResp currentBean) {
        // Reads the saved record under the key combined from album and episode id. The recover
        // time is always overwritten, while the duration changes only when the stored total is
        // non-zero; integer division turns 61500 ms into "61".
        if (currentBean != null) {
            AudioBean audioBean = GreenDaoManager.getInstance(mContext).queryIdAudio(
                    StringUtils.saveAudioId(currentBean.getSerialId(), currentBean.getEpisodeId()));
            if (audioBean != null) {
                currentBean.setRecoverTime(audioBean.getCurrentProgress() / SECOND + "");
                if (0 != audioBean.getTotalDuration()) {
                    currentBean.setDuration(audioBean.getTotalDuration() / SECOND + "");
                }
            }
        }
    }

    /**
     * Refresh: with queryType "-1" the first item's id becomes the cursor and new items are put in
     * front.
     */
    public void refreshAudioData(OnRequestResultCallback callback) {
        buySucceedUpdate(null, null, mSpecialId, null, null, "-1", true, callback);
    }

    /**
     * Load more: with queryType "1" the last item's id becomes the cursor and new items are
     * appended.
     */
    public void loadMoreAudioData(OnRequestResultCallback callback) {
        buySucceedUpdate(null, null, mSpecialId, null, null, "1", true, callback);
    }

    private void refreshAudioDataAndPlay(String specialId, String episodeId,
                                         boolean isVisibleAudioView, OnRequestResultCallback callback) {
        buySucceedUpdate(episodeId, null,specialId, null, null, null, isVisibleAudioView, callback);
    }

    /**
     *
     * @param isListen 是否购买  当为购买专辑时：只有是购买后刷新数据，传0，其余传""
     * @param specialId 专辑id
     * @param sortType  排序类型
     * @param tagId     标签id
     * @param callback
     */
    public void buySucceedUpdate(String isListen, String specialId, String sortType, String tagId,
                                 OnRequestResultCallback callback) {
        // Reloads an album with the given filters; isVisibleAudioView is true and no episode is
        // named, so nothing is started.
        buySucceedUpdate(null, isListen, specialId, sortType, tagId, null, true, callback);
    }

    /**
     * 刷新音频列表数据，判断并播放音频
     *
     * @param episodeId            音频id
     * @param isListen             是否购买  当为购买专辑时：只有是购买后刷新数据，传0，其余传""
     * @param specialId            专辑id
     * @param sortType             排序类型
     * @param tagId                标签id
     * @param queryType            查询方向  加载更多传1 刷新传-1
     * @param isVisibleAudioView 是否展开播放view
     */
    public void buySucceedUpdate(String episodeId, String isListen, String specialId, String sortType,
                                 String tagId, String queryType, boolean isVisibleAudioView,
                                 OnRequestResultCallback callback) {

        // When the request names the episode and album already current, it only answers from the
        // loaded list and starts playback if idle. A null episode id never matches here.
        if (getCurrentAudioId().equals(episodeId) && getCurrentSpecialId().equals(specialId)) {
            if (callback != null) {
                if (mPosition != -1) {
                    callback.resultCallback(mAudioList.get(mPosition));
                } else {
                    ToastUtils.debugMakeLongText(mContext.getResources().getString(R.string.audio_no_audio));
                    callback.onErrorCallback(mContext.getResources().getString(R.string.audio_no_audio));
                }
            }
            if (!isPlaying()) {
                play();
            }
            return;
        }
        isCanFreshData = true;
        if (mSpecialId.equals(specialId) && mAudioId.equals(episodeId) && mIsListen.equals(isListen) &&
                mSortType.equals(sortType) && mTagId.equals(tagId) && isPlaying()) {
            return;
        }
        boolean isCurPlayAudio = mSpecialId.equals(specialId) && mAudioId.equals(episodeId) && isPlaying();
        //刷新列表数据:与当前列表数据不相同
        boolean isFreshData = false;
        // For the same album, only a non-null argument that differs from the stored one forces a
        // refetch; null keeps the stored value. For example, a sort of "1" against a stored ""
        // refetches.
        if (mSpecialId.equals(specialId)) {
            if (isListen != null && !mIsListen.equals(isListen)) {
                mIsListen = isListen;
                isFreshData = true;
            }else {
                if (TextUtils.isEmpty(mIsListen)) {
                    mIsListen = "0";
                }
            }
            if (tagId != null && !mTagId.equals(tagId)) {
                mTagId = tagId;
                isFreshData = true;
            }else {
                if (TextUtils.isEmpty(mTagId)) {
                    mTagId = "";
                }
            }
            if (sortType != null && !mSortType.equals(sortType)) {
                mSortType = sortType;
                isFreshData = true;
            }
        }else {
            // A new album always refetches, and empty or null filters fall back to "0" for listen
            // and "" for tag and sort.
            if (!TextUtils.isEmpty(isListen)) {
                mIsListen = isListen;
            }else {
                mIsListen = "0";
            }
            if (!TextUtils.isEmpty(tagId)) {
                mTagId = tagId;
            }else {
                mTagId = "";
            }
            if (!TextUtils.isEmpty(sortType)) {
                mSortType = sortType;
            }else {
                mSortType = "";
            }
            isFreshData = true;
        }
        // The reading-material source always refetches.
        if ("阅读资料".equals(sourceModule)) {
            isFreshData = true;
        }
        // Without a refetch the loaded list is reused only when the target is neither the first
        // nor the last item. With 10 items, index 4 plays from memory while index 0 or 9 goes to
        // the server.
        if (!isFreshData){
            if (mSpecialId.equals(specialId) && mAudioId.equals(episodeId)) {
                if (!isFirst() && !isLast()) {
                    queryAudioDurationAndPlay(isCurPlayAudio, isVisibleAudioView);
                    if (callback != null) {
                        callback.resultCallback(mAudioList.get(mPosition));
                    }
                    return;
                }
            } else if (mSpecialId.equals(specialId)) {
                // A miss gives -1, which isLast treats as last on an empty list and which
                // otherwise fails the check, so the request falls through to the network.
                findSubscript(episodeId);
                 if (mPosition != -1 && !isFirst() && !isLast()) {
                    if (!TextUtils.isEmpty(episodeId)) {
                        mAudioId = episodeId;
                    } else {
                        mAudioId = getCurrentAudioId();
                    }
                    queryAudioDurationAndPlay(isCurPlayAudio, isVisibleAudioView);
                    if (callback != null) {
                        callback.resultCallback(mAudioList.get(mPosition));
                    }
                    return;
                }
            }
        }
        // Paging uses the first or last loaded id as the cursor, so the list must not be empty; a
        // plain load uses the requested id or, when empty, the current one.
        String episodeIdTemp;
        if (!TextUtils.isEmpty(queryType)) {
            if ("-1".equals(queryType)) {//刷新数据找到第一个episodeId
                episodeIdTemp = mAudioList.get(0).getEpisodeId();
            } else {//加载跟多数是小于最后一个episodeId
                episodeIdTemp = mAudioList.get(mAudioList.size() - 1).getEpisodeId();
            }
        } else {
            episodeIdTemp = TextUtils.isEmpty(episodeId) ? getCurrentAudioId() : episodeId;
        }

        String finalAudioIdTemp = episodeIdTemp;
        // An empty album argument keeps the current album.
        if (!TextUtils.isEmpty(specialId)) {
            mSpecialId = specialId;
        }
        if (NetWorkUtils.isNetworkAvailable(mContext)) {
            getEpisodeList(finalAudioIdTemp, mIsListen,
                    queryType, mSpecialId, mSortType, mTagId, new NetSubscriber<ListRespWarp<EpisodeResp>>() {
                        @Override
                        protected void onSuccess(ListRespWarp<EpisodeResp> audioListRespWarp) {
                                // Paging keeps mAudioId and grows the list. For example, [a,b,c]
                                // with load more [d,e] becomes [a,b,c,d,e], and with refresh [x]
                                // it becomes [x,a,b,c], so findSubscript moves a current a from
                                // index 0 to 1. A plain load replaces the list and selects the
                                // cursor id.
                                if (!TextUtils.isEmpty(queryType)) {
                                    //刷新数据
                                    if ("1".equals(queryType)) {//加载跟多
                                        mAudioList.addAll(audioListRespWarp.getList());
                                    }else {
                                        mAudioList.addAll(0, audioListRespWarp.getList());
                                    }
                                    LiveEventBus.get("audio_data_refresh", Boolean.class).post(true);
                                }else {
                                    setAudioList(audioListRespWarp.getList());
                                    mAudioId = finalAudioIdTemp;
                                }
                            // An empty response leaves the index as it was and raises no error.
                            if (mAudioList.size() > 0) {
                                findSubscript(mAudioId);
                                if (mPosition != -1) {
                                    queryAudioDurationAndPlay(isCurPlayAudio, isVisibleAudioView);
                                } else {
                                    ToastUtils.debugMakeLongText(mContext.getResources().getString(R.string.audio_no_audio));
                                    if (callback != null) {
                                        callback.onErrorCallback(mContext.getResources().getString(R.string.audio_no_audio));
                                    }
                                }
                            }
                            // The result callback fires whenever the current episode was found,
                            // after any playback started above.
                            if (mPosition != -1 && mPosition < mAudioList.size() && callback != null) {
                                callback.resultCallback(mAudioList.get(mPosition));
                            }
                        }

                        @Override
                        public void onFailure(ErrorInfoBean errorInfoBean) {
                            if (callback != null) {
                                // The server message is passed on unchanged.
                                callback.onErrorCallback(errorInfoBean.getMsg());
                            }
                        }
                    });
        } else {
            if (callback != null) {
                // Without a network nothing is requested and the list stays as it was.
                callback.noNetWorkCallback();
            }
        }
    }

    /**
     * 刷新音频播放页面数据和播放
     *
     * @param episodeId            音频id
     * @param isListen             是否购买  当为购买专辑时：只有是购买后刷新数据，传0，其余传""
     * @param specialId            专辑id
     * @param sortType             排序类型
     * @param tagId                标签id
     * @param queryType            查询方向  加载更多传1 刷新传-1
     * @param isVisibleAudioView 是否展开播放view
     * @param callback
     */
    public void buySucceed2Update(String episodeId, String isListen, String specialId, String sortType,
                                 String tagId, String queryType, boolean isVisibleAudioView,
                                 OnRequestResultCallback callback) {
        // Has no early-return checks. The request always uses the stored album and filters; the
        // specialId argument only feeds isCurPlayAudio.
        boolean isCurPlayAudio = mSpecialId.equals(specialId) && mAudioId.equals(episodeId) && isPlaying();
        String episodeIdTemp;
        if (!TextUtils.isEmpty(queryType)) {
            if ("-1".equals(queryType)) {//刷新数据找到第一个episodeId
                // Same cursor rule as buySucceedUpdate; paging needs a non-empty list.
                episodeIdTemp = mAudioList.get(0).getEpisodeId();
            } else {//加载跟多数是小于最后一个episodeId
                episodeIdTemp = mAudioList.get(mAudioList.size() - 1).getEpisodeId();
            }
        } else {
            episodeIdTemp = TextUtils.isEmpty(episodeId) ? getCurrentAudioId() : episodeId;
        }

        if (NetWorkUtils.isNetworkAvailable(mContext)) {
            String finalAudioIdTemp = episodeIdTemp;
            getEpisodeList(episodeIdTemp, mIsListen,
                    queryType, mSpecialId, mSortType, mTagId, new NetSubscriber<ListRespWarp<EpisodeResp>>() {
                        @Override
                        protected void onSuccess(ListRespWarp<EpisodeResp> audioListRespWarp) {
                            // Same merge as buySucceedUpdate: "1" appends, any other paging value
                            // prepends, and no paging replaces the list and selects the cursor id.
                            if (!TextUtils.isEmpty(queryType)) {
                                //刷新数据
                                if ("1".equals(queryType)) {//加载跟多
                                    mAudioList.addAll(audioListRespWarp.getList());
                                }else {
                                    mAudioList.addAll(0, audioListRespWarp.getList());
                                }
                                LiveEventBus.get("audio_data_refresh", Boolean.class).post(true);
                            }else {
                                setAudioList(audioListRespWarp.getList());
                                mAudioId = finalAudioIdTemp;
                            }
                            // A missing episode after the merge gives an error callback rather
                            // than playback.
                            if (mAudioList.size() > 0) {
                                findSubscript(mAudioId);
                                if (mPosition != -1) {
                                    queryAudioDurationAndPlay(isCurPlayAudio, isVisibleAudioView);
                                } else {
                                    ToastUtils.debugMakeLongText(mContext.getResources().getString(R.string.audio_no_audio));
                                    if (callback != null) {
                                        callback.onErrorCallback(mContext.getResources().getString(R.string.audio_no_audio));
                                    }
                                }
                            }
                            // The callback receives the current item whenever the index is valid.
                            if (mPosition != -1 && mPosition < mAudioList.size() && callback != null) {
                                callback.resultCallback(mAudioList.get(mPosition));
                            }
                        }

                        @Override
                        public void onFailure(ErrorInfoBean errorInfoBean) {
                            // Failure leaves the list unchanged.
                            if (callback != null) {
                                callback.onErrorCallback(errorInfoBean.getMsg());
                            }
                        }
                    });
        } else {
            // The caller learns of the missing network only through this callback.
            if (callback != null) {
                callback.noNetWorkCallback();
            }
        }
    }

    private void queryAudioDurationAndPlay(boolean isCurPlayAudio, boolean isVisibleAudioView) {
        // For a new target, the duration is refreshed and the bean posted, and playback starts or
        // pauses unless float-window mode is on. For the target already playing, only an AUDIO
        // player start is announced.
        if (!isCurPlayAudio) {//非当前正在播放的音频才查询时长并播放
            queryAudioDuration(getCurrentBean());
            LiveEventBus.get("audio_object").postAcrossProcess(getCurrentBean());
            if (!isVisibleAudioView) {
                if (isNoPlay) {
                    com.evdetix.lib_common.utils.LogUtils.d("============queryAudioDurationAndPlay");
                    pause();
                } else {
                    play();
                }
            }
        }else {
            LiveEventBus.get("media_player_start", MediaPlayStart.class).
                    postAcrossProcess(MediaPlayStart.AUDIO);
        }
    }

    private void getEpisodeList(String episodeId, String isListen, String queryType, String specialId,
                                String sortType, String tagId,
                                io.reactivex.Observer<ListRespWarp<EpisodeResp>> observer) {
        // Sends the filters as they stand; the observer receives the paged response.
        mHttpManager.execute(mHttpManager.getService(AudioServicer.class)
                .getEpisodeList(episodeId, isListen, queryType, specialId, sortType, tagId), observer);
    }

    private void getEpisode2List(String serialId, String[] episodeIdArr,
                                 io.reactivex.Observer<List<EpisodeResp>> observer) {
        // Posts {"serialId": ..., "episodeIdList": [...]} as a UTF-8 JSON body. If building the
        // JSON throws, no request is sent and the observer gets no call.
        RequestBody body;
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            for (String questionId : episodeIdArr) {
                jsonArray.put(questionId);
            }
            jsonObject.put("serialId", serialId);
            jsonObject.put("episodeIdList", jsonArray);
            body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                    jsonObject.toString());
            mHttpManager.execute(mHttpManager.getService(AudioServicer.class).getEpisode2List(body),
                    observer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getSourceModule() {
        // Never returns null, so callers can test it with isEmpty.
        return sourceModule == null ? "" : sourceModule;
    }

    public void setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
    }

    /**
     * 本地音频播放
     * 历史下载点击音频要包装本地音频，设置可滑动的数据
     *
     * @param specialId 只保存第一级目录，所以为专辑id
     * @param episodeId
     */
    public void playLocation(String specialId, String episodeId, boolean isShowFloatingWindowAudio) {
        // Marks downloaded playback and replaces the list with the album's downloaded records.
        // Unless float-window mode is on, the bean is posted and playback starts when the id
        // changed or the status is not 1.
        mIsDownload = true;
        setAudioList(packageEpisodeRespList(specialId));
        findSubscript(episodeId);
        if (!isShowFloatingWindowAudio) {
            LiveEventBus.get("audio_object").postAcrossProcess(getCurrentBean());
            if (!mAudioId.equals(episodeId)//区分是否当前播放列表是否与数据库记录一段
                    || playStatus != 1) {
                play();
            }
        }
        // The ids are stored after the play decision so the comparison above sees the previous
        // episode.
        mAudioId = episodeId;
        mSpecialId = StringUtils.interceptSerialId(specialId);
    }

    /**
     * 获取下载播放状态
     *
     * @return true-下载播放 false-普通播放
     */
    public boolean getIsDownloadStatus() {
        return mIsDownload;
    }


    /**
     * Converts each downloaded record into an episode; an album with no downloads gives an empty
     * list, so findSubscript yields -1.
     */
    private List<EpisodeResp> packageEpisodeRespList(String specialId) {
        List<AudioBean> audioBeans = GreenDaoManager.getInstance(mContext)
                .albumIdQueryAudioDownLoadedList(specialId);
        List<EpisodeResp> audioList = new ArrayList<>();
        for (AudioBean audioBean : audioBeans) {
            audioList.add(GreenDaoManager.getInstance(mContext).convertIntoEpisode(audioBean));
        }
        return audioList;
    }

    /**
     * 当前音频是否下载
     *
     * @return
     */
    public boolean audioIsExist() {
        // False when nothing is selected; otherwise checks for the episode's file.
        EpisodeResp currentBean = getCurrentBean();
        if (currentBean == null) return false;
        return fileIsExist(currentBean.getSerialId(), currentBean.getEpisodeId());
    }

    /**
     * 当前put浮窗专辑是否一致
     *
     * @param specialId
     * @return
     */
    public boolean isCurrentAlbum(String specialId) {
        EpisodeResp currentBean = getCurrentBean();
        if (currentBean == null) return false;
        // False when nothing is selected; otherwise compares only the album.
        return currentBean.getSerialId().equals(specialId);
    }

    /**
     * 当前put浮窗专辑是否一致且音频也一致
     *
     * @param specialId
     * @return
     */
    public boolean isCurrentAudio(String specialId, String episodeId) {
        EpisodeResp currentBean = getCurrentBean();
        if (currentBean == null) return false;
        // Both album and episode must match the selected bean.
        return currentBean.getSerialId().equals(specialId) &&
                currentBean.getEpisodeId().equals(episodeId);
    }

    /**
     * 本地音频文件是否存在
     *
     * @param specialId 专辑id
     * @param episodeId 音频id
     * @return
     */
    public boolean fileIsExist(String specialId, String episodeId) {
        // Downloads live under the app's internal files directory as audioFile/<combined id>.mp3.
        File file = new File(mContext.getFilesDir(), "audioFile/"
                + StringUtils.saveAudioId(specialId, episodeId) + ".mp3");
        return file.exists();
    }

    public void audioStopBuriedPoint() {
        // Logs a switch-type stop only while audio is playing.
        if(isPlaying()){
            audioStopBuriedPoint(
                    mContext.getString(R.string.public_audio_switch), false);
        }
    }

    public void audioStopBuriedPoint(String operateType, boolean isPlayEnd) {
        EpisodeResp currentBean = getCurrentBean();
        // Elapsed whole seconds since the buried play time. If that time was never set it is 0, so
        // the elapsed value is the epoch in seconds, far above 10000, and nothing is reported.
        long playDurationS = (System.currentTimeMillis() - getBuriedPlayTime()) / 1000;

        // No report without a selected episode, without a context, or for an elapsed time over
        // 10000 seconds.
        if (currentBean == null || null == mContext || playDurationS > 10000) {
            return;
        }

        String resource = "";
        String quality = "";

        // The first two characters of character pick the labels: '0' or '1' for the first choose
        // normal or free, anything else the third label, and '0' for the second chooses ordinary.
        // Shorter or empty values leave both labels empty.
        String character = currentBean.getCharacter();
        if (!TextUtils.isEmpty(character) && character.length() >= 2) {
            char c1 = character.charAt(0);
            char c2 = character.charAt(1);

            if (c1 == '0') {
                resource = mContext.getString(R.string.public_normal);
            } else if (c1 == '1') {
                resource = mContext.getString(R.string.public_free);
            } else {
                resource = mContext.getString(R.string.public_rob_to_listen);
            }

            if (c2 == '0') {
                quality = mContext.getString(R.string.public_ordinary);
            } else {
                quality = mContext.getString(R.string.public_snacks);
            }
        }

        // getDuration must hold a number of seconds; queryAudioDuration writes whole seconds.
        SensorsManager.newInstance().audioStop(
                // 来源为空时使用音频浮窗盒子
                TextUtils.isEmpty(getSourceModule()) ? mContext.getString(R.string.audio_float_box) : getSourceModule(),
                currentBean.getSerialId(),
                currentBean.getSerialName(),
                currentBean.getProductType(),
                mContext.getString(ProductManager.newInstance().getProductNameResId(currentBean.getProductType())),
                (long) Float.parseFloat(currentBean.getDuration()),
                isPlayEnd,
                GreenDaoManager.getInstance(mContext).queryAudio(currentBean.getSerialId(), currentBean.getEpisodeId()) != null,
                operateType,
                playDurationS,// 单位是秒
                currentBean.getEpisodeId(),
                currentBean.getName(),
                resource,
                quality
        );
    }

    /**
     * 用户操作播放条埋点
     *
     * @param operationType
     */
    private void playBarOperateBuriedPoint(String operationType) {
        // Needs a selected episode; reports the album, product name, operation and episode.
        EpisodeResp currentBean = getCurrentBean();
        if (null == currentBean || null == mContext) {
            return;
        }

        SensorsManager.newInstance().playBarOperate(
                currentBean.getSerialId(),
                currentBean.getSerialName(),
                currentBean.getProductType(),
                mContext.getString(ProductManager.newInstance().getProductNameResId(currentBean.getProductType())),
                operationType,
                currentBean.getEpisodeId(),
                currentBean.getName()
        );
    }

    public void setListened(String specialId) {
        // Marks every loaded episode listenable when the album matches, so later play calls start
        // without a pay dialog.
        if (mSpecialId.equals(specialId)) {
            for (EpisodeResp bean : mAudioList) {
                bean.setListened("1");
            }
        }
    }

    public boolean checkIsCurPlay(String episodeId) {
        // True only while playing and the given id is the current one.
        return isPlaying() && mAudioId.equals(episodeId);
    }

    public void setGiftPlayStatus(ImageView imageView, int defaultImg) {
        // The resource must decode to a GifDrawable for the cast to hold; the animation then
        // follows the play state.
        imageView.setImageResource(defaultImg);
        GifDrawable gifDrawable = (GifDrawable) imageView.getDrawable();
        if (gifDrawable != null) {
            if (AudioHelper.getInstance(mContext).isPlaying()) {
                gifDrawable.start();
            } else {
                gifDrawable.pause();
            }
        }
    }

    public void setGiftPlayStatus(ImageView imageView) {
        // Uses the default playing icon.
        setGiftPlayStatus(imageView, R.mipmap.public_icon_audio_playing);
    }


    public void setLottiePlayStatus(LottieAnimationView lottieAnimationView,
                                     String productType) {
        // Loads the product's animation, then plays or pauses it to match the play state.
        lottieAnimationView.setAnimation(ProductManager.newInstance().getProductPlayAnimation(productType));
        if (AudioHelper.getInstance(mContext).isPlaying()) {
            lottieAnimationView.playAnimation();
        } else {
            lottieAnimationView.pauseAnimation();
        }
    }

    public String getVipJump(String vipPrdouctFreeJumpTo) {
        // Adds sourcePage=23 unless a sourcePage is already present, joining with ? or & as
        // needed: "a/b" becomes "a/b?sourcePage=23" and "a?x=1" becomes "a?x=1&sourcePage=23". The
        // argument must not be null.
        String vipPrdouctFreeJumpToTemp = vipPrdouctFreeJumpTo;
        if (!vipPrdouctFreeJumpTo.contains("sourcePage")) {
            vipPrdouctFreeJumpToTemp = vipPrdouctFreeJumpTo + (vipPrdouctFreeJumpTo.contains("?") ? "&" : "?") + "sourcePage=23";
        }
        return vipPrdouctFreeJumpToTemp;
    }

    /**
     * Results of a load: the selected episode, a missing network, or an error message from the
     * server or from a missing episode.
     */
    public interface OnRequestResultCallback {
        void resultCallback(EpisodeResp bean);

        void noNetWorkCallback();

        void onErrorCallback(String message);
    }
}
