/*
 * Redeems a code through CDKEYModelImpl in two ways. redeem passes the server's HttpResult<String>
 * straight to the view. redeem_v3 first inspects the HttpResult's event string and forwards only a
 * fixed set of event values as success. Both subscribe with doSubscribeS, so the subscriber sees
 * the full HttpResult rather than just its data, and both add their subscription to the inherited
 * composite.
 */
package com.evdetix.app.presenter.mycenter;

import android.content.Context;

import com.evdetix.app.bean.mycenter.ExchangeBeanResp;
import com.evdetix.app.http.ApiException;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.model.mycenter.ICDKEYModel;
import com.evdetix.app.model.mycenter.impl.CDKEYModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

public class CDKEYPresenter extends BasePresenter<ViewImpl> {

    private ICDKEYModel icdkeyModel;

    public CDKEYPresenter() {
        this.icdkeyModel = new CDKEYModelImpl();
    }

    public void redeem(Context context, String code) {
        // The RxSubscriber flag is true here but false in redeem_v3.
        mSubscription = RxManager.getInstance().doSubscribeS(icdkeyModel.redeem(code),
                new RxSubscriber<HttpResult<String>>(context, true) {
                    @Override
                    protected void _onNext(HttpResult<String> httpResult) {
                        mView.onSuccess("redeem", httpResult);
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
                }
        );
        mCompositeSubscription.add(mSubscription);
    }

    public void redeem_v3(Context context, String code) {
        mSubscription = RxManager.getInstance().doSubscribeS(icdkeyModel.redeem_v3(code),
                new RxSubscriber<HttpResult<ExchangeBeanResp>>(context, false) {
                    @Override
                    protected void _onNext(HttpResult<ExchangeBeanResp> exchangeBeanRespHttpResult) {
                        // Event values "0", "421", "423" and "424" all count as success and reach
                        // the view under "redeem_v3", so the view must read the event itself to
                        // tell them apart. Any other value, such as "422", becomes an ApiException
                        // built from the server message instead of a success callback.
                        switch (exchangeBeanRespHttpResult.getEvent()) {
                            case "0":
                            case "421":
                            case "424":
                            case "423":
                                // Unlike redeem, the success result is dropped without any
                                // callback if no view is attached.
                                if(mView!=null)
                                mView.onSuccess("redeem_v3", exchangeBeanRespHttpResult);
                                break;
                            default:
                                throw new ApiException(exchangeBeanRespHttpResult.getMessage());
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
                        // Both error callbacks here check mView, unlike redeem, where the
                        // message-less path calls it directly.
                        if (mView != null) {
                            mView.onError();
                        }
                    }
                }
        );
        mCompositeSubscription.add(mSubscription);
    }
}
