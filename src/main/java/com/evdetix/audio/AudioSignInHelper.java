/*
 * Process-wide controller for one sign-in audio episode. setAudioAndPlay loads an EpisodeResp,
 * fills its resume point and length from the local database, then drives AudioSignInService
 * through action intents for play, pause, speed and focus release. The constructor subscribes to
 * LiveEventBus events for float-window play and close, logout, playback position and completion.
 * Position updates decide when to post a check-in on "audio_sign_in" and when to close playback of
 * an unbought episode. Play state is pushed in from outside through setPlayStatus, and closing
 * goes out as a global broadcast.
 */
package com.evdetix.audio;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.evdetix.audio.service.AudioSignInService;
import com.evdetix.lib_audio.R;
import com.evdetix.lib_audio.service.AudioService;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.bean.AudioSignInBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_network.HttpManager;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioSignInHelper {

    private  Context mContext;
    private HttpProxyCacheServer proxy;
    private List<EpisodeResp> mAudioList;
    private final int SECOND = 1000;
    private String mSpecialId="";
    private int mPosition=-1;
    private String mAudioId="";
    private HttpManager mHttpManager;
    /**
     * Set by callers; isPlaying counts codes 1 and 4, is2Playing only 1.
     */
    private  int playStatus;
    private boolean isNoPlay;
    private long startTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean isNoPlay() {
        return isNoPlay;
    }

    public void setNoPlay(boolean noPlay) {
        isNoPlay = noPlay;
    }

    private static volatile AudioSignInHelper instance = null;

    /**
     * Double-checked locking on a volatile field; the Context given by the first caller is kept
     * for the process's lifetime and later arguments are ignored.
     */
    public static AudioSignInHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioSignInHelper.class) {
                if (instance == null) {
                    instance = new AudioSignInHelper(context);
                }
            }
        }
        return instance;
    }

    private AudioSignInHelper(Context  context) {
        mContext=context;
        mHttpManager=new HttpManager();
        mAudioList=new ArrayList<>();
        // These observeForever observers are never removed; because the constructor runs once per
        // process, each is registered once.
        LiveEventBus.get("audio_sign_in_float_play", Boolean.class).observeForever(aBoolean -> {
            if(aBoolean){
                //唤醒播放
                if(isPlaying()){
                    releaseAudioFocus();
                }
                play();
            }else {
                //关掉
                Log.d("zdl", "=========AudioSignInHelper====106========");
                pause();
            }
        });
        // A false login result closes the float window by broadcast and also resets the episode
        // state.
        LiveEventBus.get("login_success", Boolean.class).observeForever(aBoolean -> {
            if(!aBoolean){
                Log.d("zdl", "=========AudioSignInHelper====112========");
                audioOut();
            }
        });
        // Closing the float window only broadcasts; the episode list is kept, so it can be played
        // again.
        LiveEventBus.get("audio_sign_in_float_close", Boolean.class).observeForever(aBoolean -> {
            if(aBoolean){
                Log.d("zdl", "=========AudioSignInHelper====117========");
                audioOut(false);
            }
        });

        // aLong is the position in milliseconds; 0 is ignored, and only a single loaded episode is
        // checked, the case setAudioAndPlay sets up.
        LiveEventBus.get("audio_sign_in_current_duration", Long.class).observeForever(aLong -> {
            if(0 !=aLong){
                if(mAudioList.size()==1) {
                    EpisodeResp episodeResp = mAudioList.get(0);
                    if (!episodeResp.getPunchStatus().equals("1")) {
                        if (episodeResp.getCompletionValues().equals("0")){
                            //开始播放，就打卡
                            audioCheckIn(mAudioList.get(0),"1");
                        }else{
                            // With punchDecision "1", completionValues is a percent of the
                            // duration, otherwise a count of seconds; both become ms. Duration
                            // "300.5" is cast to 300 first, so "80" gives 300*80/100 = 240 s =
                            // 240000 ms, while a plain "90" gives 90000 ms.
                            long needTime = (episodeResp.getPunchDecision()
                                    .equals("1")?(long) Float.parseFloat(episodeResp.getDuration())*Long.parseLong(episodeResp.getCompletionValues())/100:
                                    Long.parseLong(episodeResp.getCompletionValues())) * 1000;
                            // A bought episode with a positive noPayTime scales the target again
                            // by that percent: 300 s, 80 and 50 give 300*80*50/10000 = 120, then
                            // 120000 ms; the division truncates before the *1000.
                            if(episodeResp.isBought()
                                    && !episodeResp.getNoPayTime().isEmpty()
                                    && Integer.parseInt(episodeResp.getNoPayTime())>0 ){
                                needTime=(long) Float.parseFloat(episodeResp.getDuration())*Long.parseLong(episodeResp.getCompletionValues())
                                        *Long.parseLong(episodeResp.getNoPayTime())/10000*1000;
                            }
                            // Fires once the position is within three seconds of the target;
                            // audioCheckIn then sets punchStatus to "1", so later ticks skip this
                            // block.
                            if(needTime<=aLong+SECOND*3 || needTime<=aLong) {
                                //等到了，就打卡
                                Log.d("zdl", "====AudioSignInHelper======音频打卡=========触发打卡了=");
                                audioCheckIn(mAudioList.get(0),"1");
                            }
                        }
                    }
                    // Unbought episodes are cut off while playing: at noPayTime percent of the
                    // length when that is positive, or within 1.5 s of the end when noPayTime is
                    // empty.
                    if(!episodeResp.isBought()) {
                        Long audioTime = (long) (Float.parseFloat(episodeResp.getDuration()) * 1000);
                        Log.d("zdl", "=====AudioSignInHelper====155====音频时长======audioTime=" + audioTime);
                        Log.d("zdl", "=====AudioSignInHelper====156====正在播放的时长======aLong=" + String.valueOf(aLong));
                        if(!episodeResp.getNoPayTime().isEmpty()){
                            if(Integer.parseInt(episodeResp.getNoPayTime())>0){
                                // Example: 300000 ms and noPayTime "20" give 60000 ms, so playback
                                // closes at 60 s; audioOut2 keeps the list, so the episode can
                                // still be posted afterwards.
                                Long audioTime2 = audioTime * Long.parseLong(episodeResp.getNoPayTime()) / 100;
                                Log.d("zdl", "=======AudioSignInHelper======161=======" + (aLong <audioTime2 ? false : true));
                                if(aLong >=audioTime2  && getInstance(mContext).isPlaying()) {
                                    audioOut2();
                                    LiveEventBus.get("audio_sign_in_float_close2", EpisodeResp.class).post(mAudioList.get(0));
                                }
                            }
                        }else {
                            Log.d("zdl", "=======AudioSignInHelper======171=======" + (aLong <audioTime ? false : true));
                            if (audioTime - aLong <= 1500 && getInstance(mContext).isPlaying()) {
                                audioOut2();
                                LiveEventBus.get("audio_sign_in_float_close3", EpisodeResp.class).post(mAudioList.get(0));
                            }
                        }
                    }
                }
            }
        });

        // Completion asks for a type "2" check-in; audioCheckIn still skips it when already
        // punched or without a kid.
        LiveEventBus.get("audio_sign_in_complete", EpisodeResp.class ).observeForever(episodeResp -> {
            audioCheckIn(episodeResp,"2");
        });

    }

    /**
     * Posts {"kid", "type"} on "audio_sign_in" only for an episode with a kid and punchStatus "0",
     * then marks that object "1" so repeated calls post nothing more. Type "1" comes from
     * progress, "2" from completion.
     */
    private void audioCheckIn(EpisodeResp episodeResp,String type) {
        if (!TextUtils.isEmpty(episodeResp.getKid())) {
            if(episodeResp.getPunchStatus().equals("0")){
                JSONObject json = new JSONObject();
                try {
                    json.put("kid", episodeResp.getKid());
                    json.put("type", type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LiveEventBus.get("audio_sign_in", JSONObject.class).post(json);
                episodeResp.setPunchStatus("1");
            }
        }
    }

    private void audioOut() {
        Log.d("zdl", "=========AudioSignInHelper====159========");
        audioOut(true);
    }

    public void audioOut2() {
        Log.d("zdl", "=========AudioSignInHelper====188===关闭音频=====");
        audioOut(false);
    }

    /**
     * The close broadcast goes out through the application context whether or not audio is
     * playing; b decides whether reset() also clears the episode and posts "no_play".
     */
    private void audioOut(boolean b) {
        if(getInstance(mContext).isPlaying()) {
            Log.d("zdl", "=========AudioSignInHelper====167========");
        }
        //发送全局广播
        Intent intent = new Intent("audio_sign_in_notify_action");
        intent.putExtra("audio_sign_in_notify_extra", "audio_sign_in_notify_close");
        BaseApplication.sContext.sendBroadcast(intent);
        if(b) {
            getInstance(mContext).reset();
        }

    }

    /**
     * Built lazily on first use, holding at most 20 cached files and 512*1024*1024 = 536870912
     * bytes, which fits in an int.
     */
    private HttpProxyCacheServer getProxy() {
        return proxy == null ? (proxy = newProxy()) : proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(BaseApplication.sContext)
                .maxCacheFilesCount(20)
                .maxCacheSize(512*1024*1024)
                .build();
    }
    public String getProxyUrl(String url) {
        return getProxy().getProxyUrl(url);
    }

    /**
     * Callers wanting a new episode must add it and set mPosition after this, as setAudioAndPlay
     * does.
     */
    public void reset() {
        mSpecialId="";
        mAudioId="";
        mPosition=-1;
        mAudioList.clear();
        LiveEventBus.get("audio_sign_in_play_status").postAcrossProcess("no_play");
    }

    public EpisodeResp getCurrentBean() {
        if(mAudioList==null || mPosition==-1 || mAudioList.isEmpty() ||mAudioList.size()<mPosition) return null;
        return mAudioList.get(mPosition);
    }

    public List<EpisodeResp> getList() {
        return mAudioList;
    }

    public void play() {
        // A downloaded file lets playback start offline; without one and without network only a
        // toast is shown.
        if(!audioIsExist() && !NetWorkUtils.isNetworkAvailable(mContext)){
            ToastUtils.makeShortText(R.string.network_no_network);
            return;
        }
        if(mAudioList==null || mAudioList.isEmpty() ||mPosition<0 ||mPosition>=mAudioList.size()) return;
        // An episode not marked listened is paused instead of started; a playable one reaches the
        // service as the "audio_bean" extra.
        if(getCurrentBean().isListened()){
            Log.d("zdl", "=========AudioSignInHelper====250========");
            Intent intent = new Intent(mContext, AudioSignInService.class);
            intent.setAction("externalPlayAction");
            intent.putExtra("audio_bean",mAudioList.get(mPosition));
            startService(intent);
        }else{
            Log.d("zdl", "=========AudioSignInHelper====259========");
            pause();
        }
    }


    public void pause() {
        Log.d("zdl", "=========AudioSignInHelper====267========");
        Intent intent = new Intent(mContext, AudioSignInService.class);
        intent.setAction("externalPauseAction");
        startService(intent);
    }

    public void sotpService() {
        Intent intent = new Intent(mContext, AudioService.class);
        intent.setAction("externalPauseAction");
        startService(intent);
    }

    public String getSpeed() {
        return (String) SharedPreferencesUtils.get(mContext,"audio_play_speed","1.0");
    }

    public void releaseAudioFocus() {
        Intent intent = new Intent(mContext, AudioSignInService.class);
        intent.setAction("external_release_Focus_action");
        intent.putExtra("releaseAudioFocus",true);
        startService(intent);
    }

    public void speedAudio(String speed) {
        Log.d("zdl", "=========AudioSignInHelper====301========");
        // Stored before the service is told, so getSpeed returns the new value at once; it stays
        // "1.0" until first set.
        SharedPreferencesUtils.put(mContext, "audio_play_speed",speed);
        Intent intent = new Intent(mContext, AudioSignInService.class);
        intent.setAction("externalSpeedAction");
        intent.putExtra("speed",speed);
        startService(intent);
    }

    /**
     * From API 26 a start from the background must be a foreground-service start, and the service
     * must then call startForeground promptly or the system stops it.
     */
    private void startService(Intent intent) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            mContext.startForegroundService(intent);
        }else{
            mContext.startService(intent);
        }
    }

    public boolean isPlaying() {
        return playStatus == 1||playStatus ==4;
    }
    public boolean is2Playing() {
        return playStatus == 1;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    /**
     * Looks up the stored record by kid and serial/episode id: recoverTime becomes currentProgress
     * in whole seconds (125400 ms gives "125"), and duration is replaced only when a nonzero total
     * is stored.
     */
    private void queryAudioDuration(EpisodeResp episode) {
        if(episode!=null ){
            AudioSignInBean audio =
                    GreenDaoManager.getInstance(mContext)
                    .queryIdAudioSignIn(episode.getKid(), StringUtils.saveAudioId(episode.getSerialId(),episode.getEpisodeId()));
            if(audio!=null){
                episode.setRecoverTime(""+audio.getCurrentProgress()/ SECOND);
                if(0 != audio.getTotalDuration()){
                    episode.setDuration(""+audio.getTotalDuration()/ SECOND);
                }
            }
        }
    }

    /**
     * Null is ignored; otherwise the helper holds exactly this episode at position 0.
     */
    public void setAudioAndPlay( EpisodeResp episodeResp) {
        if (episodeResp == null) {
            return ;
        }
        reset();
        if (mAudioList == null) {
            mAudioList = new ArrayList<>();
        }
        mAudioList.clear();
        mAudioList.add(episodeResp);
        mPosition=0;
        queryAudioDurationAndPlay(false,false);
    }

    /**
     * With isCurPlayAudio true nothing happens; with isFloatingWindowJump true the bean is
     * enriched and published without play or pause; otherwise isNoPlay picks pause or play.
     */
    private void queryAudioDurationAndPlay(boolean isCurPlayAudio, boolean isFloatingWindowJump) {
        if (!isCurPlayAudio) {
            queryAudioDuration(getCurrentBean());
            // Posted after queryAudioDuration so listeners in other processes get the recovered
            // position and length.
            LiveEventBus.get("audio_sign_in_object").postAcrossProcess(getCurrentBean());
            if (!isFloatingWindowJump) {
                if (isNoPlay) {
                    Log.d("zdl", "=========AudioSignInHelper====385========");
                    pause();
                } else {
                    play();
                }
            }
        }
    }

    public  boolean audioIsExist() {
        EpisodeResp bean = getCurrentBean();
        if (bean == null ) return false;
        return fileIsExist(bean.getSerialId(),bean.getEpisodeId());
    }

    /**
     * Local copies live at filesDir/audioFile/<id>.mp3, using the same saveAudioId key as the
     * database lookup.
     */
    public  boolean fileIsExist(String serialId, String episodeId) {
        return new File(mContext.getFilesDir(), "audioFile/" + StringUtils.saveAudioId(serialId,episodeId) + ".mp3").exists();
    }

}
