/*
 * Fetches the album recommendation detail for one channel id and hands it to the attached view.
 * The model builds the request, RxManager subscribes an RxSubscriber to it, and the subscriber
 * relays the result or an error to mView, always under the tag "albumRecommendDetail".
 */
package com.evdetix.app.presenter.main;

import android.content.Context;

import com.evdetix.app.bean.main.AlbumRecommendDetailBeanResp;
import com.evdetix.app.model.main.IAlbumRecommendDetailModel;
import com.evdetix.app.model.main.impl.AlbumRecommendDetailModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

public class AlbumRecommendDetailPresenter extends BasePresenter<ViewImpl> {
    private IAlbumRecommendDetailModel iAlbumRecommendModel = new AlbumRecommendDetailModelImpl();

    public void albumrecommenddetail(Context context, String channelId){
        // channelId reaches the model unchanged; mSubscription keeps only this latest handle, so
        // it is also added to mCompositeSubscription below.
        mSubscription = RxManager.getInstance().doSubscribe
                (iAlbumRecommendModel.albumrecommenddetail(channelId),
                        new RxSubscriber<AlbumRecommendDetailBeanResp>(context,false) {

                            @Override
                            protected void _onNext(AlbumRecommendDetailBeanResp albumRecommendDetailBeanResp) {
                                // Only the message error path checks mView for null; this callback
                                // and the bare error below expect a view to be attached.
                                mView.onSuccess("albumRecommendDetail", albumRecommendDetailBeanResp);
                            }

                            @Override
                            protected void _onError(String message) {
                                if (null != mView) {
                                    mView.onError("albumRecommendDetail", message);
                                }
                            }

                            @Override
                            protected void _onError() {
                                mView.onError("albumRecommendDetail");
                            }
                        });
        mCompositeSubscription.add(mSubscription);
    }

}
