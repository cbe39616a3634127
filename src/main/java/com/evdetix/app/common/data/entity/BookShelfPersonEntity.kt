/*
 * Mutable data class of nullable string fields, counts included, describing one bookshelf person.
 */
package com.evdetix.app.common.data.entity

data class BookShelfPersonEntity(

    var bookAddDate: String?,
    var jumpTo: String?,
    var nickName: String?,
    var shelfBookCollectionCount: String?,
    var userAvatar: String?)
