/*
 * Implements the paged futures query by forwarding page and size to one CheersService held in a
 * field.
 */
package com.evdetix.app.model.mycenter.impl;

import com.evdetix.app.bean.mycenter.vip.ComingSoonBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.mycenter.IFuturesModel;

import java.util.List;

import rx.Observable;

public class FuturesModelImpl implements IFuturesModel {

    /**
     * Created once when the object is built, so NetManager must be ready before construction.
     * Every later call reuses this one instance.
     */
    CheersService cheersService = NetManager.getInstance().create(CheersService.class);

    @Override
    public Observable<HttpResult<List<ComingSoonBeanResp>>> futures(int page, int size) {
        return cheersService.futures(page, size);
    }

}
