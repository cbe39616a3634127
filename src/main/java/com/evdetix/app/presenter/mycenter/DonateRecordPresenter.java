/*
 * Loads one page of the user's gift records through DonateRecordModelImpl and passes the
 * List<DonateBeanResp> to the ViewImpl under the tag "gifts". Message errors are sent under the
 * same tag. The subscription joins the inherited composite.
 */
package com.evdetix.app.presenter.mycenter;

import android.content.Context;

import com.evdetix.app.bean.mycenter.DonateBeanResp;
import com.evdetix.app.model.mycenter.IDonateRecordModel;
import com.evdetix.app.model.mycenter.impl.DonateRecordModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

public class DonateRecordPresenter extends BasePresenter<ViewImpl> {

    private IDonateRecordModel iDonateRecordModel;

    public DonateRecordPresenter() {
        this.iDonateRecordModel = new DonateRecordModelImpl();
    }

    /**
     * page and size reach the model unchanged, with no check or default applied here. The
     * RxSubscriber flag is false, as in AudioHistoryPresenter's paged call.
     */
    public void gifts(Context context, int page, int size) {
        mSubscription = RxManager.getInstance().doSubscribe(iDonateRecordModel.gifts(page, size),
                new RxSubscriber<List<DonateBeanResp>>(context, false) {
                    @Override
                    protected void _onNext(List<DonateBeanResp> beanList) {
                        mView.onSuccess("gifts", beanList);
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            // Tagging the error "gifts" lets a view that also serves other
                            // requests tell which one failed.
                            mView.onError("gifts", message);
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
