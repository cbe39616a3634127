/*
 * Loads the album recommendation topic list and passes it to the attached view under the tag
 * "topics". The model builds the request, RxManager subscribes an RxSubscriber to it, and each
 * callback relays success or failure to mView.
 */
package com.evdetix.app.presenter.main;

import android.content.Context;

import com.evdetix.app.bean.main.AlbumRecommendBeanResp;
import com.evdetix.app.model.main.IAlbumRecommendListModel;
import com.evdetix.app.model.main.impl.AlbumRecommendListModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

public class AlbumRecommendListPresenter extends BasePresenter<ViewImpl> {
    private IAlbumRecommendListModel iAlbumRecommendModel = new AlbumRecommendListModelImpl();

    public void topics(Context context){
        // Each call replaces mSubscription, so the handle is also added to mCompositeSubscription
        // to keep earlier ones tracked.
        mSubscription = RxManager.getInstance().doSubscribe
                (iAlbumRecommendModel.topics(),
                        new RxSubscriber<List<AlbumRecommendBeanResp>>(context,false) {

                            @Override
                            protected void _onNext(List<AlbumRecommendBeanResp> BeanList) {
                                mView.onSuccess("topics", BeanList);
                            }

                            @Override
                            protected void _onError(String message) {
                                if (null != mView) {
                                    mView.onError("topics", message);
                                }
                            }

                            @Override
                            protected void _onError() {
                                // The no-message error variant still carries the "topics" tag, so
                                // the view can tell which request failed.
                                mView.onError("topics");
                            }
                        });
        mCompositeSubscription.add(mSubscription);
    }

}
