/*
 * Declares the calls that AdvertisingModelImpl fulfils. There are five, and each returns an rx
 * Observable of an HttpResult: an advertising fetch, two token refreshes keyed by different
 * strings, a log upload and a members config fetch.
 */
package com.evdetix.app.model.login;

import com.evdetix.app.bean.LogBean;
import com.evdetix.app.bean.config.MembersConfigBean;
import com.evdetix.app.bean.login.AdvertisingBean;
import com.evdetix.app.bean.main.RefreshTokenBeanResp;
import com.evdetix.app.http.HttpResult;

import rx.Observable;

public interface IAdvertisingModel {
    Observable<HttpResult<AdvertisingBean>> advertising();
    Observable<HttpResult<RefreshTokenBeanResp>> refreshToken(String alreadyLoggedin);
    Observable<HttpResult<RefreshTokenBeanResp>> refreshToken2(String deviceId);

    Observable<HttpResult<Object>> logInfo(LogBean logBean);

    Observable<HttpResult<MembersConfigBean>> membersConfig();
}
