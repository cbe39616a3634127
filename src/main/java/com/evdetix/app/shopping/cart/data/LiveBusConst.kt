/*
 * String keys shared by senders and observers of live bus events, kept in a companion so no
 * instance is needed.
 */
package com.evdetix.app.shopping.cart.data

interface LiveBusConst {
    companion object {
        const val KEY_LIVE_BUS_KEY_BORD_HIDE = "key_live_bus_key_bord_hide"// 关闭键盘

        const val KEY_IMAGE_FINISH = "key_image_finish"


        const val KEY_LIVE_BUS_APPLY_REFUND = "KEY_LIVE_BUS_APPLY_REFUND"
        const val KEY_LIVE_BUS_ADD_CART_SUCCESSFUL = "key_live_bus_add_cart_successful"
    }
}
