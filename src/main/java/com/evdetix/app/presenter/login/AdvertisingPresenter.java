/*
 * Runs six requests: an advertisement fetch, two token refresh variants, a log upload, a visitor
 * login and the members configuration. Most methods forward results to the view under a string
 * key. membersConfig writes its result to SharedPreferences instead, and visitorLogin does the
 * same when no view is attached, so these two can complete without a view. Each call reassigns the
 * inherited mSubscription and adds it to the inherited composite subscription.
 */
package com.evdetix.app.presenter.login;

import android.content.Context;

import com.evdetix.app.bean.LogBean;
import com.evdetix.app.bean.config.MembersConfigBean;
import com.evdetix.app.bean.login.AdvertisingBean;
import com.evdetix.app.bean.login.LoginBeanReq;
import com.evdetix.app.bean.login.LoginBeanResp;
import com.evdetix.app.bean.main.RefreshTokenBeanResp;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.model.login.IAdvertisingModel;
import com.evdetix.app.model.login.impl.AdvertisingModelImpl;
import com.evdetix.app.model.login.impl.LoginModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.view.ViewImpl;

import rx.subscriptions.CompositeSubscription;

public class AdvertisingPresenter extends BasePresenter<ViewImpl> {

    private IAdvertisingModel iAdvertisingModel;

    public AdvertisingPresenter() {
        iAdvertisingModel = new AdvertisingModelImpl();
    }
    public void advertising(Context context) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iAdvertisingModel.advertising(),
                new RxSubscriber<AdvertisingBean>(context,false) {
                    @Override
                    protected void _onNext(AdvertisingBean advertisingBean) {
                        mView.onSuccess("advertising",advertisingBean);
                    }

                    @Override
                    protected void _onError(String msg) {
                        if (mView!=null){
                            // The message error from advertising reaches the view without a key,
                            // while the bare error is tagged "advertising".
                            mView.onError(msg);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("advertising");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * The date string is handed to the model unchanged; nothing here checks its format.
     */
    public void refreshToken(Context context,String date) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iAdvertisingModel.refreshToken(date),
                new RxSubscriber<RefreshTokenBeanResp>(context,false) {
                    @Override
                    protected void _onNext(RefreshTokenBeanResp refreshTokenBeanResp) {
                        mView.onSuccess("refreshToken",refreshTokenBeanResp);
                    }

                    @Override
                    protected void _onError(String msg) {
                        if (mView!=null){
                            mView.onError(msg);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("refreshToken");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * refreshToken2 calls a different model method, but it reports success and failure under the
     * same "refreshToken" key as refreshToken, so the view cannot tell which of the two answered.
     * Unlike refreshToken, its message error carries the key.
     */
    public void refreshToken2(Context context,String date) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iAdvertisingModel.refreshToken2(date),
                new RxSubscriber<RefreshTokenBeanResp>(context,false) {
                    @Override
                    protected void _onNext(RefreshTokenBeanResp refreshTokenBeanResp) {
                        mView.onSuccess("refreshToken",refreshTokenBeanResp);
                    }

                    @Override
                    protected void _onError(String msg) {
                        if (mView!=null){
                            mView.onError("refreshToken",msg);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("refreshToken");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 上传日志到日志服务器
     *
     * @param context
     * @param logBean 日志模型类
     */
    public void upLoadLogToService(Context context, LogBean logBean) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iAdvertisingModel.logInfo(logBean),
                new RxSubscriber<Object>(context, false) {
                    @Override
                    protected void _onNext(Object o) {
                        if (mView != null) {
                            mView.onSuccess("log_info", o);
                        }
                    }

                    @Override
                    protected void _onError(String msg) {
                        if (mView != null) {
                            mView.onError("log_info", msg);
                        }
                    }

                    // A failure without a message is ignored, so the view is not told about it.
                    // Success and the message error both check for an attached view first.
                    @Override
                    protected void _onError() {

                    }
                });
        mCompositeSubscription.add(mSubscription);
    }


    /**
     * context is final because the anonymous subscriber captures it to save login info. A new
     * LoginModelImpl is created for this call only. Because doSubscribeS is used, the subscriber
     * is typed on the whole HttpResult wrapper rather than on its payload.
     */
    public void visitorLogin(final Context context, LoginBeanReq loginBeanReq) {
        mSubscription = RxManager.getInstance().doSubscribeS(new LoginModelImpl().login(loginBeanReq),
                new RxSubscriber<HttpResult<LoginBeanResp>>(context, false) {
                    @Override
                    protected void _onNext(HttpResult<LoginBeanResp> loginBeanResp) {
                        if (mView != null) {
                            // With a view attached, only the payload from getData() is passed on,
                            // under "visitorLogin". With no view, the login info is saved
                            // directly. That save is guarded against a null payload and a null
                            // LoginDataResponseBean, so a partial response writes nothing.
                            mView.onSuccess("visitorLogin", loginBeanResp.getData());
                        } else {
                            if (loginBeanResp.getData() != null) {
                                if (loginBeanResp.getData().getLoginDataResponseBean()!=null) {
                                    SharedPreferencesUtils.saveLoginInfo(context, loginBeanResp.getData().getLoginDataResponseBean(), false);
                                }
                            }
                        }
                    }

                    @Override
                    protected void _onError(String msg) {
                        if (mView != null) {
                            mView.onError("visitorLogin", msg);
                        }
                    }

                    @Override
                    protected void _onError() {
                        if (mView != null) {
                            mView.onError("visitorLogin");
                        }
                    }
                });
        // The composite is created on demand before the add, so this method still works when it
        // has not been set up; the other methods here add to it without this check.
        if (null == mCompositeSubscription) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(mSubscription);
    }
    /**
     * membersConfig never talks to the view. On success the config is saved to SharedPreferences,
     * and both error kinds are ignored, so nothing is written when the request fails.
     */
    public void membersConfig(final Context context) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iAdvertisingModel.membersConfig(),
                new RxSubscriber<MembersConfigBean>(context,false) {
                    @Override
                    protected void _onNext(MembersConfigBean configBean) {
                        SharedPreferencesUtils.saveMembersInfo(context,configBean);
                    }

                    @Override
                    protected void _onError(String msg) {

                    }

                    @Override
                    protected void _onError() {

                    }
                });
        mCompositeSubscription.add(mSubscription);
    }
}
