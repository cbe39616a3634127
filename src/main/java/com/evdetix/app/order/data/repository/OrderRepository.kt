/*
 * Declares the order module's data operations: order list and details, receipt confirmation,
 * supplements, invoices and refunds. Every operation returns a Flow of BaseResponse, so callers
 * collect the result instead of receiving it directly, and the payload type is Any wherever no
 * typed result is declared.
 */
package com.evdetix.app.order.data.repository

import com.evdetix.app.order.data.body.InvoiceBody
import com.evdetix.app.order.data.body.RefundApplyBody
import com.evdetix.app.order.data.body.ReturnGoodBody
import com.evdetix.app.order.data.body.SupplementBody
import com.evdetix.app.order.data.entity.InvoiceEntity
import com.evdetix.app.order.data.entity.OrderDetailEntity
import com.evdetix.app.order.data.entity.OrderEntity
import com.evdetix.app.order.data.entity.RefundDetailEntity
import com.evdetix.app.order.data.entity.RefundInfoEntity
import com.evdetix.app.order.data.entity.ReturnInfoEntity
import com.evdetix.lib_network.data.BaseResponse
import kotlinx.coroutines.flow.Flow
import java.io.File

interface OrderRepository {
    fun supplement(body: SupplementBody): Flow<BaseResponse<Any>>

    fun confirmReceipt(id: String): Flow<BaseResponse<Any>>

    /**
     * status and productType filter the list, and page picks which slice of it is returned.
     */
    fun getOrderList(status: Int, productType: String, page: Int): Flow<BaseResponse<OrderEntity>>

    fun getOrderDetails(id: String): Flow<BaseResponse<OrderDetailEntity>>

    /*=====发票======*/
    fun invoiceApply(body: InvoiceBody): Flow<BaseResponse<Any>>

    fun invoiceJudge(id: String): Flow<BaseResponse<Any>>

    fun getInvoiceDetail(id: String): Flow<BaseResponse<InvoiceEntity>>

    /*=====退款======*/
    fun getRefundInfo(id: String): Flow<BaseResponse<RefundInfoEntity>>

    /**
     * The only operation that carries files: they travel with the refund form body, while every
     * other method takes just an id or a single body.
     */
    fun refundApply(files: List<File>, body: RefundApplyBody): Flow<BaseResponse<Any>>

    fun getReturnAddress(id: String): Flow<BaseResponse<ReturnInfoEntity>>

    fun returnGood(body: ReturnGoodBody): Flow<BaseResponse<Any>>

    fun getRefundDoDetail(id: String): Flow<BaseResponse<RefundDetailEntity>>
}
