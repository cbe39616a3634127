/*
 * No-argument callbacks, one for each player control action, such as back, pause or zoom.
 */
package com.norlavio.edu.player.listener

interface VideoControlListener {

    fun back()

    fun pause()

    fun share()

    fun JianQie()

    fun zoom()

    fun vidooToAudio()

    fun speedSetting()

    fun moreAction()

}
