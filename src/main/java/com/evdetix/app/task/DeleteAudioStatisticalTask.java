/*
 * Deletes the local audio play statistics held in the given wrap, then inserts the optional new
 * record passed to the constructor, all on an RxJava io thread. Each deleted record and the new
 * record get zero listen count, a listen time of "0", zero complete count and the upload flag set.
 * When that work ends, the main-thread subscriber posts an AudioPlayEvent tagged "statistical" to
 * EventBus. It posts only when the stored location equals AudioHistoryActivity's simple name.
 */
package com.evdetix.app.task;

import android.content.Context;

import com.evdetix.app.activity.mycenter.AudioHistoryActivity;
import com.evdetix.app.bean.player.AudioPlayStatisticalBean;
import com.evdetix.app.bean.player.AudioPlayStatisticalWrap;
import com.evdetix.app.event.AudioPlayEvent;
import com.evdetix.app.utils.DatabaseHelper;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 *
 * 功能描述：删除之前的本地统计数据并插入一条新的数据
 */
public class DeleteAudioStatisticalTask {

    private String location;
    /**
     * Held weakly so a pending task does not keep the caller alive; every database step re-checks
     * get() and is skipped once the context is collected, while the event step still runs.
     */
    private WeakReference<Context> weakReference;

    /**
     * May be null, in which case only the deletions are done.
     */
    private AudioPlayStatisticalBean newAudioStatistical;

    /**
     *
     * @param mLocation 当前页面activity名称
     * @param mContext 上下文
     * @param audioPlayStatisticalBean 需要插入的新统计
     */
    public DeleteAudioStatisticalTask(String mLocation,Context mContext,AudioPlayStatisticalBean audioPlayStatisticalBean){
        this.location = mLocation;
        weakReference = new WeakReference<>(mContext);

        this.newAudioStatistical = audioPlayStatisticalBean;
    }

    /**
     *
     * @param audioPlayStatisticalWrap 需要删除的本地统计
     */
    public void execute(final AudioPlayStatisticalWrap audioPlayStatisticalWrap){
        // Both subscribeOn and the first observeOn use the io scheduler, so the database work runs
        // off the main thread; the later observeOn returns to the main thread for the event.
        Observable.just(audioPlayStatisticalWrap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<AudioPlayStatisticalWrap, Object>() {
                    @Override
                    public Object call(AudioPlayStatisticalWrap audioPlayStatisticalWrap) {
                        // The wrap's list must be non-null, since the for-each below iterates it
                        // directly.
                        List<AudioPlayStatisticalBean> list  = audioPlayStatisticalWrap.getList();
                        for(AudioPlayStatisticalBean bean : list){
                            if(weakReference != null && weakReference.get() != null){
                                // The counters are reset on each bean before it is passed to
                                // deleteAudioPlayStatistical.
                                bean.setIsUpload(true);
                                bean.setListenCount(0);
                                bean.setListenTime("0");
                                bean.setCompleteCount(0);

                                //将历史统计全部清除
                                DatabaseHelper.getInstance(weakReference.get()).deleteAudioPlayStatistical(bean);
                            }
                        }

                        // The new record starts from zero counts with the upload flag set, just
                        // like the deleted ones.
                        if(newAudioStatistical != null){
                            newAudioStatistical.setListenCount(0);
                            newAudioStatistical.setListenTime("0");
                            newAudioStatistical.setCompleteCount(0);
                            newAudioStatistical.setIsUpload(true);
                            if(weakReference != null && weakReference.get() != null){
                                //将新的统计插入至数据库内
                                DatabaseHelper.getInstance(weakReference.get()).insertAudioPlayStatistical(newAudioStatistical);
                            }
                        }
                        // RxJava 1 lets map emit null, and that single null item is what triggers
                        // the main-thread subscriber.
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        //刷新历史统计页面
                        if(AudioHistoryActivity.class.getSimpleName().equals(location)){
                            EventBus.getDefault().post(new AudioPlayEvent("statistical"));
                        }
                    }
                });
    }

}
