/*
 * Models a parsed style sheet as a map from each selector to a map of its properties and their
 * value lists. Selector and Property base equality and hash on their single string, so equal
 * strings find the same map entry. Two null strings count as equal, and a null string hashes to 0.
 * The toString methods print the tree with one line per selector and an indented line per
 * property.
 */
package com.evdetix.app.ebook.ui.book.read.page.entities.css

// 样式类,存放多个选择器,属性,属性值
data class Style(
    // 选择器,属性,属性值的HashMap
    var selectors: MutableMap<Selector, MutableMap<Property, Value>>? = null
) {
    data class Selector(
        // 一个选择器
        var selector: String? = null
    ) {
        override fun toString(): String {
            return if (selector != null) {
                selector!!
            } else {
                "selector is null"
            }

        }

        override fun equals(other: Any?): Boolean {
            return other != null && other is Selector && other.selector == selector
        }

        /**
         * Must agree with equals: equal strings give equal hashes, so lookups in the selectors map
         * work.
         */
        override fun hashCode(): Int {
            return selector?.hashCode() ?: 0
        }
    }

    data class Property(
        // 一个属性
        var key: String? = null
    ) {
        override fun equals(other: Any?): Boolean {
            return other is Property && other.key == key
        }

        override fun hashCode(): Int {
            return key?.hashCode() ?: 0
        }

        override fun toString(): String {
            return if (key != null) {
                key!!
            } else {
                "property is null"
            }
        }
    }

    data class Value(
        //属性值
        var values: MutableList<String>? = null
    ) {
        /**
         * Each value gets a trailing comma, so ["bold"] prints "bold,". A null or empty list
         * prints "values is null".
         */
        override fun toString(): String {
            val sb = StringBuilder()
            if (values != null)
                for (i in values!!.indices) {
                    sb.append(values!![i]).append(",")
                }
            return if (sb.length <= 0) {
                "values is null"
            } else sb.toString()
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        if (selectors != null) {
            for ((key, value) in selectors!!) {
                sb.append(key).append("\n")
                for ((key1, value1) in value) {
                    // Four tabs indent each property under its selector, e.g. "p\n\t\t\t\tcolor
                    // --------> red,\n".
                    sb.append("\t\t\t\t")
                        .append(key1)
                        .append(" --------> ")
                        .append(value1)
                        .append("\n")
                }
            }
        }
        return sb.toString()
    }
}
