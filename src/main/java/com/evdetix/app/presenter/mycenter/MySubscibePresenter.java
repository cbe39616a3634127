/*
 * Loads the user's subscriptions and marks subscribed articles as read through IMySubscibeModel,
 * forwarding results to the view under "subscriptions" and "readsubscriptions". The list load
 * passes false as the subscriber's second argument and the read update passes true. Both requests
 * register their subscription in the inherited composite.
 */
package com.evdetix.app.presenter.mycenter;

import android.content.Context;

import com.evdetix.app.bean.common.SubscriptionsBeanReq;
import com.evdetix.app.bean.mycenter.MySubscriotionBeanResp;
import com.evdetix.app.model.mycenter.IMySubscibeModel;
import com.evdetix.app.model.mycenter.impl.MySubscibeModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

/**
 * Function:我的订阅
 */

public class MySubscibePresenter extends BasePresenter<ViewImpl> {

    private IMySubscibeModel iMySubscibeModel=new MySubscibeModelImpl();

    /**
     * 订阅的消息
     * @param context
     */
    public void subscriptions(Context context) {
        // Loads the whole list without paging. List failures with a message keep the
        // "subscriptions" tag, while read-update failures use the untagged form.
        mSubscription= RxManager.getInstance().doSubscribe(iMySubscibeModel.subscriptions(), new RxSubscriber<List<MySubscriotionBeanResp>>(context,false) {
            @Override
            protected void _onNext(List<MySubscriotionBeanResp> mySubscriotionBeenList) {
                mView.onSuccess("subscriptions",mySubscriotionBeenList);
            }

            @Override
            protected void _onError(String message) {
                if(null!=mView) {
                    mView.onError("subscriptions",message);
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
     * 更新已读文章
     * @param context
     */
    public void readsubscriptions(Context context,SubscriptionsBeanReq subscriptionsBeanReq) {
        // The SubscriptionsBeanReq body goes to the model unchanged, and its Boolean reply reaches
        // the view as-is under "readsubscriptions".
        mSubscription= RxManager.getInstance().doSubscribe(iMySubscibeModel.readsubscriptions(subscriptionsBeanReq), new RxSubscriber<Boolean>(context,true) {
            @Override
            protected void _onNext(Boolean bool) {
                mView.onSuccess("readsubscriptions",bool);
            }

            @Override
            protected void _onError(String message) {
                if(null!=mView) {
                    mView.onError(message);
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
