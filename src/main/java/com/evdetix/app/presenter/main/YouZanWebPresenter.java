/*
 * Fetches a token from YouZanWebModelImpl and reports the YouZanBeanResp to the attached ViewImpl
 * under the tag "youzan_token". The subscription is kept in the inherited mSubscription and also
 * added to the composite. That way it stays tracked together with any other calls this presenter
 * starts.
 */
package com.evdetix.app.presenter.main;

import android.content.Context;

import com.evdetix.app.bean.main.YouZanBeanResp;
import com.evdetix.app.model.main.IYouZanWebModel;
import com.evdetix.app.model.main.impl.YouZanWebModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

public class YouZanWebPresenter extends BasePresenter<ViewImpl> {

    private IYouZanWebModel iYouZanWebModel;

    public YouZanWebPresenter() {
        this.iYouZanWebModel = new YouZanWebModelImpl();
    }

    public void youzan_token(Context context) {
        // The RxSubscriber flag is fixed to true; callers cannot change it per call.
        mSubscription = RxManager.getInstance().doSubscribe(iYouZanWebModel.youzan_token(),
                new RxSubscriber<YouZanBeanResp>(context, true) {
                    @Override
                    protected void _onNext(YouZanBeanResp youZanBeanResp) {
                        mView.onSuccess("youzan_token", youZanBeanResp);
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            // Only this message path checks mView first; the success path and the
                            // message-less error path call it directly.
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
