/*
 * Implements ILoginModel as a thin pass-through: each method hands its argument straight to the
 * matching CheersService method and returns that Observable. Unlike the other model classes here,
 * it looks up the service once, in a field initializer, and reuses it for every call.
 */
package com.evdetix.app.model.login.impl;

import com.evdetix.app.bean.login.LoginBeanReq;
import com.evdetix.app.bean.login.LoginBeanResp;
import com.evdetix.app.bean.mycenter.VerifyMobileBeanReq;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.login.ILoginModel;

import rx.Observable;

public class LoginModelImpl implements ILoginModel {

    /**
     * This runs when the instance is constructed, so NetManager must be usable by then. Every
     * method below reads this field, and since it is package-private and not final, reassigning it
     * would redirect all of them.
     */
    CheersService cheersService = NetManager.getInstance().create(CheersService.class);

    @Override
    public Observable<HttpResult<LoginBeanResp>> login(LoginBeanReq loginBeanReq) {
        return cheersService.login(loginBeanReq);
    }

    @Override
    public Observable<HttpResult<LoginBeanResp>> login2(LoginBeanReq beanReq) {
        return cheersService.login2(beanReq);
    }

    @Override
    public Observable<HttpResult<String>> sms(String mobile) {
        return cheersService.sms(mobile);
    }

    @Override
    public Observable<HttpResult<Boolean>> verify_mobile(VerifyMobileBeanReq verifyMobileBeanReq) {
        return cheersService.verify_mobile(verifyMobileBeanReq);
    }

    @Override
    public Observable<HttpResult<Boolean>> update_mobile(VerifyMobileBeanReq verifyMobileBeanReq) {
        return cheersService.update_mobile(verifyMobileBeanReq);
    }

    @Override
    public Observable<HttpResult<String>> voice(String mobile) {
        return cheersService.voice(mobile);
    }

    @Override
    public Observable<HttpResult<Boolean>> checkMobile(String mobile_old) {
        // The argument named mobile_old goes through unchanged; no comparison with any other
        // number happens here.
        return cheersService.checkMobile(mobile_old);
    }
}
