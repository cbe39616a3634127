package com.evdetix.app.rx;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.evdetix.app.http.ApiException;
import com.evdetix.app.http.HttpResult;
import com.evdetix.lib_common.utils.FileUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import zlc.season.rxdownload3.RxDownload;
import zlc.season.rxdownload3.core.Failed;
import zlc.season.rxdownload3.core.Mission;
import zlc.season.rxdownload3.core.Succeed;

/**
 * Runs the older screens' requests: io thread for the call, main thread for the subscriber.
 * doSubscribe unwraps the HttpResult envelope (event "0" or "200" is success, anything else is an
 * error carrying the server message, or the event code when there is none); doSubscribeS hands over whatever the observable emits.
 */
public class RxManager {

    private static volatile RxManager instance;

    public static RxManager getInstance() {
        if (instance == null) {
            synchronized (RxManager.class) {
                if (instance == null) {
                    instance = new RxManager();
                }
            }
        }
        return instance;
    }

    public <T> Subscription doSubscribe(Observable<HttpResult<T>> observable, Subscriber<T> subscriber) {
        return observable
                .map(new Func1<HttpResult<T>, T>() {
                    @Override
                    public T call(HttpResult<T> result) {
                        if ("0".equals(result.getEvent()) || "200".equals(result.getEvent())) {
                            return result.getData();
                        }
                        String message = result.getMessage();
                        // Without a server message the event code itself is reported (e.g. "405").
                        throw new ApiException(message == null || message.length() == 0 ? result.getEvent() : message);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public <T> Subscription doSubscribeS(Observable<T> observable, Subscriber<T> subscriber) {
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Downloads an e-book into the app's e-book folder under bookName. The handler gets 1 with the
     * percent text while loading, 2 on failure and 100 when the file is complete.
     */
    public Mission downloadEBook(Context context, String url, String bookName, final Handler handler) {
        Mission mission = new Mission(url, bookName, FileUtils.getFileCacheEBookDirPath(context));
        RxDownload.INSTANCE.create(mission)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    if (handler == null) {
                        return;
                    }
                    if (status instanceof Succeed) {
                        handler.sendEmptyMessage(100);
                    } else if (status instanceof Failed) {
                        handler.sendEmptyMessage(2);
                    } else {
                        Message msg = Message.obtain(handler, 1, status.percent());
                        handler.sendMessage(msg);
                    }
                }, throwable -> {
                    if (handler != null) {
                        handler.sendEmptyMessage(2);
                    }
                });
        RxDownload.INSTANCE.start(mission).subscribe(o -> { }, throwable -> { });
        return mission;
    }

    public void reDownload(Mission mission) {
        RxDownload.INSTANCE.start(mission).subscribe(o -> { }, throwable -> { });
    }
}
