/*
 * Binds each attendee's name and mobile into a list row. The row's delete icon shows only while
 * isAddAttendee is true, and taps on it go to the adapter's child-click listener rather than the
 * row click.
 */
package com.evdetix.app.order.view.widgets

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.order.R
import com.evdetix.app.order.data.entity.AttendeeBean

class AttendeeAdp : BaseQuickAdapter<AttendeeBean, BaseViewHolder>(R.layout.item_attendee_adp) {
    /**
     * This flag is read each time a row is bound. After changing it, rows already on screen keep
     * their old icon visibility until they are bound again.
     */
    var isAddAttendee = false

    override fun convert(helper: BaseViewHolder?, item: AttendeeBean?) {
        helper?.setText(R.id.text_name, item?.name)
                ?.setText(R.id.text_phone, item?.mobile)
        var deletAttendee = helper?.getView<ImageView>(R.id.iv_delete)
        if (deletAttendee != null) {
            if (isAddAttendee) {
                deletAttendee.visibility = View.VISIBLE
            } else {
                deletAttendee.visibility = View.GONE
            }
        }
        // Registering this id lets the adapter's item-child click listener get taps on the delete
        // icon, along with the row position.
        helper?.addOnClickListener(R.id.iv_delete)
    }
}
