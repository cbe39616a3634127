/*
 * Carries out address creation, batch creation, updating, single-address lookup and province
 * listing. Each method forwards its argument to the matching CheersService method and returns that
 * Observable unchanged, with no validation or mapping in between.
 */
package com.evdetix.app.model.order.impl;

import com.evdetix.app.bean.mycenter.ProvincesBeanResp;
import com.evdetix.app.bean.order.AddressBeanReq;
import com.evdetix.app.bean.order.AddressDetailBeanResp;
import com.evdetix.app.bean.order.CreateSimpleAddressBeanReq;
import com.evdetix.app.bean.order.SimpleAddressIdBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.order.IAddAddressModel;

import java.util.List;

import rx.Observable;

public class AddAddressModelImpl implements IAddAddressModel {
    /**
     * One service per instance, built at construction and shared by all five methods.
     */
    CheersService cheersService = NetManager.getInstance().create(CheersService.class);

    /**
     * addAddress maps to the service's createAddress, and the reply is a list of id beans even for
     * one address.
     */
    @Override
    public Observable<HttpResult<List<SimpleAddressIdBeanResp>>> addAddress(CreateSimpleAddressBeanReq createSimpleAddressBeanReq) {
        return cheersService.createAddress(createSimpleAddressBeanReq);
    }

    /**
     * 批量保存地址
     */
    @Override
    public Observable<HttpResult<List<SimpleAddressIdBeanResp>>> create_multi(List<CreateSimpleAddressBeanReq> list) {
        return cheersService.create_multi(list);
    }

    @Override
    public Observable<HttpResult<Boolean>> create_update(AddressBeanReq addressBeanReq) {
        return cheersService.create_update(addressBeanReq);
    }

    @Override
    public Observable<HttpResult<List<ProvincesBeanResp>>> provinces() {
        return cheersService.provinces();
    }

    /**
     * The id is forwarded as is, so a null or empty id is not rejected here.
     */
    @Override
    public Observable<HttpResult<AddressDetailBeanResp>> myaddress(String id) {
        return cheersService.myaddress(id);
    }
}
