/*
 * Turns an Intent's parameters into one key=value string joined by "&" and logs each step under
 * the "埋点" tag through LogUtils. parseIntent picks the source: the query parameters of the data
 * Uri if there is one, and otherwise the extras Bundle. parseUri and parseBundle each walk their
 * keys in order, put "&" before every key but the first, and return an empty string when the input
 * is null or has no keys. No state is kept between calls.
 */
package com.evdetix.lib_common.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Intent解析
 */
class IntentParseUtil {
    companion object {
        fun parseIntent(intent: Intent): String {
            var intentStr = ""
            // When a data Uri is present, the extras are ignored. For example, an Intent with Uri
            // "?a=1" and extra b=2 yields "a=1".
            if (intent.data != null) {
                LogUtils.d("埋点", "intent Uri(params) :${parseUri(intent.data)}")
                intentStr = parseUri(intent.data)
            } else {
                LogUtils.d("埋点", "intent Bundle(params) :${parseBundle(intent.extras)}")
                intentStr = parseBundle(intent.extras)
            }
            return intentStr
        }

        fun parseUri(dataExtras: Uri?): String {
            var extrasStr = ""
            // queryParameterNames gives each distinct name once, and getQueryParameter returns
            // that name's first decoded value, so "?a=1&a=2&b=3" becomes "a=1&b=3".
            dataExtras?.queryParameterNames?.forEachIndexed { index, key ->
                LogUtils.d(
                    "埋点",
                    "intent parseUri(String) :${key}:${dataExtras?.getQueryParameter(key)}"
                )
                // The index check keeps the "&" off the first pair, so the result never starts or
                // ends with a separator.
                if (index != 0) {
                    extrasStr = "${extrasStr}&"
                }
                extrasStr = "${extrasStr}${key}=${dataExtras?.getQueryParameter(key)}"
            }
            return extrasStr
        }

        fun parseBundle(extras: Bundle?): String {
            var extrasStr = ""
            // Pairs follow the Bundle's keySet iteration order, so callers should not rely on the
            // order of the pairs in the result.
            extras?.keySet()?.forEachIndexed { index, key ->
                if (index != 0) {
                    extrasStr = "${extrasStr}&"
                }
                // Every branch appends the same key=value text using the value's string form; only
                // the type label in the log differs. For example, extras {n=5, s="x"} give
                // "n=5&s=x" when iterated in that order.
                when (extras?.get(key)) {
                    is Byte -> {
                        LogUtils.d(
                            "埋点",
                            "intent parseBundle(Byte) :${key}:${extras?.get(key)}"
                        )
                        extrasStr = "${extrasStr}${key}=${extras?.get(key)}"
                    }

                    is Short -> {
                        LogUtils.d(
                            "埋点",
                            "intent parseBundle(Short) :${key}:${extras?.get(key)}"
                        )
                        extrasStr = "${extrasStr}${key}=${extras?.get(key)}"
                    }

                    is Char -> {
                        LogUtils.d(
                            "埋点",
                            "intent parseBundle(Char) :${key}:${extras?.get(key)}"
                        )
                        extrasStr = "${extrasStr}${key}=${extras?.get(key)}"
                    }

                    is Int -> {
                        LogUtils.d(
                            "埋点",
                            "intent parseBundle(Int) :${key}:${extras?.get(key)}"
                        )
                        extrasStr = "${extrasStr}${key}=${extras?.get(key)}"
                    }

                    is Long -> {
                        LogUtils.d(
                            "埋点",
                            "intent parseBundle(Long) :${key}:${extras?.get(key)}"
                        )
                        extrasStr = "${extrasStr}${key}=${extras?.get(key)}"
                    }

                    is Float -> {
                        LogUtils.d(
                            "埋点",
                            "intent parseBundle(Float) :${key}:${extras?.get(key)}"
                        )
                        extrasStr = "${extrasStr}${key}=${extras?.get(key)}"
                    }

                    is Double -> {
                        LogUtils.d(
                            "埋点",
                            "intent parseBundle(Double) :${key}:${extras?.get(key)}"
                        )
                        extrasStr = "${extrasStr}${key}=${extras?.get(key)}"
                    }

                    is Boolean -> {
                        LogUtils.d(
                            "埋点",
                            "intent parseBundle(boolean) :${key}:${extras?.get(key)}"
                        )
                        extrasStr = "${extrasStr}${key}=${extras?.get(key)}"
                    }

                    is String -> {
                        LogUtils.d(
                            "埋点",
                            "intent parseBundle(String) :${key}:${extras?.get(key)}"
                        )
                        extrasStr = "${extrasStr}${key}=${extras?.get(key)}"
                    }
                    else -> {
                        // The else branch catches null values, arrays, Parcelables and other
                        // types. The log shows an empty value for null, but the appended text is
                        // the value's string form, which is "null" for a missing value.
                        LogUtils.d(
                            "埋点",
                            "intent parseBundle() :${key}:${extras?.get(key) ?: ""}"
                        )

                        extrasStr = "${extrasStr}${key}=${extras?.get(key)}"
                    }

                }
            }
            return extrasStr
        }
    }

}
