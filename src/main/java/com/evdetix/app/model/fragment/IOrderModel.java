/*
 * Declares calls for tags, order tabs, lists by class id, the main list, paged extra items and an
 * order request. Each returns an rx Observable of HttpResult.
 */
package com.evdetix.app.model.fragment;

import com.evdetix.app.bean.fragment.OrderTabBeanResp;
import com.evdetix.app.bean.fragment.OrderTabListBeanResp;
import com.evdetix.app.bean.main.JpushBeanResp;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.bean.order.OrderMoreBeanResp;
import com.evdetix.app.bean.order.OrderOrderBeanReq;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

public interface IOrderModel {
    Observable<HttpResult<JpushBeanResp>> jpush_tags();

    Observable<HttpResult<List<OrderTabBeanResp>>> ordertab();

    Observable<HttpResult<List<OrderTabListBeanResp>>> orderlist(String classId);

    Observable<HttpResult<List<OrderMainFragmentItemBeanResp>>> ordermain();

    /**
     * pageIndex and pageSize are ints here, while the e-book model passes its paging values as
     * strings.
     */
    Observable<HttpResult<List<OrderMoreBeanResp>>> ordermore(String orderId, int pageIndex, int pageSize);

    Observable<HttpResult<OrderMainFragmentItemBeanResp.ListBean>> orderOrder(OrderOrderBeanReq orderOrderBeanReq);

}
