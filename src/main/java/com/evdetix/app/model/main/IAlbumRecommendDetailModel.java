/*
 * Declares one call that fetches an AlbumRecommendDetailBeanResp for a topics_id, wrapped in an
 * Observable HttpResult.
 */
package com.evdetix.app.model.main;

import com.evdetix.app.bean.main.AlbumRecommendDetailBeanResp;
import com.evdetix.app.http.HttpResult;

import rx.Observable;

public interface IAlbumRecommendDetailModel {
    Observable<HttpResult<AlbumRecommendDetailBeanResp>> albumrecommenddetail(String topics_id);
}
