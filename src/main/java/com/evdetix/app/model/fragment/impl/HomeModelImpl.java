/*
 * Implements the home model by forwarding each call to a CheersService created through
 * NetManager.getInstance(true) and returning its Observable unchanged. All four methods here pass
 * true, while the other models call getInstance() with no argument; what that flag selects is
 * decided inside NetManager.
 */
package com.evdetix.app.model.fragment.impl;

import com.evdetix.app.bean.fragment.HomeBannerBeanResp;
import com.evdetix.app.bean.fragment.HomeBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.fragment.IHomeModel;

import java.util.List;

import rx.Observable;

public class HomeModelImpl implements IHomeModel {

    @Override
    public Observable<HttpResult<List<HomeBeanResp>>> home() {
        CheersService cheersService = NetManager.getInstance(true).create(CheersService.class);
        // home maps to the service's homelist method.
        return cheersService.homelist();
    }

    @Override
    public Observable<HttpResult<HomeBeanResp>> exchange() {
        CheersService cheersService = NetManager.getInstance(true).create(CheersService.class);
        return cheersService.exchange();
    }

    @Override
    public Observable<HttpResult<List<HomeBannerBeanResp>>> banner() {
        CheersService cheersService = NetManager.getInstance(true).create(CheersService.class);
        return cheersService.banner();
    }
    @Override
    public Observable<HttpResult<HomeBeanResp>> homeLive() {
        // homeLive goes through the same getInstance(true) path as the rest of this class.
        return NetManager.getInstance(true).create(CheersService.class).homeLive();
    }
}
