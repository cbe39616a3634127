/*
 * Listens for soft-keyboard changes and, only when the keyboard closes, posts KeyBordData(true) on
 * the "key_live_bus_key_bord_hide" LiveEventBus channel; openings are ignored.
 */
package com.evdetix.app.pay

import com.evdetix.app.common.utils.SoftKeyboardStateHelper
import com.evdetix.app.shopping.cart.data.livebus.KeyBordData
import com.jeremyliao.liveeventbus.LiveEventBus

class SoftKeyboardHideListener : SoftKeyboardStateHelper.SoftKeyboardStateListener {
    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {

    }

    override fun onSoftKeyboardClosed() {
        LiveEventBus.get<KeyBordData>("key_live_bus_key_bord_hide").post(KeyBordData(true))

    }
}
