/*
 * Declares subscriptions, which lists MySubscriotionBeanResp entries, and readsubscriptions, which
 * sends a SubscriptionsBeanReq and yields a Boolean result.
 */
package com.evdetix.app.model.mycenter;

import com.evdetix.app.bean.common.SubscriptionsBeanReq;
import com.evdetix.app.bean.mycenter.MySubscriotionBeanResp;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

public interface IMySubscibeModel {

    Observable<HttpResult<List<MySubscriotionBeanResp>>> subscriptions();

    Observable<HttpResult<Boolean>> readsubscriptions(SubscriptionsBeanReq beanReq);

}
