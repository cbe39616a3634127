/*
 * Declares the cart operations the app calls, each returning a Flow of the server's BaseResponse
 * wrapper rather than unwrapped data, so unwrapping is left to callers; RepositoryModule binds it
 * to CartRepositoryImpl.
 */
package com.evdetix.app.shopping.cart.data.repository

import com.evdetix.app.common.data.entity.CartTotalPriceEntity
import com.evdetix.app.common.data.entity.CouponsResp
import com.evdetix.app.shopping.cart.data.body.DelCartBody
import com.evdetix.app.shopping.cart.data.body.UpdateCartBody
import com.evdetix.app.shopping.cart.data.entity.CartDataEntity
import com.evdetix.app.shopping.cart.data.entity.CartListEntity
import com.evdetix.lib_network.data.BaseResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

interface CartRepository {

    fun getCartList(
        cartType: String,
        packageVip: String
    ): Flow<BaseResponse<CartDataEntity>>

    /**
     * The body is non-null here, although CartService accepts a nullable one.
     */
    fun getCouponListNew(selectCouponsReq: RequestBody): Flow<BaseResponse<List<CouponsResp>>>

    fun delCart(body: DelCartBody): Flow<BaseResponse<Any>>

    fun upDateCart(body: UpdateCartBody): Flow<BaseResponse<List<CartListEntity>>>

    /**
     * Takes the same pair of arguments, in the same order, as getCartList.
     */
    fun getTotalPrice(
        cartType: String,
        packageVip: String
    ): Flow<BaseResponse<CartTotalPriceEntity>>
}
