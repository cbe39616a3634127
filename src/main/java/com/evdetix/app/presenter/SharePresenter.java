/*
 * Fires a share-statistics request and keeps it alive only until the first result or error, after
 * which its own callbacks unsubscribe it; nothing is reported to the view.
 */
package com.evdetix.app.presenter;

import android.content.Context;

import com.evdetix.app.bean.common.ShareClickbeanReq;
import com.evdetix.app.model.share.IShareModel;
import com.evdetix.app.model.share.impl.ShareModelImpl;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import rx.subscriptions.CompositeSubscription;

public class SharePresenter extends BasePresenter<ViewImpl> {

    private IShareModel iShareModel;
    /**
     * Hides the inherited field of the same name, so BasePresenter's attach and detach never
     * create or unsubscribe this one.
     */
    private CompositeSubscription mCompositeSubscription;

    public SharePresenter() {

        this.iShareModel = new ShareModelImpl();
    }

    public void share(final Context context, ShareClickbeanReq shareReq) {
        // Each call replaces this field. A callback from an earlier share() unsubscribes only the
        // composite created by that call.
        final CompositeSubscription composite = new CompositeSubscription();
        mCompositeSubscription = composite;

        mSubscription = RxManager.getInstance().doSubscribe(iShareModel.shareStatistical(shareReq), new RxSubscriber<Object>(context, false) {
            @Override
            protected void _onNext(Object o) {
                composite.unsubscribe();
            }

            @Override
            protected void _onError(String message) {
                composite.unsubscribe();
            }

            @Override protected void _onError() {
                composite.unsubscribe();
            }
        });
        // Added after doSubscribe returns; if a callback has already unsubscribed the composite,
        // RxJava unsubscribes this subscription as soon as it is added.
        composite.add(mSubscription);
    }

}
