/*
 * Maps each reading state to its string code, "0" through "3", held in type.
 */
package com.evdetix.mine.bookshelf

enum class ReadStatusType(val type:String) {
    UN_READ("0"),
    READING("1"),
    READ_FINISH("2"),
    CANCEL_READ("3")
}
