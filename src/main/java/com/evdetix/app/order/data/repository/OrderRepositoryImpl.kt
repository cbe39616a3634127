/*
 * Exposes the order operations as Flows of BaseResponse. Four calls hand an options object built
 * from their arguments to doHttpDeal, and the rest run one OrderService call inside startFlow
 * through doActions. The refund application is the only call that builds its request by hand:
 * files become multipart parts, and the body is turned into JSON and then into a form part. The
 * class holds no fields of its own.
 */
package com.evdetix.app.order.data.repository

import com.evdetix.app.order.data.OrderService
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
import com.evdetix.app.order.data.options.ConfirmReceiptOptions
import com.evdetix.app.order.data.options.OrderDetailsOptions
import com.evdetix.app.order.data.options.OrderListOptions
import com.evdetix.app.order.data.options.OrderSureOptions
import com.evdetix.lib_base.ext.startFlow
import com.evdetix.lib_common.CommonConstant
import com.evdetix.lib_common.utils.FileUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_network.data.BaseRepository
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class OrderRepositoryImpl : BaseRepository(), OrderRepository {

    override fun getOrderList(
        status: Int,
        productType: String,
        page: Int
    ): Flow<BaseResponse<OrderEntity>> = doHttpDeal(OrderListOptions(status, productType, page))

    override fun getOrderDetails(id: String): Flow<BaseResponse<OrderDetailEntity>> = doHttpDeal(OrderDetailsOptions(id))

    override fun supplement(body: SupplementBody): Flow<BaseResponse<Any>> = doHttpDeal(OrderSureOptions(body))

    override fun confirmReceipt(id: String): Flow<BaseResponse<Any>> = doHttpDeal(ConfirmReceiptOptions(id))

    /**
     * The service result is emitted as is, with no mapping between the call and the Flow.
     */
    override fun getRefundInfo(id: String): Flow<BaseResponse<RefundInfoEntity>> = startFlow {
        doActions(OrderService::class.java).refundInfo(id)
    }

    override fun refundApply(files: List<File>, body: RefundApplyBody): Flow<BaseResponse<Any>> = startFlow {
        // The FORM type makes the parts go out as multipart/form-data, which matches the per-file
        // media type set below.
        val multipartBBulder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The path joins the save directory, the user id and a fixed name directly, so user id 42
        // gives the save directory followed by 42refundApply.txt.
        val savePath: String = CommonConstant.APP_SAVE_PATH + UserManager.newInstance().userId + "refundApply.txt"
        // files is a non-null List, so this branch is taken only when it is empty. A single part
        // with an empty name and value is added then, because OkHttp's build() throws on a
        // multipart body that has no parts.
        if (files.isNullOrEmpty()) {
            multipartBBulder.addFormDataPart("", "")
        } else {
            // Every file becomes its own part under the same name "file", keeping its file name,
            // so three files give three repeated "file" parts.
            for (file: File in files) {
                val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                multipartBBulder.addFormDataPart("file", file.name, requestBody)
            }
        }
        // A new Gson serializes the whole RefundApplyBody, and the JSON and savePath go to
        // FileUtils, whose result is sent as the second request argument.
        val bodyPart = FileUtils.getFormDataPart(Gson().toJson(body), savePath)
        // Only this call sets timeOut, to 60, while the other calls use doActions without a
        // configuration block.
        doActions(OrderService::class.java) {
            timeOut = 60
        }.refundApply(
            multipartBBulder.build().parts,
            bodyPart
        )
    }

    override fun getRefundDoDetail(id: String): Flow<BaseResponse<RefundDetailEntity>> = startFlow {
        doActions(OrderService::class.java).refundDetail(id)
    }

    override fun getInvoiceDetail(id: String): Flow<BaseResponse<InvoiceEntity>> = startFlow {
        doActions(OrderService::class.java).getInvoiceInfo(id)
    }

    override fun invoiceApply(body: InvoiceBody): Flow<BaseResponse<Any>> = startFlow {
        doActions(OrderService::class.java).invoiceApply(body)
    }

    override fun invoiceJudge(id: String): Flow<BaseResponse<Any>> = startFlow {
        doActions(OrderService::class.java).invoiceJudge(id)
    }

    override fun getReturnAddress(id: String): Flow<BaseResponse<ReturnInfoEntity>> = startFlow {
        doActions(OrderService::class.java).getReturnInfo(id)
    }

    override fun returnGood(body: ReturnGoodBody): Flow<BaseResponse<Any>> = startFlow {
        doActions(OrderService::class.java).returnGood(body)
    }
}
