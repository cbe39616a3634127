/*
 * Loads paper book information and a list of TwelveBookBeanResp for the view, both through the
 * model built in the constructor. Each method subscribes via RxManager, stores the subscription in
 * the inherited mSubscription and adds it to mCompositeSubscription, so both requests can run at
 * once and both are held there. Results go to onSuccess under a string tag and failures to
 * onError.
 */
package com.evdetix.app.presenter.order;

import android.content.Context;

import com.evdetix.app.bean.mycenter.vip.PaperbookInfoBeanResp;
import com.evdetix.app.bean.order.TwelveBookBeanResp;
import com.evdetix.app.model.order.IPaperBookInfoModel;
import com.evdetix.app.model.order.impl.PaperBookInfoModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

public class PaperBookInfoPresenter extends BasePresenter<ViewImpl> {
    private IPaperBookInfoModel iPaperBookInfoModel;

    public PaperBookInfoPresenter() {
        iPaperBookInfoModel = new PaperBookInfoModelImpl();
    }

    /**
     * The result arrives tagged "paperbook", spelled the same as the method name.
     */
    public void paperbook(Context mContext) {
        mSubscription = RxManager.getInstance().doSubscribe(iPaperBookInfoModel.paperbook(), new RxSubscriber<PaperbookInfoBeanResp>(mContext, true) {
            @Override
            protected void _onNext(PaperbookInfoBeanResp paperbookInfoBean) {
                mView.onSuccess("paperbook", paperbookInfoBean);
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

    /**
     * The tag here is "twelveBook" with a capital B, which differs from the method name; a view
     * matching on tags must use this exact spelling.
     */
    public void twelvebook(Context mContext) {
        mSubscription = RxManager.getInstance().doSubscribe(iPaperBookInfoModel.twelvebook(), new RxSubscriber<List<TwelveBookBeanResp>>(mContext, true) {
            @Override
            protected void _onNext(List<TwelveBookBeanResp> beanList) {
                mView.onSuccess("twelveBook", beanList);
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
