/*
 * Implements the paged gifts query by forwarding page and size to a CheersService looked up
 * through NetManager on each call, and returns its Observable as it is.
 */
package com.evdetix.app.model.mycenter.impl;

import com.evdetix.app.bean.mycenter.DonateBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.mycenter.IDonateRecordModel;

import java.util.List;

import rx.Observable;

public class DonateRecordModelImpl implements IDonateRecordModel {
    @Override
    public Observable<HttpResult<List<DonateBeanResp>>> gifts(int page, int size) {
        // No field caches the service, so each call performs its own lookup.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.gifts(page, size);

    }

}
