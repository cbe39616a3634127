/*
 * Callback pair reporting request success or failure, with no payload.
 */
package com.norlavio.edu.player.listener

interface OnRequestResultListener {
    fun onSuccess()
    fun onError()

}
