/*
 * Backs the refund and return screens with five requests to the order repository. Each method
 * launches one repository flow, shows loadingLiveData when it starts and clears it on completion.
 * Each writes what comes back to its own LiveData for the screen to observe. The two submissions
 * publish only a true flag on success, while the three lookups publish the returned entity, which
 * may be null.
 */
package com.evdetix.app.order.view.ui.refund

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.order.data.body.RefundApplyBody
import com.evdetix.app.order.data.body.ReturnGoodBody
import com.evdetix.app.order.data.entity.RefundDetailEntity
import com.evdetix.app.order.data.entity.RefundInfoEntity
import com.evdetix.app.order.data.entity.ReturnInfoEntity
import com.evdetix.app.order.data.repository.OrderRepository
import com.evdetix.lib_base.state.BaseViewModel
import java.io.File
import javax.inject.Inject

class ApplyRefundViewModel @Inject constructor(private val repository: OrderRepository) :
    BaseViewModel() {

    /**
     * Filled by getRefundFlow with the detail fetched by id.
     */
    val mRefundFlowData = MutableLiveData<RefundDetailEntity>()

    val mRefundInfoData = MutableLiveData<RefundInfoEntity>()

    val mReturnInfoData = MutableLiveData<ReturnInfoEntity>()

    /**
     * Set to true only when returnGood succeeds; this class never sets it to false.
     */
    val mReturnGoodData = MutableLiveData<Boolean>()

    val mRefundApplyData = MutableLiveData<Boolean>()

    /**
     * 退款信息
     */
    fun getRefundInfo(orderItemId: String) {
        // The order item id selects which refund info is fetched; the entity, possibly null, goes
        // to mRefundInfoData.
        launchFlowBase(repository.getRefundInfo(orderItemId), object : FlowCallback<RefundInfoEntity> {
            override fun start() {
                loadingLiveData.value = true
            }

            override fun success(obj: RefundInfoEntity?, msg: String?) {
                mRefundInfoData.value = obj
            }

            override fun completed() {
                loadingLiveData.value = false
            }

        }, false)
    }

    /**
     * 退款申请
     */
    fun refundApply(files: List<File>, body: RefundApplyBody) {
        // The files are passed to the repository together with the body in one request.
        launchFlowBase(repository.refundApply(files, body), object : FlowCallback<Any> {
            override fun start() {
                loadingLiveData.value = true
            }

            // The response payload is ignored; only the fact of success reaches the screen.
            override fun success(obj: Any?, msg: String?) {
                mRefundApplyData.value = true
            }

            override fun completed() {
                loadingLiveData.value = false
            }

        }, false)
    }

    /**
     * 退货物流
     */
    fun getRefundFlow(id: String) {
        // Uses the same loading bracket as the other lookups: start shows it and completed hides
        // it.
        launchFlowBase(repository.getRefundDoDetail(id), object : FlowCallback<RefundDetailEntity> {
            override fun start() {
                loadingLiveData.value = true
            }

            override fun success(obj: RefundDetailEntity?, msg: String?) {
                mRefundFlowData.value = obj
            }

            override fun completed() {
                loadingLiveData.value = false
            }

        }, false)
    }

    /**
     * 获取退货地址
     */
    fun getReturnAddress(orderItemId: String) {
        // Fetches the address the goods are to be returned to, keyed by order item id, into
        // mReturnInfoData.
        launchFlowBase(repository.getReturnAddress(orderItemId), object : FlowCallback<ReturnInfoEntity> {
            override fun start() {
                loadingLiveData.value = true
            }

            override fun success(obj: ReturnInfoEntity?, msg: String?) {
                mReturnInfoData.value = obj
            }

            override fun completed() {
                loadingLiveData.value = false
            }

        }, false)
    }

    /**
     * 退货
     */
    fun returnGood(body: ReturnGoodBody) {
        // Sends the return form in body; success sets mReturnGoodData, as refundApply does for its
        // own flag.
        launchFlowBase(repository.returnGood(body), object : FlowCallback<Any> {
            override fun start() {
                loadingLiveData.value = true
            }

            override fun success(obj: Any?, msg: String?) {
                mReturnGoodData.value = true
            }

            override fun completed() {
                loadingLiveData.value = false
            }

        }, false)
    }
}
