/*
 * Loads one order's invoice details and submits invoice applications through OrderRepository,
 * publishing results in LiveData that the bill screen observes. Each request sets loadingLiveData
 * to true when it starts and back to false when it completes. A successful fetch posts the
 * returned entity. A successful application posts true rather than the response body.
 */
package com.evdetix.app.order.view.ui.bill

import androidx.lifecycle.MutableLiveData

import com.evdetix.app.order.data.entity.InvoiceEntity
import com.evdetix.app.order.data.repository.OrderRepository
import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_common.utils.ToastUtils

import javax.inject.Inject

class BillViewModel @Inject constructor(private val repository: OrderRepository) : BaseViewModel() {

    /**
     * The value can be null, because success receives a nullable object; the activity skips null
     * values.
     */
    val mInvoiceData = MutableLiveData<InvoiceEntity>()
    val mApplyInvoiceData = MutableLiveData<Boolean>()

    fun getInvoiceDetail(id: String){
        launchFlowBase(repository.getInvoiceDetail(id), object : FlowCallback<InvoiceEntity> {
            override fun start() {
                loadingLiveData.value = true
            }

            override fun success(obj: InvoiceEntity?, msg: String?) {
                mInvoiceData.value = obj
            }

            override fun completed() {
                loadingLiveData.value = false
            }
        }, false)
    }

    /**
     * Validation runs on the converted request body, not on the entity. Types "1" and "3" need
     * fullName and email. Any other type also needs enterpriseTaxNumber. For example, type "2"
     * with an empty tax number shows the toast and sends nothing.
     */
    fun invoiceApply(entity: InvoiceEntity?, orderId: String) {
        // A null entity reaches here when the current fragment supplies no data, so nothing is
        // requested.
        if (entity == null) {
            ToastUtils.makeShortText("请完善必填项")
            return
        }
        val mData = entity.convertToInvoiceBody(orderId)
        val isNotOk = if (mData.invoiceType == "1" || mData.invoiceType == "3") {
            //单位性质和个人性质
            mData.fullName.isNullOrEmpty() || mData.email.isNullOrEmpty()
        } else {
            //企业
            mData.fullName.isNullOrEmpty() || mData.email.isNullOrEmpty() || mData.enterpriseTaxNumber.isNullOrEmpty()
        }
        if (isNotOk) {
            ToastUtils.makeShortText("请完善必填项")
            return
        }
        launchFlowBase(repository.invoiceApply(mData), object : FlowCallback<Any> {
            override fun start() {
                loadingLiveData.value = true
            }

            // The response body is ignored, so every successful submission emits true and triggers
            // the observer again.
            override fun success(obj: Any?, msg: String?) {
                mApplyInvoiceData.value = true
            }

            override fun completed() {
                loadingLiveData.value = false
            }
        }, false)
    }
}
