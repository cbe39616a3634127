/*
 * Sends login requests, requests SMS and voice codes, verifies and updates a mobile number and
 * checks a mobile number, reporting each result to the view. Methods that use doSubscribeS have
 * subscribers typed on the full HttpResult wrapper, while those that use doSubscribe receive the
 * bare payload type. The boolean given to each RxSubscriber varies by call: it is true for login,
 * verify_mobile, update_mobile and voice. Each call reassigns the inherited mSubscription and adds
 * it to the inherited composite subscription.
 */
package com.evdetix.app.presenter.login;

import android.content.Context;

import com.evdetix.app.bean.login.LoginBeanReq;
import com.evdetix.app.bean.login.LoginBeanResp;
import com.evdetix.app.bean.mycenter.VerifyMobileBeanReq;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.model.login.ILoginModel;
import com.evdetix.app.model.login.impl.LoginModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.view.ViewImpl;

public class LoginPresenter extends BasePresenter<ViewImpl> {

    /**
     * Created once in the constructor and shared by every request method.
     */
    private ILoginModel iLoginModel;

    public LoginPresenter() {
        iLoginModel = new LoginModelImpl();
    }

    /**
     * login and login2 differ only in the model method they call and the subscriber flag, which is
     * true here and false in login2. Both deliver the entire HttpResult under the same "login"
     * key, so the view handles them the same way.
     */
    public void login(Context context, LoginBeanReq loginBeanReq) {
        mSubscription = RxManager.getInstance().doSubscribeS(
                iLoginModel.login(loginBeanReq),
                new RxSubscriber<HttpResult<LoginBeanResp>>(context,true) {
                    @Override
                    protected void _onNext(HttpResult<LoginBeanResp> loginBeanRespHttpResult) {
                        mView.onSuccess("login",loginBeanRespHttpResult);
                    }

                    @Override
                    protected void _onError(String msg) {
                        if (mView!=null){
                            // Errors with a message go to the view without a key, and bare errors
                            // call the no-argument onError.
                            mView.onError(msg);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError();
                    }
                });
        // Adding to the composite keeps this subscription reachable after the next call reassigns
        // mSubscription.
        mCompositeSubscription.add(mSubscription);
    }

    public void login2(Context context, LoginBeanReq loginBeanReq) {
        mSubscription = RxManager.getInstance().doSubscribeS(
                iLoginModel.login2(loginBeanReq),
                new RxSubscriber<HttpResult<LoginBeanResp>>(context,false) {
                    @Override
                    protected void _onNext(HttpResult<LoginBeanResp> loginBeanRespHttpResult) {
                        mView.onSuccess("login",loginBeanRespHttpResult);
                    }

                    @Override
                    protected void _onError(String msg) {
                        if (mView!=null){
                            mView.onError(msg);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError();
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * The phone string goes to the model unchanged. On success the String result is reported under
     * "sms", and both error kinds carry the "sms" key.
     */
    public void sms(Context context,String phone) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iLoginModel.sms(phone),
                new RxSubscriber<String>(context,false) {
                    @Override
                    protected void _onNext(String success) {
                        mView.onSuccess("sms",success);
                    }

                    @Override
                    protected void _onError(String msg) {
                        if (mView!=null){
                            mView.onError("sms",msg);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("sms");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    public void verify_mobile(Context context,VerifyMobileBeanReq verifyMobileBeanReq) {
        mSubscription = RxManager.getInstance().doSubscribeS(
                iLoginModel.verify_mobile(verifyMobileBeanReq),
                new RxSubscriber<HttpResult<Boolean>>(context,true) {
                    @Override
                    protected void _onNext(HttpResult<Boolean> success) {
                        // The full result is logged, but the view receives only getMessage(), the
                        // wrapper's message text, and not its Boolean data; a bare error is
                        // ignored.
                        LogUtils.d(success.toString());
                        mView.onSuccess("verify_mobile",success.getMessage());
                    }

                    @Override
                    protected void _onError(String msg) {
                        mView.onError(msg);
                    }

                    @Override
                    protected void _onError() {
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * update_mobile takes the same request type as verify_mobile but goes through doSubscribe, so
     * it gets the bare Boolean and reports it under "update_mobile".
     */
    public void update_mobile(Context context,VerifyMobileBeanReq verifyMobileBeanReq) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iLoginModel.update_mobile(verifyMobileBeanReq),
                new RxSubscriber<Boolean>(context,true) {
                    @Override
                    protected void _onNext(Boolean s) {
                        if (mView!=null){
                            mView.onSuccess("update_mobile",s);
                        }
                    }

                    @Override
                    protected void _onError(String msg) {
                        if (mView!=null){
                            mView.onError("update_mobile",msg);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("update_mobile");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * voice works like sms but sets the subscriber flag to true; it reports success under "voice"
     * and errors without any key.
     */
    public void voice(Context context,String phone) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iLoginModel.voice(phone),
                new RxSubscriber<String>(context,true) {
                    @Override
                    protected void _onNext(String s) {
                        mView.onSuccess("voice",s);
                    }

                    @Override
                    protected void _onError(String msg) {
                        if (mView!=null){
                            mView.onError(msg);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError();
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * checkMobile passes the Boolean answer on under "checkMobile" only when a view is attached.
     * The message error is keyed too, while the bare error uses the no-argument onError.
     */
    public void checkMobile(Context context,String mobile) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iLoginModel.checkMobile(mobile),
                new RxSubscriber<Boolean>(context,false) {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        if (mView != null) {
                            mView.onSuccess("checkMobile", aBoolean);
                        }
                    }

                    @Override
                    protected void _onError(String msg) {
                        if (mView != null) {
                            mView.onError("checkMobile", msg);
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
