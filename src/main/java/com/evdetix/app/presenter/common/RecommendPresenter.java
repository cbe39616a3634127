/*
 * Requests recommendations from IRecommendModel and passes the single RecommendBeanResp to the
 * view under the key "recommendations", with untagged error callbacks.
 */
package com.evdetix.app.presenter.common;

import android.content.Context;

import com.evdetix.app.bean.common.RecommendBeanResp;
import com.evdetix.app.model.common.IRecommendModel;
import com.evdetix.app.model.common.impl.RecommendModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

public class RecommendPresenter extends BasePresenter<ViewImpl> {

    /**
     * The only model this presenter uses, created once per presenter instance.
     */
    private IRecommendModel iRecommendModel = new RecommendModelImpl();

    public void recommendations(Context context) {
        // The request needs no arguments besides the Context. The RxSubscriber receives false as
        // its second argument, and the result is stored in the inherited mSubscription field.
        mSubscription = RxManager.getInstance().doSubscribe(iRecommendModel.recommendations(), new
                RxSubscriber<RecommendBeanResp>(context, false) {
                    @Override
                    protected void _onNext(RecommendBeanResp bean) {
                        if (mView != null) {
                            mView.onSuccess("recommendations", bean);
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

    }
}
