/*
 * Implements the discover model by asking NetManager.getInstance() for a CheersService and
 * returning its discover Observable unchanged.
 */
package com.evdetix.app.model.fragment.impl;

import com.evdetix.app.bean.fragment.DiscoverBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.fragment.IDiscoverModel;

import java.util.List;

import rx.Observable;

public class DiscoverModelImpl implements IDiscoverModel {

    @Override
    public Observable<HttpResult<List<DiscoverBeanResp>>> discover() {
        // The class holds no fields, so repeated calls share nothing here.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.discover();
    }
}
