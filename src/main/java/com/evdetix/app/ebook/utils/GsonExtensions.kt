/*
 * One Gson, built on first use, that leaves HTML characters unescaped.
 */
package com.evdetix.app.ebook.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

val GSON: Gson by lazy {
    GsonBuilder()
        .disableHtmlEscaping()
        .create()
}
