/*
 * Mutable data class of nullable strings for a bookshelf header's book, picture and tip text.
 */
package com.evdetix.app.common.data.entity

data class BookShelfPersonHeadEntity(
    var author: String?,
    var bookName: String?,
    var headView: String?,
    var id: String?,
    var pic: String?,
    var tipsContent: String?,
    var title: String?)
