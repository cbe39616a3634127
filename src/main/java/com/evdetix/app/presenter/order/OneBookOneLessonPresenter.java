/*
 * Loads a single OneBookOneLessonBean for the view by subscribing to the model's observable
 * through RxManager. The result goes to onSuccess tagged "onebookonelesson" and failures go to
 * onError. The subscription is kept only in the inherited mSubscription, which each call
 * overwrites, and is not added to mCompositeSubscription.
 */
package com.evdetix.app.presenter.order;

import android.content.Context;

import com.evdetix.app.bean.order.OneBookOneLessonBean;
import com.evdetix.app.model.order.IOneBookOneLessonModel;
import com.evdetix.app.model.order.impl.OneBookOneLessonModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

public class OneBookOneLessonPresenter extends BasePresenter<ViewImpl> {
    private IOneBookOneLessonModel iOneBookOneLessonModel;

    public OneBookOneLessonPresenter() {
        // The model is created once here and reused for every call.
        iOneBookOneLessonModel = new OneBookOneLessonModelImpl();
    }

    public void onebookonelesson(Context mContext) {
        mSubscription = RxManager.getInstance().doSubscribe(iOneBookOneLessonModel.onebookonelesson(), new RxSubscriber<OneBookOneLessonBean>(mContext, true) {
            @Override
            protected void _onNext(OneBookOneLessonBean bean) {
                mView.onSuccess("onebookonelesson", bean);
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
    }
}
