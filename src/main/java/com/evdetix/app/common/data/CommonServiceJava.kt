/*
 * Offers RxJava versions of the address-list, cart-total and user-info calls, each returning an
 * Observable of HttpResult. With Retrofit's Rx adapter, no request is made until the Observable is
 * subscribed. This getTotalPrice sends no cartType query, unlike the suspend version in
 * CommonService.
 */
package com.evdetix.app.common.data

import com.evdetix.app.common.data.entity.AddressBean
import com.evdetix.app.common.data.entity.CartTotalPriceEntity
import com.evdetix.lib_common.bean.UserInfoResp
import com.evdetix.lib_network.http.HttpResult

import io.reactivex.Observable

import retrofit2.http.GET

interface CommonServiceJava {
    @GET("/micro-user-server/customer/v1/userAddress/list")
    fun getAddressList(): Observable<HttpResult<List<AddressBean>>>
    /**
     * 购物车页面用户可用总金额
     * * @return Observable<HttpResult<CartTotalPriceEntity>>
     */
    @GET("/micro-order-server/customer/v3/cart/totalPrice")
    fun getTotalPrice(): Observable<HttpResult<CartTotalPriceEntity>>
    /**
     * 获取个人信息
     * @return Observable<HttpResult<UserInfoResp>>
     */
    @GET("/micro-user-server/customer/v1/info")
    fun getUserInfo(): Observable<HttpResult<UserInfoResp>>
}
