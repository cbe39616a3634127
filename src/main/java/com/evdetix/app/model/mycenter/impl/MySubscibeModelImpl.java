/*
 * Fetches the user's subscription items and marks them as read. Each method creates a
 * CheersService from the NetManager singleton and returns that service's Observable as is, so
 * subscribing, threading and error handling are left to the caller.
 */
package com.evdetix.app.model.mycenter.impl;

import com.evdetix.app.bean.common.SubscriptionsBeanReq;
import com.evdetix.app.bean.mycenter.MySubscriotionBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.mycenter.IMySubscibeModel;

import java.util.List;

import rx.Observable;

public class MySubscibeModelImpl implements IMySubscibeModel {

    /**
     * 获取订阅资讯信息
     */
    @Override
    public Observable<HttpResult<List<MySubscriotionBeanResp>>> subscriptions() {
        // A fresh service is obtained on every call because the class keeps no fields, so the two
        // methods share no state.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.subscriptions();
    }

    /**
     * 更新为已读订阅信息
     */
    @Override
    public Observable<HttpResult<Boolean>> readsubscriptions(SubscriptionsBeanReq subscriptionsBeanReq) {
        // The request bean is handed to readedSubscriptions without any check, so a null goes to
        // the service unchanged.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.readedSubscriptions(subscriptionsBeanReq);
    }
}
