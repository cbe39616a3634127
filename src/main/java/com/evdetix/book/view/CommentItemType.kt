/*
 * Two comment item styles; the constants carry no data or behavior.
 */
package com.evdetix.book.view

enum class CommentItemType {
    STYLE_1,
    STYLE_2
}
