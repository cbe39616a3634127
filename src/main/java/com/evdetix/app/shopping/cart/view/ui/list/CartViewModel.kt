/*
 * Runs each cart request from CartRepository through launchFlowBase and publishes the results on
 * LiveData fields for the screen to observe. Each method supplies a FlowCallback that decides what
 * success, errors and the loading state do: some toggle loadingLiveData, some defer to the base
 * class, and some do neither. Update and delete echo back the positions the caller passed in, so
 * the screen can locate the affected row without reading the server reply.
 */
package com.evdetix.app.shopping.cart.view.ui.list

import androidx.lifecycle.MutableLiveData

import com.evdetix.app.common.data.entity.CartTotalPriceEntity
import com.evdetix.app.common.data.entity.CouponsResp
import com.evdetix.app.shopping.cart.data.SelectCouponsReq
import com.evdetix.app.shopping.cart.data.body.DelCartBody
import com.evdetix.app.shopping.cart.data.body.UpdateCartBody
import com.evdetix.app.shopping.cart.data.entity.CartDataEntity
import com.evdetix.app.shopping.cart.data.entity.CartListEntity
import com.evdetix.app.shopping.cart.data.repository.CartRepository
import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_common.bean.ProductCountReq
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel

import javax.inject.Inject

class CartViewModel @Inject constructor(private val repository: CartRepository) : BaseViewModel() {
    val mCartListLiveData = MutableLiveData<CartDataEntity>()
    val mCouponsRespLiveData = MutableLiveData<List<CouponsResp>>()
    /**
     * Carries the caller's (group position, child position, item) triples from updateCart after
     * success, or null after an error other than the two separately handled statuses.
     */
    val mUpdateCartLiveData = MutableLiveData<List<Triple<Int, Int, CartListEntity>>>()
    val mUpdateCartErrorLiveData = MutableLiveData<String>()
    val mUpdateCartErrorLive2Data = MutableLiveData<String>()
    /**
     * Carries the position pair passed to delCart once the delete succeeds.
     */
    val mDelCartLiveData = MutableLiveData<Pair<Int, Int>>()
    val mTotalPriceLiveData = MutableLiveData<CartTotalPriceEntity>()

    /**
     * Fetches the whole cart; the start and completed overrides only call the base, and an error
     * also places its message on errorLiveData.
     */
    fun getCartList(packageVip: String) {
        launchFlowBase(repository.getCartList("-1", packageVip),
            object : FlowCallback<CartDataEntity> {
                override fun start() {
                    super.start()
                }

                override fun success(obj: CartDataEntity?, msg: String?) {
                    mCartListLiveData.value = obj
                }

                override fun completed() {
                    super.completed()
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                    errorLiveData.value = errorModel.message
                }

            }
        )
    }

    /**
     * Builds the coupon query from the user's VIP state, the goods type and the given product
     * counts, with numFold and status fixed at 0.
     */
    fun getCouponListNew(goodsType: String, productCounts: ArrayList<ProductCountReq>) {
        val request = SelectCouponsReq()
        // A missing user or VIP value counts as 0, and only 1 maps to 1.
        val isVip = UserManager.newInstance()?.userInfo?.vip ?: "0"
        request.isPackageVip = if ("1" == isVip) "1" else "0"
        // Any goods type other than prime becomes serial, so gift would be sent as serial.
        request.goodsType = if ("prime" == goodsType) "prime" else "serial"
        request.numFold = "0"
        request.status = "0"
        request.productCounts = productCounts
        launchFlowBase(repository.getCouponListNew(request.create()),
            object : FlowCallback<List<CouponsResp>> {
                override fun start() {
                    super.start()
                }

                override fun success(obj: List<CouponsResp>?, msg: String?) {
                    // A null list is ignored, which leaves the previous coupons in place.
                    if (obj != null) {
                        mCouponsRespLiveData.value = obj
                    }
                }

                override fun completed() {
                    super.completed()
                }


                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                }

            }
        )
    }

    //更新购物车
    fun updateCart(body: UpdateCartBody, dataList: List<Triple<Int, Int, CartListEntity>>) {
        launchFlowBase(repository.upDateCart(body), object : FlowCallback<List<CartListEntity>> {
            override fun success(obj: List<CartListEntity>?, msg: String?) {
                // The server's list is ignored; observers get back the dataList given to this
                // call.
                mUpdateCartLiveData.value = dataList
            }

            // Drives loadingLiveData directly instead of calling the base start and completed.
            override fun start() {
                loadingLiveData.value = true
            }

            override fun completed() {
                loadingLiveData.value = false
            }

            override fun error(errorModel: ApiErrorModel) {
                // Statuses 40001 and 40002 go to their own LiveData with no base handling; any
                // other error goes through the base error handling and clears mUpdateCartLiveData
                // to null.
                if (errorModel.status==40001) {
                    mUpdateCartErrorLiveData.value = errorModel.message
                }else if (errorModel.status==40002) {
                    mUpdateCartErrorLive2Data.value = errorModel.message
                }else{
                    super.error(errorModel)
                    mUpdateCartLiveData.value = null
                }
            }
        })
    }


    fun delCart(ids: List<String>, pos: Pair<Int, Int>) {
        launchFlowBase(repository.delCart(DelCartBody(ids)),
            object : FlowCallback<Any> {
                override fun start() {
                    // Shows loading while the delete runs; on failure only the base error handling
                    // applies.
                    loadingLiveData.value = true
                }

                override fun success(obj: Any?, msg: String?) {
                    mDelCartLiveData.value = pos
                }

                override fun completed() {
                    loadingLiveData.value = false
                }

                override fun error(model: ApiErrorModel) {
                    super.error(model)
                }
            })
    }

    //获取购物车总价
    fun getTotalPrice(packageVip: String) {
        // Sends the same request as getTotalPrice2 but shows loading while it runs.
        launchFlowBase(
            repository.getTotalPrice("-1", packageVip),
            object : FlowCallback<CartTotalPriceEntity> {
                override fun start() {
                    loadingLiveData.value = true
                }

                override fun success(obj: CartTotalPriceEntity?, msg: String?) {
                    mTotalPriceLiveData.value = obj
                }

                override fun completed() {
                    loadingLiveData.value = false
                }

                override fun error(model: ApiErrorModel) {
                    super.error(model)
                }

            })

    }


    /**
     * Sends the same request as getCartList, but an error is not copied to errorLiveData.
     */
    fun getCartList2(packageVip: String) {
        launchFlowBase(
            repository.getCartList("-1", packageVip),
            object : FlowCallback<CartDataEntity> {
                override fun start() {
                    super.start()
                }

                override fun success(obj: CartDataEntity?, msg: String?) {
                    mCartListLiveData.value = obj
                }

                override fun completed() {
                    super.completed()
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                }

            })
    }

    fun getTotalPrice2(packageVip: String) {
        launchFlowBase(
            repository.getTotalPrice("-1", packageVip),
            object : FlowCallback<CartTotalPriceEntity> {
                // Empty start and completed skip both the loading flag and the base handling, so
                // the total refreshes without touching loadingLiveData.
                override fun start() {

                }

                override fun success(obj: CartTotalPriceEntity?, msg: String?) {
                    mTotalPriceLiveData.value = obj
                }

                override fun completed() {

                }

                override fun error(model: ApiErrorModel) {
                    super.error(model)
                }

            })

    }
}
