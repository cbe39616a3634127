/*
 * Implements IRecommendModel with one call: it builds a CheersService from
 * NetManager.getInstance() on each request and returns the recommendations Observable unchanged,
 * with no arguments and no extra handling.
 */
package com.evdetix.app.model.common.impl;

import com.evdetix.app.bean.common.RecommendBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.common.IRecommendModel;

import rx.Observable;

public class RecommendModelImpl implements IRecommendModel {
    @Override
    public Observable<HttpResult<RecommendBeanResp>> recommendations() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.recommendations();
    }
}
