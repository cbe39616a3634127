/*
 * Reports a share by creating a CheersService from the NetManager singleton on every call and
 * passing the request to its share_click method, returning the Observable for the caller to
 * subscribe.
 */
package com.evdetix.app.model.share.impl;

import com.evdetix.app.bean.common.ShareClickbeanReq;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.share.IShareModel;

import rx.Observable;

public class ShareModelImpl implements IShareModel {
    @Override
    public Observable<HttpResult<Object>> shareStatistical(ShareClickbeanReq shareReq) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.share_click(shareReq);
    }
}
