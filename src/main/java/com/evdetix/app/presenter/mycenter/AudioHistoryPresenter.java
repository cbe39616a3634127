/*
 * Loads one page of audio history through AudioHistoryModelImpl and hands the resulting list to
 * the ViewImpl under the tag "history". Both error callbacks check mView first, and the message
 * error also carries the "history" tag. The subscription joins the inherited composite like every
 * other request.
 */
package com.evdetix.app.presenter.mycenter;

import android.content.Context;

import com.evdetix.app.bean.mycenter.AudioHistoryBeanResp;
import com.evdetix.app.model.mycenter.IAudioHistoryModel;
import com.evdetix.app.model.mycenter.impl.AudioHistoryModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

public class AudioHistoryPresenter extends BasePresenter<ViewImpl> {
    private IAudioHistoryModel iAudioHistoryModel;

    public AudioHistoryPresenter() {
        this.iAudioHistoryModel = new AudioHistoryModelImpl();
    }

    /**
     * page and size go to the model exactly as given, with no check or default applied here. The
     * RxSubscriber flag is fixed to false.
     */
    public void history(Context context, int page, int size) {
        mSubscription = RxManager.getInstance().doSubscribe(iAudioHistoryModel.history(page, size),
                new RxSubscriber<List<AudioHistoryBeanResp>>(context, false) {
                    @Override
                    protected void _onNext(List<AudioHistoryBeanResp> beanRespList) {
                        mView.onSuccess("history", beanRespList);
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            // The tag lets the view tell a failed history load apart from failures
                            // of other requests it serves.
                            mView.onError("history", message);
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
