/*
 * Lets the user pick a refund reason. initData fills reasonList from the entity. A tap on the view
 * opens RefundReasonDialog with the current id and list, and the dialog's selection callback
 * stores the chosen id and shows its text. getReasonText then finds that text again by id for the
 * caller.
 */
package com.evdetix.app.order.view.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import com.evdetix.app.order.data.bean.RefundReason
import com.evdetix.app.order.data.entity.RefundInfoEntity
import com.evdetix.app.order.databinding.OrderViewRefundReasonBinding
import com.evdetix.app.order.view.dialog.RefundReasonDialog
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

/**
 * 退款原因
 */
class RefundReasonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseCustomView<RefundInfoEntity>(context, attrs) {

    private val binding: OrderViewRefundReasonBinding by CustomViewDataBindingDelegate(OrderViewRefundReasonBinding::class.java)

    private val reasonList = ArrayList<RefundReason>()

    /**
     * -1 means nothing has been picked yet; it is passed to the dialog as the current selection.
     */
    private var mReasonId: Int = -1

    init {
        binding.root.setOnClickListener {
            // A new dialog is built on every tap, so it always gets the latest list and selection.
            val dialog = RefundReasonDialog.newInstance(mReasonId, reasonList)
            dialog.mOnSelectListener = {
                this.mReasonId = it.id
                binding.tvReason.text = it.text
            }
            dialog.showDia(getActivity().supportFragmentManager)
        }
    }

    override fun initData(t: RefundInfoEntity) {
        // Cleared first so a rebind replaces the reasons instead of adding to them; mReasonId is
        // kept as it is.
        reasonList.clear()
        reasonList.addAll(t.convertToReasonBean())

    }

    /**
     * Returns the text of the reason whose id equals mReasonId, or an empty string when none
     * matches, for example before any pick.
     */
    fun getReasonText(): String? {
        reasonList.forEach {
            if (it.id == mReasonId) {
                return it.text
            }
        }
        return ""
    }

    /**
     * The dialog needs a FragmentManager, so baseContext must be a FragmentActivity or the cast
     * throws.
     */
    private fun getActivity(): FragmentActivity {
        return baseContext as FragmentActivity
    }

}
