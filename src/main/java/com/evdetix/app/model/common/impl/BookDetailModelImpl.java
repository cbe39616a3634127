/*
 * Implements IBookDetailModel by forwarding each call to a CheersService taken from
 * NetManager.getInstance().create. Unlike the field-based models beside it, it builds a service
 * inside every method, so no service is held between calls. Returned Observables pass back
 * unchanged, without scheduling, mapping or error handling.
 */
package com.evdetix.app.model.common.impl;

import com.evdetix.app.bean.common.BookDetailBeanResp;
import com.evdetix.app.bean.common.ShareClickbeanReq;
import com.evdetix.app.bean.common.SubscriptionsBeanReq;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.common.IBookDetailModel;

import rx.Observable;

public class BookDetailModelImpl implements IBookDetailModel {
    @Override
    public Observable<HttpResult<BookDetailBeanResp>> serials(String serials_id) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.serials(serials_id);
    }

    @Override
    public Observable<HttpResult<Boolean>> saveSubscriptions(SubscriptionsBeanReq subscriptionsBeanReq) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.saveSubscriptions(subscriptionsBeanReq);
    }

    @Override
    public Observable<HttpResult<Boolean>> cancleSubscriptions(SubscriptionsBeanReq subscriptionsBeanReq) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.cancleSubscriptions(subscriptionsBeanReq);
    }

    @Override
    public Observable<HttpResult<Boolean>> share_callback(String category,String shareId) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.share_callback(category,shareId);
    }

    @Override
    public Observable<HttpResult<Boolean>> share_callback(ShareClickbeanReq shareClickbeanReq) {
        // Does the same service lookup as the other methods, chained into one expression.
        return NetManager.getInstance().create(CheersService.class).share_callback(shareClickbeanReq);
    }
}
