/*
 * Shows the order's attendees in a RecyclerView and lets the user remove or add them. initData
 * fills the adapter from a PayReviewResp and shows or hides the list and the add button by
 * comparing the entry count with the allowed maximum. A delete tap passes the entry's id to
 * onDeleteIndex. The add button opens AttendeeListActivity, whose result comes back under
 * REQUEST_CODE_ATTENDEE.
 */
package com.evdetix.app.pay.widgets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.R
import com.evdetix.app.bean.PayReviewResp
import com.evdetix.app.pay.activity.AttendeeListActivity
import com.evdetix.app.pay.adapter.Attendee2Adapter
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.app.databinding.ViewParticipantComponentBinding

class ParticipantComponentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<PayReviewResp>(context, attrs, defStyleAttr) {

    private val binding: ViewParticipantComponentBinding by CustomViewDataBindingDelegate(
        ViewParticipantComponentBinding::class.java
    )

    private val adapter by lazy { Attendee2Adapter() }

    /**
     * Receives the id of the attendee whose delete icon was tapped; the view does not remove the
     * row itself, so the list changes only when initData runs again with new data.
     */
    var onDeleteIndex: ((String) -> Unit)? = null

    override fun initData(t: PayReviewResp) {
        binding.textOrderReviewParticipantMaxCount.text = "需要添加" + t.orderReviewParticipantMaxCount + "位"
        Log.d("zdl", "===到场人数据=======" + t.orderReviewParticipantResList?.size)
        // A null list keeps whatever the adapter already holds instead of clearing it.
        if (null != t.orderReviewParticipantResList) {
            adapter.setNewData(t.orderReviewParticipantResList)
        }
        adapter.notifyDataSetChanged()
        //判断是否需要添加
        if (adapter.data.size > 0) {
            UIUtils.visible(binding.recyclerView, true)
            // The add button stays only while below the maximum: with a maximum of 3, two entries
            // show it and three hide it.
            UIUtils.visible(binding.textAddAttendee, adapter.data.size < t.orderReviewParticipantMaxCount.toInt())
        } else {
            UIUtils.visible(binding.recyclerView, false)
            UIUtils.visible(binding.textAddAttendee, true)
        }

        // Only taps on the delete icon react, and the id is read from the adapter row at the
        // tapped position.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete) {
                val list = adapter.data
                onDeleteIndex?.invoke(list[position].id)

            }
        }
        binding.textAddAttendee.setOnClickListener {
            // Joins the current ids with commas; for ids a and b it builds "a,b," and the trim
            // gives "a,b", while with no entries nothing is trimmed.
            var ids = ""
            for (bean in adapter.data) {
                ids = ids + bean.id + ","
            }
            if (ids.length > 0) {
                ids = ids.substring(0, ids.length - 1)
            }
            // Sends the chosen ids and the maximum; nothing launches unless the context is an
            // Activity, and the result returns to that Activity's onActivityResult.
            val intent = Intent(context, AttendeeListActivity::class.java)

            intent.putExtra("ids", ids)
            intent.putExtra("sum", t.orderReviewParticipantMaxCount)
            (context as? Activity)?.startActivityForResult(intent, REQUEST_CODE_ATTENDEE)

        }

    }

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
        // Hidden until initData finds at least one entry.
        binding.recyclerView.visibility = View.GONE

    }

    companion object {

        /**
         * The hosting Activity matches this code to pick out the attendee picker's result.
         */
        const val REQUEST_CODE_ATTENDEE = 10023

    }

}
