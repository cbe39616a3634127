/*
 * Handles buying an item for friends and updating gift details, both through BuyToFriendModelImpl.
 * buy4friends takes a good_id string and reports a BuyToFriendBeanResp under "buy4friends".
 * update_gifts sends a BuyToFriendBeanReq and reports an UpdateGiftsBeanResp under "update_gifts".
 * Both use the RxSubscriber flag true, send message errors without a tag, and add their
 * subscription to the inherited composite.
 */
package com.evdetix.app.presenter.mycenter;

import android.content.Context;

import com.evdetix.app.bean.mycenter.BuyToFriendBeanReq;
import com.evdetix.app.bean.mycenter.vip.BuyToFriendBeanResp;
import com.evdetix.app.bean.mycenter.vip.UpdateGiftsBeanResp;
import com.evdetix.app.model.mycenter.IBuyToFriendModel;
import com.evdetix.app.model.mycenter.impl.BuyToFriendModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

public class BuyToFriendPresenter extends BasePresenter<ViewImpl> {

    private IBuyToFriendModel iBuyToFriendModel;

    public BuyToFriendPresenter() {
        this.iBuyToFriendModel = new BuyToFriendModelImpl();
    }

    public void buy4friends(Context context, String good_id) {
        mSubscription = RxManager.getInstance().doSubscribe(iBuyToFriendModel.buy4friends(good_id),
                new RxSubscriber<BuyToFriendBeanResp>(context, true) {
                    @Override
                    protected void _onNext(BuyToFriendBeanResp beanList) {
                        // The payload is one BuyToFriendBeanResp object, passed on unchanged.
                        mView.onSuccess("buy4friends", beanList);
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
        // Adding to the composite keeps this request tracked even after the next call replaces
        // mSubscription.
        mCompositeSubscription.add(mSubscription);

    }

    public void update_gifts(Context context, BuyToFriendBeanReq req) {
        mSubscription = RxManager.getInstance().doSubscribe(iBuyToFriendModel.update_gifts(req),
                new RxSubscriber<UpdateGiftsBeanResp>(context, true) {
                    @Override
                    protected void _onNext(UpdateGiftsBeanResp beanResp) {
                        // The reply bean is forwarded as-is; the view must pick any updated gift
                        // data out of it.
                        mView.onSuccess("update_gifts", beanResp);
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
        mCompositeSubscription.add(mSubscription);

    }

}
