package com.evdetix.app.presenter;

import com.evdetix.app.http.HttpResult;
import com.evdetix.app.rx.RxManager;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view between attach() and detach() and owns one composite that collects every request
 * started by a subclass.
 */
public class BasePresenter<V> {

    protected String TAG = this.getClass().getName();

    public V mView;
    protected Subscription mSubscription;
    protected CompositeSubscription mCompositeSubscription;

    public void attach(V mvpView) {
        // An existing composite is kept unless detach() has unsubscribed it; RxJava's
        // CompositeSubscription unsubscribes anything added to it afterwards straight away,
        // so a new one is created in that case.
        if (mCompositeSubscription == null || mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
        }
        this.mView = mvpView;
    }

    public void detach() {
        // Callbacks that arrive later see a null view; subclasses check for that before calling
        // it.
        mView = null;
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    protected <T> void addSubscription(Observable<HttpResult<T>> observable, Subscriber<T> s) {
        // Needs attach() to have run first, otherwise mCompositeSubscription is still null.
        mCompositeSubscription.add(RxManager.getInstance().doSubscribe(observable, s));
    }

    protected <T> void addSubscribeToT(Observable<T> observable, Subscriber<T> s) {
        mCompositeSubscription.add(RxManager.getInstance().doSubscribeS(observable, s));
    }
}
