/*
 * Handles ordering, purchase-page echo, balance, order confirmation, personal info and order
 * cancel or delete by passing arguments straight to CheersService and returning its Observables.
 * Five methods share a service held in a field, while orderOrder creates a local one that shadows
 * the field inside that method.
 */
package com.evdetix.app.model.order.impl;

import com.evdetix.app.bean.main.MyBeanResp;
import com.evdetix.app.bean.order.MyBalanceBeanResp;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.bean.order.OrderOrderBeanReq;
import com.evdetix.app.bean.order.PayOrderReq;
import com.evdetix.app.bean.order.PayReviewBeanResp;
import com.evdetix.app.bean.order.PayWecharBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.order.IPayModel;

import java.util.Map;

import rx.Observable;

public class PayModelImpl implements IPayModel {
    /**
     * Built when the object is constructed, so creating a PayModelImpl already requires NetManager
     * to be set up.
     */
    CheersService cheersService = NetManager.getInstance().create(CheersService.class);

    /**
     * 下单，获取支付信息
     */
    @Override
    public Observable<HttpResult<PayWecharBeanResp>> order(PayOrderReq payOrderReq) {
        // The request bean goes to the service unchanged, and the payment data comes back in a
        // PayWecharBeanResp.
        return cheersService.order(payOrderReq);
    }

    /**
     * 回显功能,获取请求二级页面所需信息
     */
    @Override
    public Observable<HttpResult<PayReviewBeanResp>> review(String id, String type, String forwho, String count, String serialId) {
        // Argument order must match the service signature exactly, since all five are strings and
        // a swap would still compile.
        return cheersService.review(id, type, forwho, count, serialId);
    }

    /**
     * 当前用户的余额
     */
    @Override
    public Observable<HttpResult<MyBalanceBeanResp>> balance() {
        return cheersService.balance();
    }

    /**
     * 支付后请求订单确认信息
     */
    @Override
    public Observable<HttpResult<Map<String, String>>> order_confirm(String trade_no) {
        // The confirmation comes back as a plain string-to-string map, so callers read its fields
        // by key rather than through a bean.
        return cheersService.order_confirm(trade_no);
    }

    /**
     * 请求会员中心个人信息
     */
    @Override
    public Observable<HttpResult<MyBeanResp>> my() {
        return cheersService.my();
    }

    @Override
    public Observable<HttpResult<OrderMainFragmentItemBeanResp.ListBean>> orderOrder(OrderOrderBeanReq orderOrderBeanReq) {
        // This local variable hides the field of the same name, so each cancel or delete call
        // creates a fresh service.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.orderOrder(orderOrderBeanReq);
    }
}
