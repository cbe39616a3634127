/*
 * Holds one page of account history rows, with every field nullable and defaulting to null.
 */
package com.evdetix.mine.account.detail.data.entity

data class AccountDetailEntity(val list: List<Data>? = null) {

    data class Data(
        val behavior: String? = null,
        val cash: String? = null,
        var date: String? = null,
        val remark: String? = null,
        val userId: String? = null,
    )
}
