/*
 * Implements CartRepository by pairing each method with one request-options class and handing that
 * object to the inherited doHttpDeal, whose result is returned as the Flow. Each options object
 * carries the arguments and, in createService, names the CartService endpoint to call. The
 * repository keeps no fields of its own.
 */
package com.evdetix.app.shopping.cart.data.repository

import com.evdetix.app.common.data.entity.CartTotalPriceEntity
import com.evdetix.app.common.data.entity.CouponsResp
import com.evdetix.app.shopping.cart.data.body.DelCartBody
import com.evdetix.app.shopping.cart.data.body.UpdateCartBody
import com.evdetix.app.shopping.cart.data.entity.CartDataEntity
import com.evdetix.app.shopping.cart.data.entity.CartListEntity
import com.evdetix.app.shopping.cart.data.options.CartCouponListOptions
import com.evdetix.app.shopping.cart.data.options.CartListOptions
import com.evdetix.app.shopping.cart.data.options.DelCartOptions
import com.evdetix.app.shopping.cart.data.options.TotalPriceOptions
import com.evdetix.app.shopping.cart.data.options.UpdateCartOptions
import com.evdetix.lib_network.data.BaseRepository
import com.evdetix.lib_network.data.BaseResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

class CartRepositoryImpl : BaseRepository() , CartRepository{
    override fun getCartList(
        cartType: String,
        packageVip: String
    ): Flow<BaseResponse<CartDataEntity>> {
        return doHttpDeal(CartListOptions(cartType, packageVip))
    }

    override fun getCouponListNew(selectCouponsReq: RequestBody): Flow<BaseResponse<List<CouponsResp>>> {
        // The non-null body widens to the nullable parameter CartCouponListOptions accepts.
        return doHttpDeal(CartCouponListOptions(selectCouponsReq))
    }

    override fun delCart(body: DelCartBody): Flow<BaseResponse<Any>> {
        return doHttpDeal(DelCartOptions(body))
    }

    /**
     * Spelled upDateCart here, but it reaches CartService.updateCart through UpdateCartOptions.
     */
    override fun upDateCart(body: UpdateCartBody): Flow<BaseResponse<List<CartListEntity>>> {
        return doHttpDeal(UpdateCartOptions(body))
    }

    override fun getTotalPrice(
        cartType: String,
        packageVip: String
    ): Flow<BaseResponse<CartTotalPriceEntity>> {
        // Argument order matches getCartList, cartType first and then packageVip; because both are
        // String, swapping them would still compile.
        return doHttpDeal(TotalPriceOptions(cartType, packageVip))
    }
}
