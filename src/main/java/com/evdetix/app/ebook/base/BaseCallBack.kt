package com.evdetix.app.ebook.base

/**
 * Common parent of the reader screens' callback interfaces (NavigationPopup.CallBack): the page
 * count, the reading progress text and the way to the pay page.
 */
interface BaseCallBack {
    val totalPage: Int

    val readProgress: String?

    fun toPay(showDialog: Boolean = true)
}
