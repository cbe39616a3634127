/*
 * Declares lookups for a "more" list, fetched either by serial id or paged by type, plus a banner
 * list. Each is returned as an Observable wrapping an HttpResult.
 */
package com.evdetix.app.model.common;

import com.evdetix.app.bean.common.LessonBannerBeanResp;
import com.evdetix.app.bean.common.SecondMoreBeanResp;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

public interface ISecondMoreModel {
    Observable<HttpResult<List<SecondMoreBeanResp>>> secondmore(String serialId);

    Observable<HttpResult<List<SecondMoreBeanResp>>> secondmore(String type,int page,int number);

    Observable<HttpResult<List<LessonBannerBeanResp>>> bannerlist();
}
