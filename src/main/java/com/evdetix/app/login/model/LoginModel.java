/*
 * Wraps the login-related HTTP endpoints and forwards each result to an OnLoadResultListener
 * supplied by the caller, such as LoginViewModel. Every method builds an RxJava Observable from a
 * service interface and runs it through an HttpManager. Its subscriber sends success and failure
 * straight to the listener, and the resulting subscription is passed to addDisposable. Login and
 * SMS failures get a tag naming the operation so a shared error handler can tell them apart; the
 * other calls leave the tag as it arrives.
 */
package com.evdetix.app.login.model;

import com.evdetix.app.bean.ModifyPhoneReq;
import com.evdetix.app.bean.SendSmsReq;
import com.evdetix.app.common.data.CommonServiceJava;
import com.evdetix.app.login.LoginService;
import com.evdetix.app.login.viewmodel.LoginViewModel;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.JPushManager;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.LoginReq;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.bean.UserInfoResp;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.HttpManager;
import com.evdetix.lib_network.subscriber.BaseSubscriber;

import io.reactivex.Observable;

public class LoginModel extends BaseModel<LoginResp> {

    /**
     * Built per instance in the constructors; every request except getUserInfo runs through it.
     */
    private HttpManager httpManager;
    private final LoginService mService;
    /**
     * Obtained from the inherited mHttpManager rather than the httpManager field, and getUserInfo
     * also executes through that inherited manager.
     */
    private CommonServiceJava commonServiceJava;

    public LoginModel() {
        httpManager = new HttpManager();
        mService = httpManager.getService(LoginService.class);
        commonServiceJava = mHttpManager.getService(CommonServiceJava.class);
    }

    /**
     * Used by LoginViewModel, which passes itself so the HttpManager is created with that view
     * model.
     */
    public LoginModel(LoginViewModel viewModel) {
        httpManager = new HttpManager(viewModel);
        mService = httpManager.getService(LoginService.class);
        commonServiceJava = mHttpManager.getService(CommonServiceJava.class);
    }

    public void getUserInfo(OnLoadResultListener<UserInfoResp> listener){
        addDisposable(mHttpManager.execute(commonServiceJava.getUserInfo(), new BaseSubscriber<UserInfoResp>() {
            @Override
            protected void onSuccess(UserInfoResp r) {
                listener.onLoadSuccess(r);
            }

            @Override
            protected void onError(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        }));
    }

    public void login(LoginReq login, OnLoadResultListener<LoginResp> listener) {
        // The JPush registration ID is written into the request before sending, so every login
        // carries the device's current push ID.
        login.setJpushRegistrationId(JPushManager.Companion.getInstance().getRegistrationID(BaseApplication.sContext));
        addDisposable(httpManager.execute(mService.login(login), new BaseSubscriber<LoginResp>() {
            @Override
            protected void onSuccess(LoginResp loginResp) {
                listener.onLoadSuccess(loginResp);
            }

            @Override
            protected void onError(ErrorInfoBean msg) {
                msg.setTag("login");
                listener.onLoadFail(msg);
            }
        }));
    }

    public void sendSmsCode(String mobile, String code,String type,String serviceType, OnLoadResultListener<Object> listener) {
        SendSmsReq req = new SendSmsReq(mobile, code);
        req.setType(type);
        req.setServiceType(serviceType);
        // Uses executeShowLoading, unlike the other requests, and a NetSubscriber, whose failure
        // hook is onFailure rather than onError.
        addDisposable(httpManager.executeShowLoading(mService.getVerifyCode(req), new NetSubscriber<Object>() {
            @Override
            protected void onSuccess(Object resp) {
                listener.onLoadSuccess(resp);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("sendSmsCode");
                listener.onLoadFail(msg);
            }
        }));
    }


    public void changeMobile(boolean isChange,ModifyPhoneReq phoneReq,OnLoadResultListener<Object> listener) {
        // isChange true calls the changeMobile endpoint and false calls verifyOldMobile with the
        // same request body, so one method and listener serve both steps; the raw Observable type
        // lets either call be assigned.
        Observable observable = isChange ? mService.changeMobile(phoneReq) : mService.verifyOldMobile(phoneReq);
        addDisposable(httpManager.execute(observable, new NetSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                // No tag is set here; LoginViewModel tags these failures according to isChange.
                listener.onLoadFail(msg);
            }
        }));
    }

    public void pageShowConfigItem(String value, OnLoadResultListener<Object> listener) {
        Observable observable = mService.pageShowConfigItem(value);

        addDisposable(httpManager.execute(observable, new NetSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // The response is passed on untyped; LoginViewModel parses it from its string
                // form.
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        }));
    }

}
