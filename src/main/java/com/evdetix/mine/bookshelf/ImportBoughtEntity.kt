/*
 * Holds one book row's fields; isChecked reads true only when choose is "1" and writes "1" or "0".
 */
package com.evdetix.mine.bookshelf

data class ImportBoughtEntity(
    val bookPic: String? = null,
    val bookId: String? = null,
    val bookName: String? = null,
    val personName: String? = null,
    var choose: String? = null
) {
  var isChecked: Boolean
    get() = choose == "1"
    set(isCheck) {
      choose = if (isCheck) "1" else "0"
    }
}
