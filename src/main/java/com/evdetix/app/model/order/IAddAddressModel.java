/*
 * Declares the address operations: creating one or several addresses, updating one, loading one by
 * id and listing provinces. Each returns an rx Observable of HttpResult, so callers subscribe to
 * get the server's reply.
 */
package com.evdetix.app.model.order;

import com.evdetix.app.bean.mycenter.ProvincesBeanResp;
import com.evdetix.app.bean.order.AddressBeanReq;
import com.evdetix.app.bean.order.AddressDetailBeanResp;
import com.evdetix.app.bean.order.CreateSimpleAddressBeanReq;
import com.evdetix.app.bean.order.SimpleAddressIdBeanResp;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

/**
 * Both creation methods answer with a list of address id beans, so even a single create yields a
 * list.
 */
public interface IAddAddressModel {
    /**
     * 创建地址
     */
    Observable<HttpResult<List<SimpleAddressIdBeanResp>>> addAddress(CreateSimpleAddressBeanReq createSimpleAddressBeanReq);

    /**
     * 修改保存现有地址
     */
    Observable<HttpResult<Boolean>> create_update(AddressBeanReq addressBeanReq);

    /**
     * 请求省份列表
     */
    Observable<HttpResult<List<ProvincesBeanResp>>> provinces();

    /**
     * 请求地址详情
     */
    Observable<HttpResult<AddressDetailBeanResp>> myaddress(String id);

    /**
     * 批量保存地址
     */
    Observable<HttpResult<List<SimpleAddressIdBeanResp>>> create_multi(List<CreateSimpleAddressBeanReq> list);
}
