/*
 * Declares two coupon queries that take status, product type and product id strings. coupons
 * returns a flat list of CouponsBeanResp. coupons2 adds a page, a page size and a price string,
 * and returns a single CouponsWrap.
 */
package com.evdetix.app.model.mycenter;

import com.evdetix.app.bean.mycenter.CouponsBeanResp;
import com.evdetix.app.bean.mycenter.CouponsWrap;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

/*优惠券*/
public interface ICouponsModel {

    Observable<HttpResult<List<CouponsBeanResp>>> coupons(String status, String productType, String productId);

    Observable<HttpResult<CouponsWrap>> coupons2(int page, int pageSize, String status, String productType, String productId, String price);

}
