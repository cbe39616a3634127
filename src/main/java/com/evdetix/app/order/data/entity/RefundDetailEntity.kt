/*
 * Holds a refund's step list plus two string fields, and converts the steps into RefundDetailData
 * values, one per step, in list order.
 */
package com.evdetix.app.order.data.entity

import com.evdetix.app.order.data.bean.RefundDetailData

data class RefundDetailEntity(
    val refundProcessResList: List<RefundProcess>?,
    val customerServiceJumpTo: String?,
    val applyAgain: String?
) {

    data class RefundProcess(
        val applyStatus: String?,
        val iconStatus: String?,
        val notes: String?
    )

    /**
     * iconStatus "1" gives DONE, "2" gives Doing, and anything else, including null, gives Undo; a
     * null applyStatus or notes becomes an empty string.
     */
    fun convertToRefundDetail(): List<RefundDetailData> {
        val list = arrayListOf<RefundDetailData>()
        /**
         * A null step list returns an empty list, not null.
         */
        this.refundProcessResList?.let {
            for (refundProcess in it) {
                list.add(
                    RefundDetailData(
                        when (refundProcess.iconStatus) {
                            "1" -> RefundDetailData.DoState.DONE
                            "2" -> RefundDetailData.DoState.Doing
                            else -> RefundDetailData.DoState.Undo
                        },
                        refundProcess.applyStatus ?: "",
                        refundProcess.notes ?: ""
                    )
                )
            }
        }
        return list
    }
}
