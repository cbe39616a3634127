/*
 * Loads a list of image strings for the view by subscribing to the model's getImg observable
 * through RxManager. The model is created once in the constructor. Each call overwrites the
 * inherited mSubscription and also registers it with mCompositeSubscription, so earlier loads stay
 * held there.
 */
package com.evdetix.app.presenter.mycenter;

import android.content.Context;

import com.evdetix.app.model.mycenter.ISeaViewRoomMedel;
import com.evdetix.app.model.mycenter.impl.SeaViewRoomModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

public class SeaViewRoomPresenter extends BasePresenter<ViewImpl> {
    private ISeaViewRoomMedel iSeaViewRoomMedel;

    public SeaViewRoomPresenter() {
        iSeaViewRoomMedel = new SeaViewRoomModelImpl();
    }

    /**
     * The list reaches the view tagged "getImg". The list and any error are passed on only
     * while a view is attached.
     */
    public void getImg(Context mContext) {
        // The strings reach the view as the model yields them; this presenter neither reads nor
        // checks the list, so an empty list still goes through onSuccess.
        mSubscription = RxManager.getInstance().doSubscribe(iSeaViewRoomMedel.getImg(), new RxSubscriber<List<String>>(mContext,false) {
            @Override
            protected void _onNext(List<String> stringList) {
                if (mView != null) {
                    mView.onSuccess("getImg", stringList);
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
