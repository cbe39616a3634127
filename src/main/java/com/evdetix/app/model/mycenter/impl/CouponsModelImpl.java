/*
 * Implements both coupon queries by passing every argument unchanged to a CheersService created
 * through NetManager on each call. Each method returns the service's Observable as it is, and the
 * class holds no fields.
 */
package com.evdetix.app.model.mycenter.impl;

import com.evdetix.app.bean.mycenter.CouponsBeanResp;
import com.evdetix.app.bean.mycenter.CouponsWrap;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.mycenter.ICouponsModel;

import java.util.List;

import rx.Observable;

/*优惠券*/
public class CouponsModelImpl implements ICouponsModel {
    @Override
    public Observable<HttpResult<List<CouponsBeanResp>>> coupons(String status, String productType, String productId) {
        // status, productType and productId are passed in the same order the interface declares
        // them; this class neither checks nor defaults them.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.coupons(status, productType, productId);
    }

    @Override
    public Observable<HttpResult<CouponsWrap>> coupons2(int page, int pageSize, String status, String productType, String productId, String price) {
        // All six paging and filter arguments keep their declared order, so swapping two String
        // parameters here would silently send the wrong filter.
        return NetManager.getInstance().create(CheersService.class).coupons2(page,pageSize,status,productType,productId,price);
    }

}
