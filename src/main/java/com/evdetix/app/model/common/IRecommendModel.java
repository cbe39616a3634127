/*
 * Declares one call with no arguments that fetches recommendations as an Observable wrapping an
 * HttpResult.
 */
package com.evdetix.app.model.common;

import com.evdetix.app.bean.common.RecommendBeanResp;
import com.evdetix.app.http.HttpResult;

import rx.Observable;

public interface IRecommendModel {
    Observable<HttpResult<RecommendBeanResp>> recommendations();
}
