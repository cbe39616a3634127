/*
 * Declares the network calls behind a serial's detail view: loading it by id, saving or cancelling
 * a subscription, and reporting a share. Each call returns an Observable wrapping an HttpResult.
 */
package com.evdetix.app.model.common;

import com.evdetix.app.bean.common.BookDetailBeanResp;
import com.evdetix.app.bean.common.ShareClickbeanReq;
import com.evdetix.app.bean.common.SubscriptionsBeanReq;
import com.evdetix.app.http.HttpResult;

import rx.Observable;

public interface IBookDetailModel {
    Observable<HttpResult<BookDetailBeanResp>> serials(String serials_id);

    Observable<HttpResult<Boolean>> saveSubscriptions(SubscriptionsBeanReq subscriptionsBeanReq);

    Observable<HttpResult<Boolean>> cancleSubscriptions(SubscriptionsBeanReq subscriptionsBeanReq);


    Observable<HttpResult<Boolean>> share_callback(String category, String shareId);

    Observable<HttpResult<Boolean>> share_callback(ShareClickbeanReq shareClickbeanReq);
}
