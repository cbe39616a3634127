// Stand-in for AndroidKTX (io.github.li-xiaojun:androidktx, not served by Maven Central): holds the app context.
package com.lxj.androidktx

import android.content.Context

object AndroidKTX {
    lateinit var context: Context
    var isDebug = false

    fun init(context: Context, isDebug: Boolean = false) {
        this.context = context.applicationContext ?: context
        this.isDebug = isDebug
    }
}
