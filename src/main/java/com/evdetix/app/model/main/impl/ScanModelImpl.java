/*
 * Implements IScanModel by getting a CheersService from the NetManager singleton on each call and
 * returning its Observable unchanged.
 */
package com.evdetix.app.model.main.impl;

import com.evdetix.app.bean.main.AddBookRackBeanReq;
import com.evdetix.app.bean.main.ScandataBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.main.IScanModel;

import rx.Observable;

public class ScanModelImpl implements IScanModel {
    @Override
    public Observable<HttpResult<Boolean>> add_to_bookself(AddBookRackBeanReq addBookRackBeanReq) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.add_to_bookself(addBookRackBeanReq);
    }

    @Override
    public Observable<HttpResult<ScandataBeanResp>> scan(String isbn) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // The isbn string is forwarded without any format check, and no lookup or conversion
        // happens in this class.
        return cheersService.scan(isbn);
    }
}
