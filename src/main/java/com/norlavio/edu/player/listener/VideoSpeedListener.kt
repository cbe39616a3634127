/*
 * Callbacks for a download request and for choosing a float speed.
 */
package com.norlavio.edu.player.listener

interface VideoSpeedListener {
    fun downloadVideo() //下载
    fun setSpeed(speed: Float)

}
