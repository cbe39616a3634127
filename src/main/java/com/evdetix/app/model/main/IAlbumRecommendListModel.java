/*
 * Declares one call that returns an Observable HttpResult holding a list of AlbumRecommendBeanResp
 * from topics.
 */
package com.evdetix.app.model.main;

import com.evdetix.app.bean.main.AlbumRecommendBeanResp;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

public interface IAlbumRecommendListModel {
    Observable<HttpResult<List<AlbumRecommendBeanResp>>> topics();
}
