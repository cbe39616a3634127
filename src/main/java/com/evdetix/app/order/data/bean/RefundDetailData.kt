/*
 * Pairs one of three states (DONE, Doing, Undo) with display text and a tip.
 */
package com.evdetix.app.order.data.bean

data class RefundDetailData(
    val state: DoState,
    val doText: String,
    val doTip: String
) {
    enum class DoState {
        DONE, Doing, Undo
    }
}
