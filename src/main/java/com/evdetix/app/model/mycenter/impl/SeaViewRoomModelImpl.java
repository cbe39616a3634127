/*
 * Fetches a list of image strings through a CheersService created on each call, returning the
 * service's Observable untouched for the caller to subscribe to.
 */
package com.evdetix.app.model.mycenter.impl;

import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.mycenter.ISeaViewRoomMedel;

import java.util.List;

import rx.Observable;

public class SeaViewRoomModelImpl implements ISeaViewRoomMedel {
    @Override
    public Observable<HttpResult<List<String>>> getImg() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.getImg();
    }
}
