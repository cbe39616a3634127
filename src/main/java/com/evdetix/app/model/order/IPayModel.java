/*
 * Declares the payment-side requests: placing an order for payment data, loading echo data for the
 * purchase page, reading balance and personal info, confirming an order by trade number, and
 * cancelling or deleting an order. Every result is an HttpResult inside an rx Observable.
 */
package com.evdetix.app.model.order;

import com.evdetix.app.bean.main.MyBeanResp;
import com.evdetix.app.bean.order.MyBalanceBeanResp;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.bean.order.OrderOrderBeanReq;
import com.evdetix.app.bean.order.PayOrderReq;
import com.evdetix.app.bean.order.PayReviewBeanResp;
import com.evdetix.app.bean.order.PayWecharBeanResp;
import com.evdetix.app.http.HttpResult;

import java.util.Map;

import rx.Observable;

/**
 * review takes all five values as strings, so the caller must format ids and counts before
 * calling.
 */
public interface IPayModel {

    /**
     * 下单，获取支付信息
     */
    Observable<HttpResult<PayWecharBeanResp>> order(PayOrderReq payOrderReq);

    /**
     * 订阅购买二级页面回显功能
     */
    Observable<HttpResult<PayReviewBeanResp>> review(String id, String type, String forwho, String count, String serialId);

    /**
     * 当前用户的余额
     */
    Observable<HttpResult<MyBalanceBeanResp>> balance();

    /**
     * 支付后请求订单确认信息
     */
    Observable<HttpResult<Map<String, String>>> order_confirm(String trade_no);

    /**
     * 请求会员中心个人信息
     */
    Observable<HttpResult<MyBeanResp>> my();

    /**
     * 订单取消、删除
     */
    Observable<HttpResult<OrderMainFragmentItemBeanResp.ListBean>> orderOrder(OrderOrderBeanReq orderOrderBeanReq);
}
