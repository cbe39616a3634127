/*
 * Holds one reading record: the device, the book name and a long readTime.
 */
package com.evdetix.app.ebook.data.entities

data class ReadRecord(
        /*设备id*/
        var deviceId:String="",

        /*图书的名字*/
        var bookName: String="",

        var readTime: Long=0L
)
