/*
 * Implements the order model by getting a CheersService from NetManager.getInstance() in each
 * method and returning the matching service Observable unchanged, with no fields or shared state.
 * Some names differ from the service's, so jpush_tags goes to jpushTags and ordertab to orderstab.
 */
package com.evdetix.app.model.fragment.impl;

import com.evdetix.app.bean.fragment.OrderTabBeanResp;
import com.evdetix.app.bean.fragment.OrderTabListBeanResp;
import com.evdetix.app.bean.main.JpushBeanResp;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.bean.order.OrderMoreBeanResp;
import com.evdetix.app.bean.order.OrderOrderBeanReq;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.fragment.IOrderModel;

import java.util.List;

import rx.Observable;

public class OrderModelImpl implements IOrderModel {
    @Override
    public Observable<HttpResult<JpushBeanResp>> jpush_tags() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.jpushTags();
    }

    @Override
    public Observable<HttpResult<List<OrderTabBeanResp>>> ordertab() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.orderstab();
    }

    @Override
    public Observable<HttpResult<List<OrderTabListBeanResp>>> orderlist(String classId) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // classId is forwarded as a string with no null or empty check.
        return cheersService.orderlist(classId);
    }

    @Override
    public Observable<HttpResult<List<OrderMainFragmentItemBeanResp>>> ordermain() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // Takes no arguments and returns the service's list of OrderMainFragmentItemBeanResp as
        // is.
        return cheersService.ordermain();
    }

    @Override
    public Observable<HttpResult<List<OrderMoreBeanResp>>> ordermore(String id, int page, int size) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.ordermore(id, page, size);
    }

    @Override
    public Observable<HttpResult<OrderMainFragmentItemBeanResp.ListBean>> orderOrder(OrderOrderBeanReq orderOrderBeanReq) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // This is the same call as EBookModelImpl.orderOrder, so keep the two in step if the
        // request changes.
        return cheersService.orderOrder(orderOrderBeanReq);
    }
}
