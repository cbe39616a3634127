/*
 * Implements IAdvertisingModel by forwarding each call unchanged to a CheersService taken from the
 * NetManager singleton, and returns that service's Observable as it is. The class has no fields,
 * so calls share no state and need no setup. Every method calls NetManager.getInstance().create
 * again on each invocation.
 */
package com.evdetix.app.model.login.impl;

import com.evdetix.app.bean.LogBean;
import com.evdetix.app.bean.config.MembersConfigBean;
import com.evdetix.app.bean.login.AdvertisingBean;
import com.evdetix.app.bean.main.RefreshTokenBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.login.IAdvertisingModel;

import rx.Observable;

public class AdvertisingModelImpl implements IAdvertisingModel {
    @Override
    public Observable<HttpResult<AdvertisingBean>> advertising() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.advertising();
    }

    @Override
    public Observable<HttpResult<RefreshTokenBeanResp>> refreshToken(String alreadyLoggedin) {
        // The string goes through without checks; refreshToken and refreshToken2 differ only in
        // which CheersService method receives it.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.refreshToken(alreadyLoggedin);
    }

    @Override
    public Observable<HttpResult<RefreshTokenBeanResp>> refreshToken2(String deviceId) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.refreshToken2(deviceId);
    }

    @Override
    public Observable<HttpResult<Object>> logInfo(LogBean logBean) {
        // This is the same lookup-then-forward pattern written as one chained expression, and the
        // LogBean reaches CheersService.logInfo as given.
        return NetManager.getInstance().create(CheersService.class).logInfo(logBean);
    }

    @Override
    public Observable<HttpResult<MembersConfigBean>> membersConfig() {
        return NetManager.getInstance().create(CheersService.class).membersConfig();
    }
}
