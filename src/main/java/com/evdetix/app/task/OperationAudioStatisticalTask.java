/*
 * Reads a user's pending audio play statistics from the local database on an io thread, and can
 * merge in the last-played record saved as JSON in SharedPreferences. It then passes the list to
 * AudioPlayerPresenter.historyReport on the main thread. The merge happens only when the location
 * equals StartActivity's simple name and the application's getAudioIsPlayer() is not 1. For
 * StartActivity or NewLoginActivity, the list is reported even when null or empty, with hasHistory
 * 1 and page and size 1. For any other location, only a non-empty list is reported, with
 * hasHistory 0. Each use of the weakly held Context is guarded by a get() null check.
 */
package com.evdetix.app.task;

import android.content.Context;

import com.evdetix.app.activity.login.NewLoginActivity;
import com.evdetix.app.activity.login.StartActivity;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.bean.player.AudioPlayStatisticalBean;
import com.evdetix.app.bean.player.AudioPlayStatisticalWrap;
import com.evdetix.app.presenter.player.AudioPlayerPresenter;
import com.evdetix.app.utils.DatabaseHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 *
 * 功能描述：处理未上报的音频历史统计，读取本地统计数据并上报。
 */
public class OperationAudioStatisticalTask {

    private WeakReference<Context> weakReference;
    /**
     * Compared against Activity simple names, both for the merge and for choosing how to report.
     */
    private String location;//存储当前类所在的类，用于判断从哪里来

    private final static String TAG = "OperationAudioStatistic";

    /**
     *
     * @param mContext 上下文
     * @param mLocation 存储当前类所在的类，用于判断从哪里来 {@link com.evdetix.app.activity.login.StartActivity}
     */
    public OperationAudioStatisticalTask(Context mContext, String mLocation){
        weakReference = new WeakReference<>(mContext);
        this.location = mLocation;
    }

    /**
     *
     * @param userId 需要查询的用户Id
     */
    public void execute(final String userId){
        Observable.just(userId)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .map(new Func1<String, List<AudioPlayStatisticalBean>>() {
            @Override
            public List<AudioPlayStatisticalBean> call(String userId) {
                // Stays null if the context has been collected, and that null is passed on to the
                // subscriber.
                List<AudioPlayStatisticalBean> list = null;
                if(weakReference != null && weakReference.get() != null){
                    list = DatabaseHelper.getInstance(weakReference.get()).getAudioPlayStatisticalList(userId);

                    /**
                     * 程序启动时，将上一次播放的统计合并到待上报列表：
                     * 本地已有同一音频且上一次播放的时长更长时替换，否则追加
                     */
                    boolean isExist = false;
                    if(StartActivity.class.getSimpleName().equals(location) && BaseApplication.getApplication().getAudioIsPlayer() != 1){
                        AudioPlayStatisticalBean lastAudioPlayStatistical = null;
                        if(weakReference != null && weakReference.get() != null){
                            // The value is stored under the key userId + "_AudioPlayStatistical",
                            // with "" as the default. Gson returns null for an empty string, so
                            // when nothing is saved there is nothing to merge.
                            String lastPlay = (String) SharedPreferencesUtils.get(weakReference.get(),"save_user_name", userId +"_AudioPlayStatistical","");
                            Gson gson = new Gson();
                                lastAudioPlayStatistical = gson.fromJson(lastPlay,AudioPlayStatisticalBean.class);
                        }
                        if(list != null && lastAudioPlayStatistical != null){
                            for(AudioPlayStatisticalBean bean : list){
                                // A match needs both serial id and episode id equal. getSerialId()
                                // and getEpisodeId() on each stored bean are dereferenced here, so
                                // they must be non-null.
                                if(bean.getSerialId().equals(lastAudioPlayStatistical.getSerialId()) && bean.getEpisodeId().equals(lastAudioPlayStatistical.getEpisodeId())){
                                    try{
                                        // Listen times are numeric strings. If the stored time is
                                        // "90" and the last one is "120", the stored bean is
                                        // replaced. If the last one is "60", nothing is replaced,
                                        // and the block at the end appends it as an extra entry.
                                        // Any non-numeric time throws, and the catch also leaves
                                        // isExist false.
                                        if(Long.parseLong(lastAudioPlayStatistical.getListenTime()) > Long.parseLong(bean.getListenTime())){
                                            // replaceAll swaps every element equal to bean by
                                            // calling set, which is not a structural change, so
                                            // the enclosing for-each keeps iterating.
                                            Collections.replaceAll(list,bean,lastAudioPlayStatistical);
                                            isExist = true;
                                        }
                                    }catch (Exception e){
                                        e.getMessage();
                                    }

                                }
                            }
                        }
                        if(!isExist && lastAudioPlayStatistical != null){
                            /**
                             * 未替换时，将上一次播放的统计追加上报
                             */
                            if(list == null){
                                // The database may return null, so a list is created just to carry
                                // the appended record.
                                list = new ArrayList<>();
                            }
                            list.add(lastAudioPlayStatistical);
                        }
                    }
                }
                return list;
            }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<List<AudioPlayStatisticalBean>>() {
            @Override
            public void call(List<AudioPlayStatisticalBean> audioPlayStatisticalBeans) {
                //启动程序或登录时，历史统计与最近播放一并上报
                if(StartActivity.class.getSimpleName().equals(location)||NewLoginActivity.class.getSimpleName().equals(location)){
                    AudioPlayStatisticalWrap audioPlayStatisticalWrap = new AudioPlayStatisticalWrap();
                    audioPlayStatisticalWrap.setList(audioPlayStatisticalBeans);//保存获取的历史统计数据
                    // hasHistory 1 with page 1 and size 1 is used only on this start/login path;
                    // the other path sets hasHistory 0 and leaves page and size unset.
                    audioPlayStatisticalWrap.setHasHistory(1);
                    audioPlayStatisticalWrap.setPage(1);
                    audioPlayStatisticalWrap.setSize(1);
                    if(weakReference != null && weakReference.get() != null){
                        new AudioPlayerPresenter().historyReport(weakReference.get(),location,audioPlayStatisticalWrap);
                    }

                }else{
                    //其他页面只在有统计数据时上报
                    if(audioPlayStatisticalBeans != null && audioPlayStatisticalBeans.size() > 0){
                        AudioPlayStatisticalWrap audioPlayStatisticalWrap = new AudioPlayStatisticalWrap();
                        audioPlayStatisticalWrap.setList(audioPlayStatisticalBeans);//保存获取的历史统计数据

                        audioPlayStatisticalWrap.setHasHistory(0);

                        if(weakReference != null && weakReference.get() != null){
                            new AudioPlayerPresenter().historyReport(weakReference.get(),location,audioPlayStatisticalWrap);
                        }

                    }
                }
            }
        });
    }
}
