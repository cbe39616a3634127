/*
 * Turns two scan-screen requests into asynchronous calls on a ScanModelImpl and reports each
 * outcome to the attached ViewImpl: looking up an ISBN and adding a book to the shelf. Each method
 * builds the model's observable and subscribes to it through RxManager. It then stores the
 * subscription in the inherited mSubscription field and also in mCompositeSubscription.
 * mSubscription only ever points at the newest request, while the composite keeps every request
 * this presenter has started.
 */
package com.evdetix.app.presenter.main;

import android.content.Context;

import com.evdetix.app.bean.main.AddBookRackBeanReq;
import com.evdetix.app.bean.main.ScandataBeanResp;
import com.evdetix.app.model.main.IScanModel;
import com.evdetix.app.model.main.impl.ScanModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

public class ScanPresenter extends BasePresenter<ViewImpl> {

    /**
     * Created once in the constructor and never replaced, so each presenter instance works with
     * its own ScanModelImpl.
     */
    private IScanModel iScanModel;

    public ScanPresenter() {
        this.iScanModel = new ScanModelImpl();
    }

    public void add_to_bookself(Context context, AddBookRackBeanReq req) {
        // Success reaches the view under the tag "add_to_bookself", the same string as the method
        // name; the tag is how a view serving several requests tells their results apart.
        mSubscription = RxManager.getInstance().doSubscribe(iScanModel.add_to_bookself(req),
                new RxSubscriber<Boolean>(context, true) {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        mView.onSuccess("add_to_bookself", aBoolean);
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError(message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError();
                    }
                });
        // The composite must receive the subscription here, because the next call on this
        // presenter overwrites mSubscription.
        mCompositeSubscription.add(mSubscription);
    }

    public void scan(Context context, String isbn) {
        mSubscription = RxManager.getInstance().doSubscribe(iScanModel.scan(isbn),
                new RxSubscriber<ScandataBeanResp>(context, true) {
                    @Override
                    protected void _onNext(ScandataBeanResp scandataBeanResp) {
                        // The decoded ScandataBeanResp is handed over unchanged under the tag
                        // "scan", with no filtering in the presenter.
                        mView.onSuccess("scan", scandataBeanResp);
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null)
                            mView.onError(message);
                    }

                    @Override
                    protected void _onError() {
                        mView.onError();
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }
}
