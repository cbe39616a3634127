/*
 * Returns whatever LivePLayer.getInstance yields for the given context, adding no caching.
 */
package com.norlavio.edu.player

import android.content.Context

/**
 * LivePlayer 构造工厂类
 */
object KkPlayerFactory {

    fun getKkPlayer(context: Context): LivePLayer {
        return LivePLayer.getInstance(context)
    }
}
