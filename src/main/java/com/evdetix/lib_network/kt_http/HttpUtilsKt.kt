/*
 * Extension and plain forms of doActions; both compile to one JVM signature, so @JvmName gives the
 * plain form another name.
 */
package com.evdetix.lib_network.kt_http

import com.evdetix.lib_network.kt_http.config.RequestOptions

fun <R> Class<R>.doActions(options: (RequestOptions.() -> Unit)? = null): R{
    val requestOptions = RequestOptions()
    options?.invoke(requestOptions)
    return RetrofitClient.instance.getRetrofit(requestOptions).create(this)
}

@JvmName("doActionsFor")
fun <R> doActions(clazz: Class<R>, options: (RequestOptions.() -> Unit)? = null): R = clazz.doActions(options)
