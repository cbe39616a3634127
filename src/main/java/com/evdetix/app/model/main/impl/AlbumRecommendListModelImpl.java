/*
 * Implements IAlbumRecommendListModel with one forwarding call that gets a CheersService from the
 * NetManager singleton and returns its topics Observable unchanged.
 */
package com.evdetix.app.model.main.impl;

import com.evdetix.app.bean.main.AlbumRecommendBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.main.IAlbumRecommendListModel;

import java.util.List;

import rx.Observable;

public class AlbumRecommendListModelImpl implements IAlbumRecommendListModel {
    @Override
    public Observable<HttpResult<List<AlbumRecommendBeanResp>>> topics() {
        // The service is looked up on each call rather than stored, so no instance state is kept.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.topics();
    }
}
