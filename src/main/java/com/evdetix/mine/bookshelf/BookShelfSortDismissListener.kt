/*
 * On dismissal, puts the down-arrow icon back on the right of the activity's tvChangeSort label,
 * using the icon's intrinsic bounds and clearing the other three sides.
 */
package com.evdetix.mine.bookshelf

import android.content.res.Resources
import com.evdetix.mine.R
import razerdp.basepopup.BasePopupWindow

class BookShelfSortDismissListener(private val  activity: BookShelfActivity) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        val resources: Resources? = activity.resources
        val drawable = resources?.getDrawable(R.mipmap.icon_book_shelf_arrow_down)
        activity.binding.tvChangeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}
