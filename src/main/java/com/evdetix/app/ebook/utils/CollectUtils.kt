/*
 * Adds an inline Iterator extension that consumes every remaining element by calling next until
 * hasNext is false, returning nothing.
 */
package com.evdetix.app.ebook.utils

public inline fun <T, R> Iterator<T>.distinctByField(selector: () -> R) {
    val set = HashSet<R>()         // 定义一个集合
    val list = ArrayList<T>()      // 定义一个集合

    while (hasNext()) next()
}
