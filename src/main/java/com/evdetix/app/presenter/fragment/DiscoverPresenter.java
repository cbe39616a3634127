/*
 * Fetches the discover list through the model and gives the outcome to the attached view under the
 * key "discover". The constructor builds the model. discover() links the model's observable to an
 * RxSubscriber through RxManager, stores the resulting subscription in the inherited mSubscription
 * field and adds it to the inherited composite subscription, so pending requests are held in one
 * place.
 */
package com.evdetix.app.presenter.fragment;

import android.content.Context;

import com.evdetix.app.bean.fragment.DiscoverBeanResp;
import com.evdetix.app.model.fragment.IDiscoverModel;
import com.evdetix.app.model.fragment.impl.DiscoverModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

public class DiscoverPresenter extends BasePresenter<ViewImpl> {

    private IDiscoverModel iDiscoverModel;

    public DiscoverPresenter() {
        iDiscoverModel = new DiscoverModelImpl();
    }

    public void discover(Context context) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iDiscoverModel.discover(),
                new RxSubscriber<List<DiscoverBeanResp>>(context,false) {
                    @Override
                    protected void _onNext(List<DiscoverBeanResp> discoverBeen) {
                        mView.onSuccess("discover",discoverBeen);
                    }

                    @Override
                    protected void _onError(String msg) {
                        // The message error path checks for an attached view before reporting, so
                        // when none is attached the failure is dropped; the bare error below is
                        // still tagged "discover".
                        if (mView!=null){
                            mView.onError("discover",msg);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("discover");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }
}
