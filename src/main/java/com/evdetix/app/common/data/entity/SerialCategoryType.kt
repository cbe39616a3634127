/*
 * Pairs four serial categories with the string codes "0" through "3", held in type.
 */
package com.evdetix.app.common.data.entity

enum class SerialCategoryType(val type: String) {
    ALL_GOODS("0"),
    DETAIL_LOOK("1"),
    CLASSIFY("2"),
    MALL("3");
}
