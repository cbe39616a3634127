/*
 * Receives orientation changes; the fullscreen and JianQie hooks default to doing nothing.
 */
package com.norlavio.edu.player.listener

interface OrientationListener {
    fun setOrientation(orientation: Int)

    /**
     * 是否全屏
     */
    fun setFullscreen(fullscreen: Boolean) {}

    /**
     * 是否显示剪切功能
     */
    fun setShowJianQie(fullscreen: Boolean) {}
}
