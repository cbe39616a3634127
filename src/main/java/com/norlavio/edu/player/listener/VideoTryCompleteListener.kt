/*
 * Two callbacks: log in and buy, or replay.
 */
package com.norlavio.edu.player.listener

interface VideoTryCompleteListener {
    //登录购买
    fun loginAndBuy()

    //重播
    fun replay()

}
