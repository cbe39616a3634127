/*
 * Implements both redeem calls by forwarding the key string to one CheersService held in a field.
 * Both methods share that instance.
 */
package com.evdetix.app.model.mycenter.impl;

import com.evdetix.app.bean.mycenter.ExchangeBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.mycenter.ICDKEYModel;

import rx.Observable;

public class CDKEYModelImpl implements ICDKEYModel {
    /**
     * The service is created once, while the field is initialised, so NetManager.getInstance()
     * must already work when this object is constructed. Both methods then reuse this single
     * instance.
     */
    CheersService cheersService = NetManager.getInstance().create(CheersService.class);
    @Override
    public Observable<HttpResult<String>> redeem(String cdKey) {
        return cheersService.redeem(cdKey);
    }

    @Override
    public Observable<HttpResult<ExchangeBeanResp>> redeem_v3(String cdKey) {
        return cheersService.redeem_v3(cdKey);
    }
}
