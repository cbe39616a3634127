/*
 * Loads a series' details and changes its subscription and share state through the book detail
 * model, reporting each outcome to the attached view under a string key. Every method subscribes
 * through RxManager with an RxSubscriber and stores the subscription in mSubscription, which keeps
 * only the latest one. It also adds the subscription to the inherited composite, so detach cancels
 * all pending requests. attach must run before any request, because the composite is created there
 * and adding to a null one would throw.
 */
package com.evdetix.app.presenter.common;

import android.content.Context;

import com.evdetix.app.bean.common.BookDetailBeanResp;
import com.evdetix.app.bean.common.ShareClickbeanReq;
import com.evdetix.app.bean.common.SubscriptionsBeanReq;
import com.evdetix.app.model.common.IBookDetailModel;
import com.evdetix.app.model.common.impl.BookDetailModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

public class BookDetailPresenter extends BasePresenter<ViewImpl> {

    private IBookDetailModel iBookDetailModel;

    public BookDetailPresenter() {
        this.iBookDetailModel = new BookDetailModelImpl();
    }

    public void serials(final Context context, String serialsId) {
        mSubscription = RxManager.getInstance().doSubscribe(iBookDetailModel.serials(serialsId), new RxSubscriber<BookDetailBeanResp>(context, false) {
            @Override
            protected void _onNext(BookDetailBeanResp bookDetailBean) {

                // mView is null after detach, so a result arriving after the view is gone is
                // dropped instead of delivered.
                if (mView != null) {    
                    mView.onSuccess("serials", bookDetailBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {

                    // Only serials passes its key to the error callbacks; the other methods report
                    // errors without a key, so the view cannot tell which of them failed.
                    mView.onError("serials",message);
                }
            }

            @Override protected void _onError() {
                if (mView != null) {

                    mView.onError("serials");
                }
            }
        });
        // Adding the subscription here ties the request to the presenter's lifetime; detach
        // unsubscribes it along with the rest.
        mCompositeSubscription.add(mSubscription);
    }

    public void saveSubscriptions(final Context context, SubscriptionsBeanReq requestBody) {
        mSubscription = RxManager.getInstance().doSubscribe(iBookDetailModel.saveSubscriptions(requestBody), new RxSubscriber<Boolean>(context, false) {
            @Override
            protected void _onNext(Boolean aBoolean) {

                if (mView != null) {    
                    // Success keys match the method names exactly, including the spelling
                    // cancleSubscriptions below, and the view receives these exact strings.
                    mView.onSuccess("saveSubscriptions", aBoolean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {

                    mView.onError(message);
                }
            }

            @Override protected void _onError() {
                if (mView != null) {

                    mView.onError();
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    public void cancleSubscriptions(final Context context, SubscriptionsBeanReq requestBody) {
        // Mirrors saveSubscriptions using the cancel model call; both take the same
        // SubscriptionsBeanReq type and report a Boolean.
        mSubscription = RxManager.getInstance().doSubscribe(iBookDetailModel.cancleSubscriptions(requestBody), new RxSubscriber<Boolean>(context, false) {
            @Override
            protected void _onNext(Boolean aBoolean) {

                if (mView != null) {    
                    mView.onSuccess("cancleSubscriptions", aBoolean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {

                    mView.onError(message);
                }
            }

            @Override protected void _onError() {
                if (mView != null) {

                    mView.onError();
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    public void share_callback(final Context context, String type, String shareid) {
        // This is the only request here that passes true as RxSubscriber's second argument; the
        // other overload passes false.
        mSubscription = RxManager.getInstance().doSubscribe(iBookDetailModel.share_callback(type, shareid), new RxSubscriber<Boolean>(context, true) {
            @Override
            protected void _onNext(Boolean aBoolean) {

                if (mView != null) {    
                    mView.onSuccess("share_callback", aBoolean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {

                    mView.onError(message);
                }
            }

            @Override protected void _onError() {
                if (mView != null) {

                    mView.onError();
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    public void share_callback(final Context context, ShareClickbeanReq clickbeanReq) {
        mSubscription = RxManager.getInstance().doSubscribe(iBookDetailModel.share_callback(clickbeanReq), new RxSubscriber<Boolean>(context, false) {
            @Override
            protected void _onNext(Boolean aBoolean) {

                if (mView != null) {    
                    // Both share_callback overloads report success under the same key, so the view
                    // cannot tell which one completed.
                    mView.onSuccess("share_callback", aBoolean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {

                    mView.onError(message);
                }
            }

            @Override protected void _onError() {
                if (mView != null) {

                    mView.onError();
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }
}
