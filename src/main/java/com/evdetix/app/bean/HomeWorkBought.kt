/*
 * Declares the single string constant IS_NOT_BOUGHT, whose value is "0".
 */
package com.evdetix.app.bean

class HomeWorkBought {
    companion object {
        const val IS_NOT_BOUGHT = "0"
    }
}
