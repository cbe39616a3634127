/*
 * Loads one page of membership gift records for the view through the model built in the
 * constructor. membership_gifts subscribes via RxManager, stores the subscription in the inherited
 * mSubscription and adds it to mCompositeSubscription. The callbacks pass the list on under the
 * tag "membership_gifts" and errors to onError, but only while mView is non-null.
 */
package com.evdetix.app.presenter.mycenter;

import android.content.Context;

import com.evdetix.app.bean.mycenter.vip.ReceiveRecordBeanResp;
import com.evdetix.app.model.mycenter.IReceiveRecordModel;
import com.evdetix.app.model.mycenter.impl.ReceiveRecordModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

public class ReceiveRecordPresenter extends BasePresenter<ViewImpl> {
    private IReceiveRecordModel iReceiveRecordModel;
    public ReceiveRecordPresenter(){
        iReceiveRecordModel = new ReceiveRecordModelImpl();
    }

    /**
     * startPage and pageSize go to the model unchanged; this presenter checks no ranges, so the
     * paging rules rest with the model.
     */
    public void membership_gifts(Context mContext, int startPage, int pageSize) {
        mSubscription = RxManager.getInstance().doSubscribe(iReceiveRecordModel.membership_gifts(startPage,pageSize), new RxSubscriber<List<ReceiveRecordBeanResp>>(mContext,false) {
            @Override
            protected void _onNext(List<ReceiveRecordBeanResp> receiveRecordBeanRespList) {
                if (mView != null) {
                    mView.onSuccess("membership_gifts", receiveRecordBeanRespList);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError();
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }
}
