/*
 * Implements ISecondMoreModel by making a CheersService from NetManager.getInstance() inside each
 * method and returning the service's Observable unchanged. Nothing is cached between calls.
 */
package com.evdetix.app.model.common.impl;

import com.evdetix.app.bean.common.LessonBannerBeanResp;
import com.evdetix.app.bean.common.SecondMoreBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.common.ISecondMoreModel;

import java.util.List;

import rx.Observable;

public class SecondModelImpl implements ISecondMoreModel {
    @Override
    public Observable<HttpResult<List<SecondMoreBeanResp>>> secondmore(String serialId) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.secondmore(serialId);
    }

    @Override
    public Observable<HttpResult<List<SecondMoreBeanResp>>> secondmore(String type, int page, int number) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.secondmore(type,page,number);
    }

    @Override
    public Observable<HttpResult<List<LessonBannerBeanResp>>> bannerlist() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.bannerlist();
    }
}
