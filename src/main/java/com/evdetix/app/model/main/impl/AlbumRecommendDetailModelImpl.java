/*
 * Implements IAlbumRecommendDetailModel by asking the NetManager singleton for a CheersService and
 * returning its Observable unchanged.
 */
package com.evdetix.app.model.main.impl;

import com.evdetix.app.bean.main.AlbumRecommendDetailBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.main.IAlbumRecommendDetailModel;

import rx.Observable;

public class AlbumRecommendDetailModelImpl implements IAlbumRecommendDetailModel {
    @Override
    public Observable<HttpResult<AlbumRecommendDetailBeanResp>> albumrecommenddetail(String topics_id) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // The interface method is spelled albumrecommenddetail but the service method is
        // albumRecommendDetail; topics_id passes through unchanged.
        return cheersService.albumRecommendDetail(topics_id);
    }
}
