/*
 * Declares the Retrofit endpoints for orders: listing, detail, invoice checks and applications,
 * participant supplements, return and refund flows, and receipt confirmation. Every method is a
 * suspend function, so callers must run it inside a coroutine. Each result comes wrapped in
 * BaseResponse, typed Any where no entity is mapped. All paths start with a slash, so Retrofit
 * resolves them against the host of the base URL and drops any path the base URL has.
 */
package com.evdetix.app.order.data

import com.evdetix.app.order.data.body.InvoiceBody
import com.evdetix.app.order.data.body.ReturnGoodBody
import com.evdetix.app.order.data.body.SupplementBody
import com.evdetix.app.order.data.entity.InvoiceEntity
import com.evdetix.app.order.data.entity.OrderDetailEntity
import com.evdetix.app.order.data.entity.OrderEntity
import com.evdetix.app.order.data.entity.RefundDetailEntity
import com.evdetix.app.order.data.entity.RefundInfoEntity
import com.evdetix.app.order.data.entity.ReturnInfoEntity
import com.evdetix.lib_network.data.BaseResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Kotlin callers may leave out the page size of getOrderList, and the request then sends size=10.
 */
interface OrderService {

    /**
     * 获取订单列表
     */
    @GET("/micro-order-server/customer/v1/order/orders")
    suspend fun getOrderList(
            @Query("orderStatus") status: Int,
            @Query("productType") productType: String,
            @Query("page") page: Int,
            @Query("size") size: Int = 10
    ): BaseResponse<OrderEntity>


    /**
     * 获取订单详情
     */
    @GET("/micro-order-server/customer/v1/order/orderDetail")
    suspend fun getOrderDetails(@Query("id") id: String): BaseResponse<OrderDetailEntity>

    /**
     * 判断是否提交过发票申请
     */
    @GET("/micro-order-server/customer/v1/order/invoiceJudge")
    suspend fun invoiceJudge(@Query("orderId") orderId: String): BaseResponse<Any>

    /**
     * 获取发票信息
     */
    @GET("/micro-order-server/customer/v1/order/invoiceApplyDetail")
    suspend fun getInvoiceInfo(@Query("orderId") orderId: String): BaseResponse<InvoiceEntity>

    /**
     * 发票申请
     */
    @POST("/micro-order-server/customer/v1/order/invoiceApply")
    suspend fun invoiceApply(@Body body: InvoiceBody): BaseResponse<Any>

    /**
     * Unlike most neighbouring paths, this one has no v1 segment. The body is serialized by
     * whatever converter the Retrofit instance is built with.
     */
    @POST("/micro-order-server/customer/orderParticipant/supplement")
    suspend fun supplement(@Body body : SupplementBody) : BaseResponse<Any>


    /**
    * 获取退货信息
    * */
    @GET("/micro-order-server/customer/v1/order/returnGoodsAddress")
    suspend fun getReturnInfo(@Query("orderItemId")  orderItemId:String) : BaseResponse<ReturnInfoEntity>

    /**
     * The server's reply to a return shipment is not mapped to an entity.
     */
    @POST("/micro-order-server/customer/v1/order/returnSendBackGoods")
    suspend fun returnGood(@Body body: ReturnGoodBody) : BaseResponse<Any>

    /**
     * Despite its name, refundInfo calls the reasonList endpoint for a single order item.
     */
    @GET("/micro-order-server/customer/v1/order/reasonList")
    suspend fun refundInfo(@Query("orderItemId") orderItemId: String): BaseResponse<RefundInfoEntity>

    @GET("/micro-order-server/customer/v1/order/returnDetail")
    suspend fun refundDetail(@Query("orderItemId") orderItemId: String): BaseResponse<RefundDetailEntity>

    /**
     * The parts have no names, so each must be a prebuilt MultipartBody.Part that carries its own
     * form name. Every file in the list becomes a separate part alongside reqInfo.
     */
    @Multipart
    @POST("/micro-order-server/customer/v1/order/refundApply")
    suspend fun refundApply(@Part file: List<MultipartBody.Part>,
                            @Part reqInfo: MultipartBody.Part): BaseResponse<Any>

    /**
     * 确认收货
     */
    @GET("/micro-order-server/customer/api/app/v1/order/signed")
    suspend fun confirmReceipt(@Query("orderId") id: String): BaseResponse<Any>

}
