package com.evdetix.app.ebook.utils

import java.net.URL

object NetworkUtils {

    /**
     * Resolves relativePath against baseURL; an absolute path or an unparsable base gives
     * relativePath back.
     */
    fun getAbsoluteURL(baseURL: String?, relativePath: String): String {
        if (baseURL.isNullOrEmpty()) return relativePath.trim()
        return try {
            URL(URL(baseURL.substringBefore(",")), relativePath.trim()).toString()
        } catch (e: Exception) {
            relativePath.trim()
        }
    }
}
