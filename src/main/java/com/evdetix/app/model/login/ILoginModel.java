/*
 * Declares the login and mobile-number calls that LoginModelImpl forwards to CheersService. Each
 * returns an rx Observable of an HttpResult: a LoginBeanResp for both login variants, a String for
 * sms and voice, and a Boolean for the three mobile checks.
 */
package com.evdetix.app.model.login;

import com.evdetix.app.bean.login.LoginBeanReq;
import com.evdetix.app.bean.login.LoginBeanResp;
import com.evdetix.app.bean.mycenter.VerifyMobileBeanReq;
import com.evdetix.app.http.HttpResult;

import rx.Observable;

public interface ILoginModel {
    Observable<HttpResult<LoginBeanResp>> login(LoginBeanReq loginBeanReq);

    Observable<HttpResult<LoginBeanResp>> login2(LoginBeanReq beanReq);

    Observable<HttpResult<String>> sms(String mobile);

    Observable<HttpResult<Boolean>> verify_mobile(VerifyMobileBeanReq verifyMobileBeanReq);

    Observable<HttpResult<Boolean>> update_mobile(VerifyMobileBeanReq verifyMobileBeanReq);

    Observable<HttpResult<String>> voice(String mobile);

    Observable<HttpResult<Boolean>> checkMobile(String mobile_old);

}
