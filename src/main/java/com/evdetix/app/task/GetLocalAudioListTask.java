/*
 * Loads, on an io thread, the greenDAO LocalEpisodesInfoBean rows for the current user (from
 * UserUtils) and the given serial id, and hands the list to the registered listener on the main
 * thread. The listener must be set through the chained setOnResultListener before execute; if it
 * is still null when the result arrives, the list is dropped.
 */
package com.evdetix.app.task;

import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.bean.fragment.LocalEpisodesInfoBean;
import com.evdetix.app.utils.UserUtils;
import com.greendao.gen.LocalEpisodesInfoBeanDao;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 *
 * 功能描述: 获取本地音频列表
 */
public class GetLocalAudioListTask {

    private OnResultListener mListener;

    /**
     * Returns this so the caller can chain straight into execute.
     */
    public GetLocalAudioListTask setOnResultListener(OnResultListener listener){
        this.mListener = listener;
        return this;
    }

    public void execute(String serialId){
        // subscribeOn only affects where the serial id is emitted; the observeOn below moves the
        // query itself to the io scheduler.
        Observable.just(serialId)
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(Schedulers.io())
        .map(new Func1<String, List<LocalEpisodesInfoBean>>() {
            @Override
            public List<LocalEpisodesInfoBean> call(String serialId) {

                LocalEpisodesInfoBeanDao localEpisodesInfoBeanDao = BaseApplication.getDaoSession().getLocalEpisodesInfoBeanDao();
                // The two conditions passed to one where() are ANDed, so a row must match both the
                // user id and the serial id.
                List<LocalEpisodesInfoBean> localEpisodesInfo = localEpisodesInfoBeanDao
                        .queryBuilder().where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(UserUtils.getUserId(BaseApplication.getContext())),
                                LocalEpisodesInfoBeanDao.Properties.SerialId.eq(serialId))
                        .build().list();

                return localEpisodesInfo;
            }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<List<LocalEpisodesInfoBean>>() {
            @Override
            public void call(List<LocalEpisodesInfoBean> localEpisodesInfo) {
                // The field is read when the result arrives, so a listener cleared after execute
                // receives nothing.
                if(mListener != null){
                    mListener.onResult(localEpisodesInfo);
                }
            }
        });
    }

    public interface OnResultListener{

        void onResult(List<LocalEpisodesInfoBean> localEpisodesInfo);
    }
}
