/*
 * Sends four order requests through repository and launchFlowBase and posts each result to its own
 * LiveData for the screen to observe. getOrderDetails and supplement set loadingLiveData to true
 * in start and to false in completed. confirmReceipt and invoiceJudge leave loadingLiveData alone.
 * For the detail, confirm and judge calls, a success with a null body is dropped, so observers get
 * no value. supplement always posts a new value on success.
 */
package com.evdetix.app.order.view.ui.detail

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.order.data.body.SupplementBody
import com.evdetix.app.order.data.entity.OrderDetailEntity
import com.evdetix.app.order.data.repository.OrderRepository
import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel
import javax.inject.Inject

class OrderDetailsViewModel @Inject constructor(
        private val repository:OrderRepository
): BaseViewModel(){

     val mOrderLiveData = MutableLiveData<OrderDetailEntity>()

    val mConfirmLiveData = MutableLiveData<Any>()

    /**
     * Holds a millisecond timestamp string, not a response. Each successful supplement therefore
     * posts a value that differs from the last one.
     */
    val submitAttendees = MutableLiveData<String>()

    val mInvoiceJudge = MutableLiveData<Any>()

    fun getOrderDetails(id:String){

        launchFlowBase(repository.getOrderDetails(id),object :FlowCallback<OrderDetailEntity>{
            override fun success(obj: OrderDetailEntity?, msg: String?) {
               // A null body leaves the previous order detail in place.
               obj?.let{
                   mOrderLiveData.value = obj
               }
            }

            override fun start() {
                super.start()
                // This is paired with the false set in completed, so the loading flag follows the
                // request from start to end.
                loadingLiveData.value =true
            }

            override fun completed() {
                super.completed()
                loadingLiveData.value =false
            }

            override fun error(model: ApiErrorModel) {
                // Error handling is left entirely to the base FlowCallback.
                super.error(model)
            }
        })
    }

    fun supplement( body:SupplementBody){

        launchFlowBase(repository.supplement(body),object :FlowCallback<Any>{
            override fun start() {
                super.start()
                loadingLiveData.value =true
            }

            override fun completed() {
                super.completed()
                loadingLiveData.value =false
            }

            override fun error(model: ApiErrorModel) {
                super.error(model)
            }

            override fun success(obj: Any?,msg: String?) {
                // The response body is ignored. Only the fact that the request succeeded reaches
                // observers.
                submitAttendees.value =System.currentTimeMillis().toString()
            }

        })
    }

    fun confirmReceipt(id: String) {

        // The overrides only call super, so this request never changes loadingLiveData.
        launchFlowBase(repository.confirmReceipt(id),object :FlowCallback<Any> {
            override fun completed() {
                super.completed()
            }

            override fun error(model: ApiErrorModel) {
                super.error(model)
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: Any?, msg: String?) {
                // A null body is ignored, so observers see a confirmation only when the server
                // returns content.
                obj?.let{
                    mConfirmLiveData.value = obj
                }
            }

        })

    }


    fun invoiceJudge(orderId:String) {

        // As with confirmReceipt, the overrides only call super, so no loading state is shown.
        launchFlowBase(repository.invoiceJudge(orderId),object :FlowCallback<Any> {
            override fun completed() {
                super.completed()
            }

            override fun error(model: ApiErrorModel) {
                super.error(model)
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: Any?, msg: String?) {
                // The raw body is posted as Any, so observers must cast it to whatever type they
                // expect.
                obj?.let{
                    mInvoiceJudge.value = obj
                }
            }

        })

    }
}
