/*
 * Loads the order list one page at a time for a status, publishing each page to orderEntity and
 * errors to errorLiveData.
 */
package com.evdetix.app.order.view.ui.list

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.order.data.entity.OrderEntity
import com.evdetix.app.order.data.repository.OrderRepository
import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel
import javax.inject.Inject

class OrderListViewModel @Inject constructor(private val repository: OrderRepository) :
    BaseViewModel() {

    companion object {
        private const val INIT_PAGE = 1
    }

    val orderEntity = MutableLiveData<OrderEntity>()

    private var curPage = INIT_PAGE

    /**
     * 是否刷新
     */
    val isRefresh get() = curPage == INIT_PAGE

    /**
     * 商品类型
     */
    var productType = ""


    /**
     * 获取订单列表
     */
    fun getOrderList(status: Int, isRefresh: Boolean = false) {
        // Example: with page 2 loaded, a load-more asks for page 3, while a refresh goes back to
        // page 1.
        curPage = if (isRefresh) INIT_PAGE else curPage + 1
        // Only status 15 keeps the caller's productType filter; every other status clears it
        // before the request.
        if (status!=15) {
            productType = ""
        }
        launchFlowBase(
            repository.getOrderList(status, productType, curPage),
            object : FlowCallback<OrderEntity> {
                override fun success(obj: OrderEntity?, msg: String?) {
                    orderEntity.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorLiveData.value = errorModel.message
                    // Here isRefresh is the method parameter; a failed load-more steps back so the
                    // next one retries the same page.
                    if (!isRefresh) curPage--
                }

            },
            false
        )
    }
}
