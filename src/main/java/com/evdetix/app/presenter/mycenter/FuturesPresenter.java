/*
 * Loads one page of upcoming items from the futures model and hands the list to the attached view
 * under the "futures" tag, registering the subscription in the inherited composite.
 */
package com.evdetix.app.presenter.mycenter;

import android.content.Context;

import com.evdetix.app.bean.mycenter.vip.ComingSoonBeanResp;
import com.evdetix.app.model.mycenter.IFuturesModel;
import com.evdetix.app.model.mycenter.impl.FuturesModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

/**
 * Function: 即将到来
 */
public class FuturesPresenter extends BasePresenter<ViewImpl> {

    private IFuturesModel iFuturesModel= new FuturesModelImpl();

    public void futures(Context context,int page,int pageSize) {
        // page and pageSize pass straight through to the model. The subscriber is created with
        // false as its second argument.
        mSubscription= RxManager.getInstance().doSubscribe(iFuturesModel.futures(page,pageSize), new RxSubscriber<List<ComingSoonBeanResp>>(context,false) {
            @Override
            protected void _onNext(List<ComingSoonBeanResp> comingSoonBeanList) {
                mView.onSuccess("futures",comingSoonBeanList);
            }

            @Override
            protected void _onError(String message) {
                if(null!=mView) {
                    // The failure is tagged with an empty string rather than "futures".
                    mView.onError("", message);
                }
            }

            @Override
            protected void _onError() {
               mView.onError();
            }
        });
        mCompositeSubscription.add(mSubscription);
    }
}
