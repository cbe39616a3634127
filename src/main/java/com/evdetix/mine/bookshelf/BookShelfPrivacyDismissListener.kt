/*
 * When the popup it is attached to is dismissed, calls showGuide on the bookshelf activity.
 */
package com.evdetix.mine.bookshelf

import razerdp.basepopup.BasePopupWindow

class BookShelfPrivacyDismissListener(val activity: BookShelfActivity) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        activity.showGuide()
    }
}
