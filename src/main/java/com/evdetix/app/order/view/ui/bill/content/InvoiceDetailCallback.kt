/*
 * Contract for invoice forms: load an InvoiceEntity in, read one back, possibly null.
 */
package com.evdetix.app.order.view.ui.bill.content

import com.evdetix.app.order.data.entity.InvoiceEntity

/**
 * desc : 开票回调
 */
interface InvoiceDetailCallback {

    fun setData(data: InvoiceEntity)

    fun getData(): InvoiceEntity?
}
