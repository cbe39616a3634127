/*
 * When the popup it is attached to is dismissed, unchecks the activity's cbPrivate box.
 */
package com.evdetix.mine.bookshelf

import razerdp.basepopup.BasePopupWindow

class BookShelfSetPrivateDismissListener(val activity: BookShelfActivity) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        activity.binding.cbPrivate.isChecked = false
    }
}
