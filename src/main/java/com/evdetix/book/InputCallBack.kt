package com.evdetix.book

/**
 * Callback used to tell the host whether the input box should be shown.
 */
interface InputCallBack {
    /**
     *
     * @param show true时输入框弹出
     */
    fun showInput(show: Boolean)
}
