/*
 * Asks the model for lists and passes each result or failure to the attached view under a string
 * tag, which the view uses to tell responses apart. Each public method gets an observable from the
 * SecondModelImpl-backed model and subscribes to it through RxManager with an RxSubscriber. It
 * stores the returned subscription in the inherited mSubscription and then adds it to
 * mCompositeSubscription. Because every call overwrites mSubscription, only the latest request
 * stays referenced there, while the composite keeps all of them.
 */
package com.evdetix.app.presenter.common;

import android.content.Context;

import com.evdetix.app.bean.common.LessonBannerBeanResp;
import com.evdetix.app.bean.common.SecondMoreBeanResp;
import com.evdetix.app.model.common.ISecondMoreModel;
import com.evdetix.app.model.common.impl.SecondModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

public class SecondMorePresenter extends BasePresenter<ViewImpl> {

    /**
     * One model instance serves all three requests, so replacing it changes where every list comes
     * from.
     */
    private ISecondMoreModel iSecondMoreModel = new SecondModelImpl();

    public void secondmore(Context context, String id) {

        mSubscription = RxManager.getInstance().doSubscribe(iSecondMoreModel.secondmore(id), new RxSubscriber<List<SecondMoreBeanResp>>(context, false) {
            @Override
            protected void _onNext(List<SecondMoreBeanResp> secondMoreBeen) {

                mView.onSuccess("secondmore", secondMoreBeen);
            }

            @Override
            protected void _onError(String msg) {
                if (null != mView) {
                    mView.onError("secondmore", msg);
                }
            }

            @Override
            protected void _onError() {
                mView.onError();
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * Uses the same success tag "secondmore" as the one-argument overload, so the view cannot tell
     * the two apart by tag. This overload forwards site and count to the model unchanged and
     * reports a failure without a message with the tag, where the other overload calls the
     * untagged onError.
     */
    public void secondmore(Context context, String id, int site, int count) {

        mSubscription = RxManager.getInstance().doSubscribe(iSecondMoreModel.secondmore(id, site, count), new RxSubscriber<List<SecondMoreBeanResp>>(context, false) {
            @Override
            protected void _onNext(List<SecondMoreBeanResp> secondMoreBeen) {

                mView.onSuccess("secondmore", secondMoreBeen);
            }

            @Override
            protected void _onError(String msg) {
                if (null != mView) {
                    mView.onError("secondmore", msg);
                }
            }

            @Override
            protected void _onError() {
                mView.onError("secondmore");
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    public void bannerlist(Context context) {
        mSubscription = RxManager.getInstance().doSubscribe(iSecondMoreModel.bannerlist(), new RxSubscriber<List<LessonBannerBeanResp>>(context, false) {
            @Override
            protected void _onNext(List<LessonBannerBeanResp> list) {
                mView.onSuccess("bannerlist", list);
            }

            @Override
            protected void _onError(String msg) {
                if (null != mView) {
                    mView.onError("bannerlist", msg);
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
