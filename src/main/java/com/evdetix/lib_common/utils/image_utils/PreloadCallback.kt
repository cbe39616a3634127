/*
 * Receives a start notice, then one success-or-failure flag per preload.
 */
package com.evdetix.lib_common.utils.image_utils

interface PreloadCallback {
    fun onPreloading()
    fun onPreloadSuccessAndFailed(isBoolean: Boolean)
}
