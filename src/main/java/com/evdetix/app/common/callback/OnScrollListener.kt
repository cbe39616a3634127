/*
 * Callback contract through which a host is asked to switch tab display by type, show update or
 * typed dialogs, show the audio bar, run a search or apply dark mode.
 */
package com.evdetix.app.common.callback

interface OnScrollListener {
    fun onShowNormal(type:Int)
    fun onShowTop(type:Int)
    fun showUpdateDialog()
    fun showDialog(type: String)
    fun showAudioBar()
    fun onSearchClick(word: String)
    fun setDarkMode(isDarkMode: Boolean)
}
